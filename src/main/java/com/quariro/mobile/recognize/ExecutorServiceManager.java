/*
 * Runs one passport recognition on one camera frame, using an ExecutorService the caller supplies,
 * and reports the outcome through ExecutorRecognitionCallback. setGuideRect and setCallback must
 * be called before work starts. execute() then queues processInBackground and the report on an
 * executor thread. processInBackground maps the on-screen guide box into frame coordinates and
 * calls the native reader. It then checks the verification flags, crops the guide area from a
 * rotated RGBA copy of the frame and stores everything in the shared RecognizeResult. Its outcome
 * stays in success, resultCode and rawErrorCode until execute() or onPostExecute reports it.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.PassportRecognizeResult;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.edit.ImgUtils;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs passport recognition in the background on a supplied ExecutorService.
 */
public class ExecutorServiceManager implements Runnable {

    /**
     * Called at the end of execute() and in onPostExecute with no null check, so setCallback has
     * to come first.
     */
    private ExecutorRecognitionCallback callback;
    private IZMobileReaderJNI reader;
    /**
     * Owned by the caller; after shutdown() it rejects new tasks, so a later execute() throws
     * RejectedExecutionException.
     */
    private final ExecutorService executor;
    private Activity activity;
    /**
     * Frame size in pixels; the RGB and RGBA buffers are sized from width times height, so
     * imageData has to describe a frame of exactly this size.
     */
    private int imageWidth, imageHeight;
    private byte[] imageData;
    /**
     * Screen-space rectangles; screenRect.right and screenRect.bottom act as screen width and
     * height when the guide box is scaled into the frame.
     */
    private Rect guideRect;
    private Rect screenRect;
    /**
     * Outcome of the last processInBackground: resultCode 0 on success, 20 when the reader returns
     * nonzero, 22 when verification fails, 23 when no usable screen or guide rectangle is set, 16
     * when an exception is caught.
     */
    private boolean success;
    private int resultCode;
    /**
     * Only assigned from reader.recognize, so on the early 23 path it keeps its previous value (0
     * for a new instance).
     */
    private int rawErrorCode;
    /**
     * Held in fields, and the success path recycles each one through ImgUtils once its pixels have
     * been copied out.
     */
    private Bitmap fullBitmap = null;
    private Bitmap rotatedBitmap = null;
    private Bitmap roiBitmap = null;

    public ExecutorServiceManager(Activity activity, byte[] originalImageData, int origWidth, int origHeight, IZMobileReaderJNI izMobileReader, ExecutorService executorService) {
        reader = izMobileReader;
        this.activity = activity;
        imageData = originalImageData;
        imageWidth = origWidth;
        imageHeight = origHeight;
        executor = executorService;
    }

    // SHUTDOWN
    public void shutdown() {
        // Posted to the activity's UI thread, where it waits up to two seconds for the running
        // task and then falls back to shutdownNow. If interrupted, it forces shutdown and sets the
        // interrupt flag again so code further up still sees it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executor.shutdown();
                try {
                    if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                        executor.shutdownNow(); // FORCE SHUTDOWN IF IT DOESN'T TERMINATE
                    }
                } catch (InterruptedException e) {
                    executor.shutdownNow();
                    Thread.currentThread().interrupt();
                }

            }
        });
    }

    // EXECUTE a RUNNABLE TASK
    public void execute() {
        // The queued task runs recognition, publishes rawErrorCode and calls the callback, all on
        // the executor thread rather than the UI thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                processInBackground();
                RecognizeResult.getInstance().setRawErrorCode(rawErrorCode);
                callback.onComplete(success, resultCode, null);
            }
        });
    }

    @Override
    public void run() {
        // Runs only the recognition step, so whoever calls run() directly must call onPostExecute
        // afterwards to report the outcome.
        processInBackground();
    }

    /**
     * Returns an empty string on every path except a missing screen rectangle; the real outcome is
     * in the fields and in RecognizeResult.
     */
    public String processInBackground() {
        long timer = System.currentTimeMillis();
        IZMobileReaderResult result = new IZMobileReaderResult();
        Rect calRoi;
        // A screenRect equal to (0,0,0,0) is treated like null and ends with code 23.
        Rect emptyRect = new Rect(0, 0, 0, 0);
        int adjWidth, adjHeight;
        adjWidth = imageWidth;
        adjHeight = imageHeight;

        CommonUtils.log("i", "mleader guideroi = " + guideRect + " screenroi = " + screenRect);

        // The first roi scales each guide edge by frame size over screen size, multiplying before
        // the integer division. For example, with screen width 1920 and frame width 1280, a guide
        // left of 480 gives 480*1280/1920 = 320.
        if (screenRect != null && !screenRect.equals(emptyRect)) {
            // GET RECOGNITION ROI
            Rect roi = new Rect(
                    (guideRect.left * adjWidth / screenRect.right),
                    (guideRect.top * adjHeight / screenRect.bottom),
                    (guideRect.right * adjWidth / screenRect.right),
                    (guideRect.bottom * adjHeight / screenRect.bottom));
            // Passed to reader.recognize with roi. It is 90 only for a portrait screen with a
            // wider-than-tall frame, or for a landscape screen when SET_USER_SCREEN_PORTRAIT is
            // set.
            int degree = 0;

            if (screenRect.right < screenRect.bottom)
            {
                if(adjWidth > adjHeight) {
                    // For a portrait screen over a landscape frame, the guide's x is scaled
                    // against frame height and y against frame width. With screen 1080x1920 and
                    // frame 1920x1080, guide (100,200,980,820) keeps the same numbers.
                    roi = new Rect(
                            (guideRect.left * adjHeight / screenRect.right),
                            (guideRect.top * adjWidth / screenRect.bottom),
                            (guideRect.right * adjHeight / screenRect.right),
                            (guideRect.bottom * adjWidth / screenRect.bottom));

                    degree = 90;
                    // Turns the scaled box into frame coordinates: (100,200,980,820) becomes left
                    // 200, top 1080-980=100, right 820, bottom 1080-100=980.
                    Rect temp = new Rect();
                    temp.left = roi.top;
                    temp.top = adjHeight - roi.right;
                    temp.right = roi.bottom;
                    temp.bottom = adjHeight - roi.left;
                    roi = temp;
                }
            }
            else {
                // For a landscape screen, roi keeps the direct scaling and only degree depends on
                // the profile flag.
                if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                    degree = 90;
                }
            }

            try {
                // The reader fills result in place, and any nonzero return ends the run with 20.
                rawErrorCode = reader.recognize(1, imageData,
                        imageData.length, imageWidth, imageHeight, roi, degree, result);

                CommonUtils.log("v", "mleader nRet = " + rawErrorCode);
                CommonUtils.log("d", "mleader result = " + result);

                // Elapsed seconds since the method began, including roi setup; it is later passed
                // to setRecognizeResult.
                float timeCheck = ((float) (System.currentTimeMillis() - timer) / 1000);
                CommonUtils.log("d", "mleader timeCheck = " + timeCheck + " " + imageWidth + " / " + imageHeight);

                if (rawErrorCode == 0) { // 인식성공한 경우
                    PassportRecognizeResult parseResult = new PassportRecognizeResult(result, activity);
                    MIDReaderProfile profile = MIDReaderProfile.getInstance();
                    RecognizeResult recognizeResult = RecognizeResult.getInstance();

                    // Stored before the verification gate, so RecognizeResult holds the original
                    // frame even when the run ends with 22 or fails later.
                    saveOrigin(recognizeResult, imageWidth, imageHeight, imageData);

                    boolean isVerified;

                    // The flags come back as strings and all five must equal "true". A null from
                    // any getter throws inside the try and ends the run with 16.
                    if (profile.NEED_ENC_TEXT_DATA) {
                        isVerified = (parseResult.getEncPassportChecksumVerified(activity)).equals("true")
                                && (parseResult.getEncDateOfBirthVerified(activity)).equals("true")
                                && (parseResult.getEncPassportExpireDateVerified(activity)).equals("true")
                                && (parseResult.getEncPassportNumberVerified(activity)).equals("true")
                                && (parseResult.getEncPassportPersonalNumberVerifed(activity)).equals("true");
                    } else {
                        isVerified = (parseResult.getPassportChecksumVerified()).equals("true")
                                && (parseResult.getDateOfBirthVerified()).equals("true")
                                && (parseResult.getPassportExpireDateVerified()).equals("true")
                                && (parseResult.getPassportNumberVerified()).equals("true")
                                && (parseResult.getPassportPersonalNumberVerifed()).equals("true");
                    }

                    // The gate passes whenever CHECK_PASSPORT_CHECKSUM is off; isVerified is still
                    // computed, so its getters run either way.
                    if ((profile.CHECK_PASSPORT_CHECKSUM && isVerified)
                            || !MIDReaderProfile.getInstance().CHECK_PASSPORT_CHECKSUM) {
                        int pixelSize = imageWidth * imageHeight;
                        byte[] rgbData = new byte[pixelSize * 3];
                        byte[] rgbaData = new byte[pixelSize * 4];
                        CommonUtils.NV21toRGB(imageData, imageWidth, imageHeight, rgbData);
                        // RGB24 --> RGBA32
                        for (int i = 0; i < rgbaData.length; i++) {
                            // Only indices that are multiples of 4 do work. Pixel 2, for example,
                            // has i=8 and idx=6: RGB bytes 6..8 go to 8..10, and byte 11 gets
                            // alpha 0xFF.
                            if ((i % 4) == 0) {
                                int idx = (i / 4) * 3;
                                rgbaData[i] = rgbData[idx];
                                rgbaData[i + 1] = rgbData[idx + 1];
                                rgbaData[i + 2] = rgbData[idx + 2];
                                rgbaData[i + 3] = (byte) 0xFF;
                            }
                        }

                        fullBitmap = CommonUtils.convertRgbaToBitmap(
                                rgbaData, imageWidth, imageHeight);

                        // The crop box is scaled from the bitmap's own size, not from imageWidth
                        // and imageHeight.
                        int orientationWidth = fullBitmap.getWidth();
                        int orientationHeight = fullBitmap.getHeight();

                        if (guideRect != null && screenRect != null && screenRect.height() > 0 && guideRect.height() > 0) {
                            Matrix mat = new Matrix();
                            // The whole frame is rotated by the profile's IMAGE_ROTATE_DEGREE, and
                            // calRoi is then used as coordinates in the rotated bitmap.
                            mat.postRotate(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);

                            if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                                // In portrait mode, guide x is scaled against the frame height and
                                // guide y against the frame width.
                                calRoi = new Rect((guideRect.left * orientationHeight / screenRect.right),
                                        (guideRect.top * orientationWidth / screenRect.bottom),
                                        (guideRect.right * orientationHeight / screenRect.right),
                                        (guideRect.bottom * orientationWidth / screenRect.bottom));

                                rotatedBitmap = Bitmap.createBitmap(fullBitmap, 0, 0, orientationWidth,
                                        orientationHeight, mat, true);

                                // Width is rebuilt from height, replacing the guide's own right
                                // edge: a height of 600 gives right = left + 852 (600*1.4204 =
                                // 852.24, truncated).
                                calRoi.right = calRoi.left + (int)(calRoi.height()*1.4204F);
                            } else {
                                calRoi = new Rect((guideRect.left * orientationWidth / screenRect.right),
                                        (guideRect.top * orientationHeight / screenRect.bottom),
                                        (guideRect.right * orientationWidth / screenRect.right),
                                        (guideRect.bottom * orientationHeight / screenRect.bottom));

                                rotatedBitmap = Bitmap.createBitmap(fullBitmap, 0, 0, orientationWidth,
                                        orientationHeight, mat, true);

                                // Height is rebuilt from width: a width of 1000 gives bottom = top
                                // + 700.
                                calRoi.bottom = calRoi.top + (int)(calRoi.width()*0.7F);
                            }

                            // Only the right and bottom edges are clamped. Bitmap.createBitmap
                            // throws IllegalArgumentException for a region past any other edge,
                            // and that ends as 16.
                            if(calRoi.right > rotatedBitmap.getWidth()) {
                                calRoi.right = rotatedBitmap.getWidth();
                            }
                            if(calRoi.bottom > rotatedBitmap.getHeight()) {
                                calRoi.bottom = rotatedBitmap.getHeight();
                            }

                            // The clamped box is cut from the rotated bitmap and encoded by
                            // AndroidBmpUtil.save. rgbWidth and rgbHeight take the clamped size,
                            // not the guide size.
                            roiBitmap = Bitmap.createBitmap(
                                    rotatedBitmap, calRoi.left, calRoi.top, calRoi.right-calRoi.left, calRoi.bottom-calRoi.top);
                            result.rgbData = AndroidBmpUtil.save(roiBitmap);
                            ImgUtils.recycleBitmap(roiBitmap);
                            ImgUtils.recycleBitmap(rotatedBitmap);
                            result.rgbDataLen = result.rgbData.length;
                            result.rgbWidth = calRoi.right - calRoi.left;
                            result.rgbHeight = calRoi.bottom - calRoi.top;
                        } else {
                            // Reached when guideRect is null or either rectangle has zero height.
                            // The run then ends with 23 after fullBitmap is recycled.
                            calRoi = null;
                        }

                        ImgUtils.recycleBitmap(fullBitmap);
                        CommonUtils.log("e", "mleader calRoi = " + calRoi);

                        if (calRoi == null) {
                            resultCode = 23;
                            success = false;
                            return "";
                        }

                        // The stored crop bytes are decoded again, so the gray check sees the same
                        // image that result carries.
                        roiBitmap = BitmapFactory.decodeByteArray(result.rgbData, 0, result.rgbDataLen);
                        int[] rgbArray = CommonUtils.convertBitmapToRgb(roiBitmap);
                        ImgUtils.recycleBitmap(roiBitmap);
                        // The gray verdict is only recorded in RecognizeResult and does not change
                        // success or resultCode.
                        boolean isGrayScale = CommonUtils.isGrayScaleImageExceptOuterPassport(
                                    rgbArray, 15, profile.ISGRAY_CHECK_PIXEL_SPACING,
                                profile.ISGRAY_DETERMINE_RATIO, result.rgbWidth, result.rgbHeight);
                        recognizeResult.setIsGrayScale(isGrayScale);

                        // result.guideRect becomes the crop box in rotated-frame coordinates, not
                        // the guide box in screen coordinates.
                        result.guideRect = calRoi;
                        result.screenRect = screenRect;

                        recognizeResult.setRecognizeResult(activity,
                                353637664, result, timeCheck);

                        recognizeResult.getFaceRect();
                        success = true;
                        resultCode = 0;
                        CommonUtils.log("i", "mleader recog finished");
                        return "";
                    } else {
                        resultCode = 22;
                        success = false;
                        return "";
                    }
                } else {
                    resultCode = 20;
                    success = false;
                    return "";
                }
            } catch (Exception e) {
                // Anything thrown inside the try, including bitmap creation and RecognizeResult
                // calls, ends here with code 16.
                if (MIDReaderProfile.getInstance().DEBUGABLE) {
                    e.printStackTrace();
                } else {
                    CommonUtils.log("e", "error");
                }
                success = false;
                resultCode = 16;
                return "";
            }
        } else {
            success = false;
            resultCode = 23;
            return "실패";
        }
    }

    /**
     * The same report as the tail of execute(), for callers who used run().
     */
    public void onPostExecute() {
        RecognizeResult.getInstance().setRawErrorCode(rawErrorCode);
        callback.onComplete(success, resultCode, null);
    }


    /**
     * Converts the frame to RGBA and hands it to RecognizeResult twice, as a stream through
     * storeOrigin and as raw bytes through storeRawOrigin, together with its size.
     */
    private void saveOrigin(RecognizeResult recognizeResult, int width, int height, byte[] data) {
        // Origin Image 저장
        int pixelSize = width * height;
        byte[] rgbData = new byte[pixelSize * 3];
        byte[] rgbaData = new byte[pixelSize * 4];
        CommonUtils.NV21toRGB(data, width, height, rgbData);
        // RGB24 --> RGBA32
        expandRgbToRgba(rgbData, rgbaData);
        recognizeResult.storeOrigin(activity, new ByteArrayInputStream(rgbaData));
        recognizeResult.setOriginWidth(width);
        recognizeResult.setOriginHeight(height);
        recognizeResult.storeRawOrigin(activity, rgbaData);
    }

    /**
     * rgbaData must be 4/3 the length of rgbData. Each pixel copies three bytes and adds alpha
     * 0xFF, so for 2 pixels 6 bytes become 8.
     */
    private void expandRgbToRgba(byte[] rgbData, byte[] rgbaData) {
        // RGB24 --> RGBA32
        for (int i = 0; i < rgbaData.length; i++)
            if ((i % 4) == 0) {
                int idx = (i / 4) * 3;
                rgbaData[i] = rgbData[idx];
                rgbaData[i + 1] = rgbData[idx + 1];
                rgbaData[i + 2] = rgbData[idx + 2];
                rgbaData[i + 3] = (byte) 0xFF;
            }
    }

    /**
     * Submits any Callable to the same executor; it does not touch the recognition fields.
     */
    public <T> Future<T> execute(Callable<T> task) {
        return executor.submit(task);
    }

    public void setCallback(ExecutorRecognitionCallback callback) {
        this.callback = callback;
    }

    /**
     * Both rectangles must use the same screen coordinates and be set before execute() or run().
     */
    public void setGuideRect(Rect guideRoi, Rect screenRoi) {
        guideRect = guideRoi;
        screenRect = screenRoi;
    }

    public interface ExecutorRecognitionCallback {
        /**
         * Both callers here pass null as data.
         */
        void onComplete(boolean success, int resultCode, byte[] data);
    }
}
