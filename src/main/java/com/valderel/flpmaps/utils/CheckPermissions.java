/*
 * Checks location permission and shows a prompt in the activity's permissions placeholder when one
 * is missing. Each call hides and empties the placeholder, then adds a freshly inflated
 * enable_permissions layout, so at most one prompt view is present. The placeholder becomes
 * visible only when a permission is lacking.
 */
package com.valderel.flpmaps.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valderel.flpmaps.R;

public class CheckPermissions {
    public static boolean checkPermissions(Activity mContext) {
        FrameLayout placeHolder = mContext.findViewById(R.id.permissions_placeholder);
        placeHolder.setVisibility(View.GONE);
        ConstraintLayout view = (ConstraintLayout) mContext.getLayoutInflater().inflate(R.layout.enable_permissions, null);
        TextView tv = view.findViewById(R.id.permissionsTv);
        placeHolder.removeAllViews();
        placeHolder.addView(view);
        // Below Android 6.0 location permission is granted at install, so no prompt is shown and
        // the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Permissions.hasLocationPermissions(mContext)) {
                placeHolder.setVisibility(View.VISIBLE);
                tv.setText("Location Permission Required");
                // Only a missing foreground permission returns false. On Android 10 and above, a
                // missing background permission shows the prompt but still falls through to return
                // true.
                return false;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!Permissions.hasBackgroundLocationPermissions(mContext)) {
                    placeHolder.setVisibility(View.VISIBLE);
                    tv.setText("Allow Location Permission All The Time");
                }
            }
        } else {
            placeHolder.setVisibility(View.GONE);
        }
        return true;
    }
}
