package com.quariro.mobile.camera.module;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/** The camera settings the manager applies (formats, resolutions, frame rates, modes). */
public class CameraProfile {
    public int pictureFormat = ImageFormat.JPEG;
    public int pictureJpegQuality = 100;
    /** Pixel areas: the wished-for picture size and its bounds. */
    public int pictureDesireResolution = 3000000;
    public int pictureMinResolution = 2000000;
    public int pictureMaxResolution = 8000000;
    public List<Point> pictureResolutionList;

    public int previewFormat = ImageFormat.NV21;
    /** Frames per second times 1000, as Camera.Parameters takes them. */
    public int previewFpsMin = 15000;
    public int previewFpsMax = 30000;
    public int previewRotation = 0;

    public String focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
    public String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    public String whiteBalance = Camera.Parameters.WHITE_BALANCE_AUTO;
    public String antiBanding = Camera.Parameters.ANTIBANDING_AUTO;
    public String scene = Camera.Parameters.SCENE_MODE_AUTO;
    public String colorEffect = Camera.Parameters.EFFECT_NONE;
}
