/*
 * Switches the device torch on and off. On Android 6.0 and above it sets CameraManager torch mode
 * on the first camera id. Older versions open the legacy Camera, set torch flash mode and start a
 * preview, holding the camera in a static field between the on and off calls. Exceptions are
 * caught and logged, so a device with no usable camera does not crash.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class FlashHelper {
    private static final String TAG = "FlashHelper";
    private static Camera mCamera;
    public static void turnOnFlashLight(Context mContext){
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    CameraManager mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
                    if (mCameraManager != null) {
                        // An empty camera id list makes [0] throw; the inner catch logs it.
                        mCameraManager.setTorchMode(mCameraManager.getCameraIdList()[0], true);
                    }
                }catch (Exception e){
                    Utils.showLogs(TAG, e.toString());
                }
            } else {
                // The opened Camera is kept so turnOffFlashLight can switch it off and release it.
                Camera cam = Camera.open();
                mCamera = cam;
                Camera.Parameters p = cam.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                cam.setParameters(p);
                cam.startPreview();
            }
        } catch (Exception ex) {
            Utils.showLogs("AppClass", "Exception " + ex);
        }
    }
    public static void turnOffFlashLight(Context mContext){
        try{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    CameraManager mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
                    if(mCameraManager != null) {
                        mCameraManager.setTorchMode(mCameraManager.getCameraIdList()[0], false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When no camera is held, a new one is opened just to switch it off. Clearing the
                // field before release means a later call never reuses a released Camera.
                Camera cam = mCamera != null ? mCamera : Camera.open();
                mCamera = null;
                Camera.Parameters p = cam.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                cam.setParameters(p);
                cam.stopPreview();
                // After release the held reference is gone, so turnOnFlashLight must open the
                // camera again.
                cam.release();

            }
        } catch (Exception ex) {
            Utils.showLogs("AppClass", "Exception " + ex);
        }
    }
}
