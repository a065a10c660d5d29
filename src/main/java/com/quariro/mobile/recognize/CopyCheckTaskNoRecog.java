package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

/**
 * Checks the picture taken for the copy check only (no recognition): a picture without colour
 * fails. The outcome goes to completeCopyCeckTask.
 */
public abstract class CopyCheckTaskNoRecog extends AsyncTask<Void, Void, Boolean> {
    public CopyCheckTaskNoRecog(Activity activity, int width, int height, IZMobileReaderJNI reader) {
    }

    public abstract void completeCopyCeckTask(boolean result);

    /** Kept for the interface's calls; the whole picture is checked. */
    public void setGuideRect(Rect guideRect, Rect innerGuideRect) {
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Bitmap picture = RecognizeResult.getInstance().getCopyCheckOriginImage();
        if (picture == null) return false;
        MIDReaderProfile profile = MIDReaderProfile.getInstance();
        return !CommonUtils.isGrayScaleImageExceptOuterPassport(CommonUtils.convertBitmapToRgb(picture), 15,
                profile.ISGRAY_CHECK_PIXEL_SPACING, profile.ISGRAY_DETERMINE_RATIO, picture.getWidth(), picture.getHeight());
    }

    @Override
    protected void onPostExecute(Boolean passed) {
        completeCopyCeckTask(passed);
    }
}
