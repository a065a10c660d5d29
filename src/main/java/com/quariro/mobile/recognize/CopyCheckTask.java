/*
 * doInBackground builds the RGB buffer and runs the gray test off the UI thread. onPostExecute
 * then takes one of two exits, so a frame reaches either the subclass hook or the callback, never
 * both. The callback must be set before execute for the failure exit to report anything.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Point;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.util.CommonUtils;

/**
 * Checks a preview frame (NV21) of an already recognised document for a copy: a frame without
 * colour fails. The outcome goes to completeCopyCeckTask; a frame that can't be checked goes to
 * the callback with code 16.
 */
public abstract class CopyCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final byte[] picture;
    private final int width;
    private final int height;
    private PassportPreviewRecogTask.RecognitionCallback callback;

    public CopyCheckTask(Activity activity, byte[] picture, int width, int height, IZMobileReaderJNI reader, Point[] polygon) {
        this.picture = picture;
        this.width = width;
        this.height = height;
    }

    public abstract void completeCopyCeckTask(boolean result);

    public void setCallback(PassportPreviewRecogTask.RecognitionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Three bytes a pixel, so a 640x480 frame needs 921,600 bytes; picture must hold the
            // NV21 Y plane followed by its interleaved V/U half-plane.
            byte[] rgb = new byte[width * height * 3];
            CommonUtils.NV21toRGB(picture, width, height, rgb);
            MIDReaderProfile profile = MIDReaderProfile.getInstance();
            // 15 leaves a 15% border out: for 640x480 the sampled area starts 96 px in from the
            // left and right and 72 px from the top and bottom.
            return !CommonUtils.isGrayScaleImageExceptOuter(rgb, 15, profile.ISGRAY_CHECK_PIXEL_SPACING,
                    profile.ISGRAY_DETERMINE_RATIO, width, height);
        } catch (RuntimeException e) {
            CommonUtils.log("e", "mleader copy check " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Boolean passed) {
        if (passed == null) {
            if (callback != null) callback.onComplete(false, 16, null);
            return;
        }
        completeCopyCeckTask(passed);
    }
}
