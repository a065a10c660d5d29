/*
 * A lazily created shared instance holds the fixed camera mode. The mode starts at
 * CameraConstants.DEFAULT_CAMERA_MODE until setOrientationFixedMode replaces it. getInstance is
 * synchronized, so concurrent first calls get one instance.
 */
package com.quariro.mobile.camera.module;

/** The fixed screen orientation the camera works in. */
public class CameraOrientationMode {
    private static CameraOrientationMode instance;
    private CameraConstants.MLCameraMode orientationFixedMode = CameraConstants.DEFAULT_CAMERA_MODE;

    public static synchronized CameraOrientationMode getInstance() {
        if (instance == null) instance = new CameraOrientationMode();
        return instance;
    }

    public void setOrientationFixedMode(CameraConstants.MLCameraMode mode) {
        orientationFixedMode = mode;
    }

    public CameraConstants.MLCameraMode getOrientationFixedMode() {
        return orientationFixedMode;
    }
}
