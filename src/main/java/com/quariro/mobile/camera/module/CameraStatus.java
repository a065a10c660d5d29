package com.quariro.mobile.camera.module;

/** Camera state shared by the SDK's classes. */
public class CameraStatus {
    /** Set when the user stopped the camera; the next open then stops the preview again. */
    public static boolean cameraStoppedByUser = false;
}
