/*
 * Reads the stored origin bitmap, repacks its ARGB pixels as 3-byte RGB and passes them to the
 * engine with the ROI and a rotation. The engine's outcome goes into the RecognizeResult
 * singleton, with the elapsed time on success. recognize runs unrotated with the guide and screen
 * rectangles attached to the result; recognizeRotate uses the superclass's rotation and no
 * rectangles. copyCheck runs the gray test on the same stored bitmap and writes a copy-check
 * result only when the picture is gray.
 */
package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.quariro.izmobilereader.CopyCheckResult;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

/**
 * Recognises the picture held in memory (RecognizeResult's origin image). The engine's return
 * value is stored as the result's return value (0 = recognised); the caller maps it.
 */
public class MemoryBaseRecognizeTask extends RecognizeAsyncTask {
    /** The engine's "not recognised" value, also used when there is no picture to read. */
    private static final int RECOGNITION_FAILED = -2130509824;

    /**
     * Each constructor only forwards its arguments to RecognizeAsyncTask.
     */
    public MemoryBaseRecognizeTask(Context context, Rect roi, String domainFilePath, String secondaryDomainFilePath,
                                   String bizRegiDbPath, int recogType, boolean isAutoCrop) {
        super(context, roi, domainFilePath, secondaryDomainFilePath, bizRegiDbPath, recogType, isAutoCrop);
    }

    public MemoryBaseRecognizeTask(Context context, Point[] edgePoints, String domainFilePath, String secondaryDomainFilePath,
                                   String bizRegiDbPath, int recogType, boolean isAutoCrop) {
        super(context, edgePoints, domainFilePath, secondaryDomainFilePath, bizRegiDbPath, recogType, isAutoCrop);
    }

    public MemoryBaseRecognizeTask(Context context, Rect roi, String domainFilePath, String secondaryDomainFilePath,
                                   String bizRegiDbPath, int recogType, boolean isAutoCrop, Rect guideRect, Rect screenRect) {
        super(context, roi, domainFilePath, secondaryDomainFilePath, bizRegiDbPath, recogType, isAutoCrop, guideRect, screenRect);
    }

    @Override
    protected void recognize(Context context, Rect guideRect, Rect screenRect) {
        IZMobileReaderResult result = new IZMobileReaderResult();
        result.guideRect = guideRect;
        result.screenRect = screenRect;
        // Rotation is 0 here; only recognizeRotate passes getRotate().
        run(context, result, 0);
    }

    @Override
    protected void recognizeRotate(Context context) {
        // A fresh result with no guide or screen rectangles.
        run(context, new IZMobileReaderResult(), getRotate());
    }

    /** Marks the result as a copy when the picture has no colour. */
    @Override
    protected void copyCheck(Context context) {
        Bitmap picture = RecognizeResult.getInstance().getOriginImage();
        // Without a stored picture the copy-check result is left as it was.
        if (picture == null) return;
        MIDReaderProfile profile = MIDReaderProfile.getInstance();
        if (CommonUtils.isGrayScaleImageExceptOuterPassport(CommonUtils.convertBitmapToRgb(picture), 15,
                profile.ISGRAY_CHECK_PIXEL_SPACING, profile.ISGRAY_DETERMINE_RATIO, picture.getWidth(), picture.getHeight())) {
            RecognizeResult.getInstance().setCopyCheckResult(CopyCheckResult.MICCFAIL);
        }
    }

    private void run(Context context, IZMobileReaderResult result, int rotation) {
        long start = System.currentTimeMillis();
        RecognizeResult recognizeResult = RecognizeResult.getInstance();
        Bitmap picture = recognizeResult.getOriginImage();
        if (picture == null) {
            recognizeResult.setRecognizeResult(RECOGNITION_FAILED);
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = CommonUtils.convertBitmapToRgb(picture);
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            // The shifts and byte casts keep one channel each and drop alpha: 0xFF336699 becomes
            // 0x33, 0x66, 0x99.
            rgb[i * 3] = (byte) (pixels[i] >> 16);
            rgb[i * 3 + 1] = (byte) (pixels[i] >> 8);
            rgb[i * 3 + 2] = (byte) pixels[i];
        }
        // With no ROI an empty rectangle is passed, never null.
        Rect roi = mRoi != null ? mRoi : new Rect(0, 0, 0, 0);
        int ret = mIZMobileReader.recognize(6, rgb, rgb.length, width, height, roi, rotation, result);
        CommonUtils.log("d", "mleader memory recognize = " + ret);
        if (ret == 0) {
            // Elapsed time goes in as seconds: 1500 ms gives 1.5.
            recognizeResult.setRecognizeResult(context, 0, result, (System.currentTimeMillis() - start) / 1000f);
        } else {
            // Any non-zero code is passed on alone, without the result object or the timing.
            recognizeResult.setRecognizeResult(ret);
        }
    }
}
