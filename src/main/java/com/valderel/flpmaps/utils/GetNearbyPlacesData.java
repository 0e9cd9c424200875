/*
 * Downloads a nearby-places JSON response in the background, then on the main thread parses it and
 * adds a marker for each place to a GoogleMap, using an icon chosen by place type. execute needs
 * five arguments in fixed order: the map, the request URL, the place type, a Context and a
 * ProgressBar. doInBackground stores them in fields that onPostExecute and its helpers read later.
 * DownloadURL fetches the body, DataParser turns it into maps, ShowNearbyPlaces adds the markers
 * and moves the camera, and the progress bar is hidden afterwards.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;

//Class to get Nearby places and adding marker on the map
@SuppressWarnings("ALL")
public class GetNearbyPlacesData extends AsyncTask<Object, String, String> {

    String googlePlacesData;
    GoogleMap mMap;
    String url;
    String places_Name;
    Context mContext;
    ProgressBar avLoadingIndicatorView;
    public static Marker myMarker;
    @Override
    protected String doInBackground(Object... objects) {
        try {
            Utils.showLogs("GetNearbyPlacesData" ,"doInBackground entered");
            // The casts depend on argument order. A wrong type or fewer than five arguments throws
            // inside the try, leaving the later fields null.
            mMap = (GoogleMap) objects[0];
            url = (String) objects[1];
            places_Name = (String) objects[2];
            mContext = (Context) objects[3];
            avLoadingIndicatorView = (ProgressBar) objects[4];
            DownloadURL downloadURL = new DownloadURL();
            googlePlacesData = downloadURL.readUrl(url);
            Utils.showLogs("GooglePlacesReadTask", "doInBackground Exit");
        } catch (Exception e) {
            Utils.showLogs("GooglePlacesReadTask", e.toString());
        }
        // readUrl returns an empty string when its own request fails, so null comes back only if
        // this method threw before the assignment. An empty body parses to an empty list.
        return googlePlacesData;
    }

    @Override
    protected void onPostExecute(String s) {
        // A null result skips everything below, including hiding the progress bar.
        if(s!=null) {
            Utils.showLogs("GooglePlacesReadTask", "onPostExecute Entered");
            List<HashMap<String, String>> nearByPlacesList = null;
            DataParser dataParser = new DataParser();
            nearByPlacesList = dataParser.parse(s);
            try {
                // An exception during marker placement is caught here, for example parseDouble on
                // a place map with no lat. The progress bar is still hidden afterwards.
                ShowNearbyPlaces(nearByPlacesList, getIconForPlaces(places_Name));
            } catch (Exception e) {
                e.printStackTrace();
            }
            avLoadingIndicatorView.setVisibility(View.GONE);
            Utils.showLogs("GooglePlacesReadTask", "onPostExecute Exit");
        }
    }
//Function to Show Nearby places
    private void ShowNearbyPlaces(List<HashMap<String, String>> nearbyPlacesList, BitmapDescriptor mMarkerIcon) {
        // The camera calls sit inside the loop, so with an empty list no marker is added and the
        // camera does not move.
        for (int i = 0; i < nearbyPlacesList.size(); i++) {
            Utils.showLogs("onPostExecute", "Entered into showing locations");
            MarkerOptions markerOptions = new MarkerOptions();
            HashMap<String, String> googlePlace = nearbyPlacesList.get(i);
            double lat = Double.parseDouble(googlePlace.get("lat"));
            double lng = Double.parseDouble(googlePlace.get("lng"));
            String placeName = googlePlace.get("place_name");
            String vicinity = googlePlace.get("vicinity");
            LatLng latLng = new LatLng(lat, lng);
            markerOptions.position(latLng);
            // The title joins name and vicinity, for example "City Park : 5th Avenue"; absent
            // values show as -NA-.
            markerOptions.title(placeName + " : " + vicinity);
            markerOptions.icon(mMarkerIcon);
            // Each marker's tag is its own position.
            mMap.addMarker(markerOptions).setTag(latLng);
            // The camera centres on the coordinates stored in AppPreferences, not on the markers,
            // and then zooms to level 12.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(AppPreferences.getLatitude(mContext), AppPreferences.getLongitude(mContext))));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning false keeps the map's default click behaviour: the info window
                    // opens and the camera centres on the marker.
                    return false;
                }
            });
        }
    }
    //Function to get Marker Icon According to Place Category
    private BitmapDescriptor getIconForPlaces(String places_Name) {
        try {
            // A null places_Name throws in the switch and reaches the catch, which gives the same
            // red default marker as any unlisted type.
            switch (places_Name) {
                case "atm":
                    // Each listed place type maps to a drawable that getMarkerIconFromDrawable
                    // turns into a bitmap.
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_atm));
                case "bank":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_bank));
                case "hospital":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_hostpital));
                case "restaurant":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_restaurant));
                case "school":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_school));
                case "gas_station":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_gas_station));
                case "book_store":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_bookstore));
                case "gym":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_gym));
                case "shopping_mall":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_shopingmall));
                case "university":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_university));
                case "church":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_church));
                case "movie_theater":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_theater));
                case "airport":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_airport));
                case "mosque":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_mosque));
                case "park":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_park_small));
                case "beauty_salon":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_salon));
                case "bus_station":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_busstation));
                case "hindu_temple":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_hindutemple));
                case "parking":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_parking));
                case "pharmacy":
                    return getMarkerIconFromDrawable(mContext.getResources().getDrawable(R.drawable.ic_pharmacy));
                default:
                    return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
        }
    }

    //Function to turn a Drawable into a Marker Icon
    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        // The bitmap takes the drawable's intrinsic size. A drawable with no intrinsic size
        // reports -1, which makes createBitmap throw, and getIconForPlaces turns that into the
        // default marker.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // setBounds is needed because a drawable's bounds start empty, and drawing without them
        // leaves the bitmap blank.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
