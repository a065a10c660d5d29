/*
 * Declares the camera operations the module relies on, in one abstract type, and builds a concrete
 * implementation chosen by the platform API level. Callers get an instance from the static
 * factory, then drive preview, focus, zoom, flash, picture sizing and sensor callbacks through it.
 * The operations split into public ones usable outside the package and package-private ones that
 * only code in this package can call. Subclasses share a helper that picks a zoom index from the
 * camera parameters.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;

import java.util.List;

public abstract class CameraManagerAccessor {

    /**
     * The API 21 check comes first, so a device that passes it never reaches the other branches.
     * If the CameraManager constructor throws any Exception, the stack trace is printed and a
     * CameraManagerFroyo is built from the same three arguments instead. An exception from either
     * of the other two constructors is not caught and reaches the caller.
     */
    public static CameraManagerAccessor newInstance(Activity activity, MLCameraModule moduleIntf, int type) {
        CameraManagerAccessor accessor;
        if(CameraAPILevelHelper.isSupportAPI21()) {
            accessor = new CameraManager2(activity, moduleIntf, type);
        } else if(CameraAPILevelHelper.isGingerbreadOrEarlier()) {
            accessor = new CameraManagerFroyo(activity, moduleIntf, type);
        } else {
            try {
                accessor = new CameraManager(activity, moduleIntf, type);
            } catch (Exception e) {
                accessor = new CameraManagerFroyo(activity, moduleIntf, type);
                e.printStackTrace();
            }
        }

        return accessor;
    }

    public abstract List<Point> getPictureResolutionList();

    public abstract void changePictureResolution(Point size);

    public abstract void changeCameraSide();

    public abstract void changePreviewOrientation(int orientationDegree);

    public abstract int getDeviceOrientation();

    public abstract int getJpegQuality();

    public abstract void setJpegQuality(int quality);

    public abstract void setCameraState(int state);

    public abstract void setPreviewSizeMaxWidth(int width);

    public abstract void setPictureSizeMaxWidth(int width);

    public abstract void setPictureMinResolution(int minPixelPicture);

    public abstract void setPictureMaxResolution(int maxPixelPicture);

    public abstract void setPictureDesireResolution(int desierPixcelPicture);

    // Returns the index of the zoom ratio closest to the default zoom ratio, or -1 if there is none.
    protected int checkZoomValue(Camera.Parameters param) {

        List<Integer> zoomrarr = param.getZoomRatios();
        int defaultZoom = CameraConstants.DEFAULT_ZOOM_RATIO;
        int minIdx = -1;
        int distanceZoom = -1;
        // The scan is linear and keeps the best index seen so far. An empty ratio list leaves
        // minIdx at -1.
        for (int i = 0; i < zoomrarr.size(); i++) {
            int zoom = Math.abs(zoomrarr.get(i) - defaultZoom);
            // The minIdx < 0 test accepts the first ratio whatever its distance. The strict
            // less-than means that on a tie the lower index wins: with ratios 100 and 200 equally
            // far from the default, index 0 is returned.
            if (minIdx < 0 || zoom < distanceZoom) {
                distanceZoom = zoom;
                minIdx = i;
            }
        }
        return minIdx;
    }


    /**
     * The methods from here on have no access modifier, so only classes in this package can call
     * them. The exceptions are getPreviewPictureSize and getFlashMode, which are public.
     */
    abstract boolean isInitCamera();

    abstract void unregisterSensorCallbackHandler();

    abstract void releaseCamera();

    abstract void startPreview();

    abstract void stopPreview();

    abstract View getPreviewTexture();

    abstract void setFlashMode(String flashMode);

    abstract void setFocusMode(String focusMode);

    abstract void requestPreviewFrame(Handler handler, int message);

    abstract void requestOneShotPreviewFrame(Handler handler, int message);

    abstract void requestCancelAutoFocus();

    abstract int requestRetryAutoFocus(Handler handler, int message, CameraManager.AreaFocusData afData);

    abstract int requestTakePicture(Handler handler, int message);

    public abstract Camera.Size getPreviewPictureSize();

    abstract CameraProfile getConfigureCameraProfile();

    abstract int getZoom();

    abstract int getPreviewFormat();

    abstract boolean getZoomSupported();

    abstract boolean getSmoothZoomSupported();

    abstract int getMaxZoom();

    abstract void setZoom(int value);

    abstract void setSmoothZoom(int value);

    public abstract String getFlashMode();

    abstract int getCameraId();

    abstract void setCameraOrientation(CameraConstants.MLCameraMode mode);

    abstract int requestAutoFocus(Handler handler, int message);

    abstract void registerSensorCallbackHandler(Handler handler, int message);

    abstract int getPreviewOrientation();

    abstract View getPreview();

    abstract Point getPictureSize();

    abstract Point getPreviewSize();

    abstract Point getPreviewResolution();

}
