package com.valderel.flpmaps.screens.livetracking

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.valderel.flpmaps.R
import com.valderel.flpmaps.utils.Utils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * A null marker title is rendered as "null" in the concatenated text.
 */
class MarkerInfoWindowAdapter (val context: Activity) : GoogleMap.InfoWindowAdapter{

    // Returns the info window view for the given marker

    override fun getInfoWindow(marker: Marker): View? {
        // Get view marker_info_layout.xml
        val v = context.layoutInflater.inflate(R.layout.marker_info_layout, null)
        // Get the title TextView
        val title = v.findViewById<TextView>(R.id.titleTv)
        // Set the title and address on the TextView
        title.text = marker.title  + " : " + Utils.getCompleteAddressString(context, marker.position.latitude, marker.position.longitude)
        return v
    }

    /**
     * getInfoWindow never returns null, so Maps uses its view and does not call this for a default
     * frame.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

}
