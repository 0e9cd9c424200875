package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' GoogleMap. It draws nothing; it keeps the camera position,
 * markers, circles, polylines, map type and style, and calls the listeners the way the real map
 * does, on the main looper: a camera move (moveCamera or animateCamera, applied at once) posts
 * onCameraMoveStarted, then the animation's onFinish and onCameraIdle; a move made before that
 * cancels the earlier animation (onCancel) and gets the only onCameraIdle.
 * The map view (SupportMapFragment's) stands for a touch at the camera target: a long click is
 * onMapLongClick there, a click is a click on the last marker added at the target, which, unless
 * the marker click listener returns true, shows the InfoWindowAdapter's view as the map view's
 * only child.
 * getMarkers, getCircles, getPolylines and getMapStyle are not in the real class: they let tests
 * read what the map holds.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;

    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    /**
     * The callback of the animation still running, and a count of camera moves, so that only the
     * last move's posted end runs.
     */
    private CancelableCallback runningAnimation;
    private int moves;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.setOnLongClickListener(v -> {
            if (mapLongClickListener == null) {
                return false;
            }
            mapLongClickListener.onMapLongClick(cameraPosition.target);
            return true;
        });
        view.setOnClickListener(v -> clickAtTarget());
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        move(update, null);
    }

    public final void animateCamera(CameraUpdate update) {
        move(update, null);
    }

    /**
     * The stand-in does not wait durationMs: the camera is at the end at once.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        move(update, callback);
    }

    private void move(CameraUpdate update, CancelableCallback callback) {
        final CancelableCallback cancelled = runningAnimation;
        if (cancelled != null) {
            handler.post(cancelled::onCancel);
        }
        runningAnimation = callback;
        cameraPosition = update.move.apply(cameraPosition,
                view.getResources().getDisplayMetrics().density);
        final int move = ++moves;
        handler.post(() -> {
            if (cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(
                        OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            }
        });
        handler.post(() -> {
            if (move != moves) {
                return;
            }
            CancelableCallback finished = runningAnimation;
            runningAnimation = null;
            if (finished != null) {
                finished.onFinish();
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Removes every marker, circle and polyline, and the info window shown.
     */
    public final void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        view.removeAllViews();
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    /**
     * Always succeeds: the style is kept, not parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    /**
     * There is no location layer to show.
     */
    public final void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * There are no buildings to show.
     */
    public final void setBuildingsEnabled(boolean enabled) {
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    private void clickAtTarget() {
        Marker clicked = null;
        for (Marker marker : markers) {
            if (marker.getPosition().equals(cameraPosition.target)) {
                clicked = marker;
            }
        }
        if (clicked == null) {
            return;
        }
        if (markerClickListener != null && markerClickListener.onMarkerClick(clicked)) {
            return;
        }
        view.removeAllViews();
        if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(clicked);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(clicked);
            }
            if (window != null) {
                view.addView(window);
            }
        }
    }

    /**
     * Not in the real GoogleMap: the markers on the map, oldest first.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Not in the real GoogleMap: the circles on the map, oldest first.
     */
    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    /**
     * Not in the real GoogleMap: the polylines on the map, oldest first.
     */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * Not in the real GoogleMap: the style last set, or null.
     */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
