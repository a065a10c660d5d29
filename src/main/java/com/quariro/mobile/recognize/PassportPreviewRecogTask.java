/*
 * Runs the same passport recognition as an AsyncTask. doInBackground calls runRecognition on a
 * worker thread, which maps the guide box into the frame, calls the native reader, checks the
 * verification flags, crops the guide area and fills the shared RecognizeResult. The outcome stays
 * in success, resultCode and rawErrorCode until onPostExecute reads it on the UI thread.
 * onPostExecute also recycles the bitmaps held in fields and calls the callback. setCallback and
 * setGuideRect have to be called before the task is executed.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.PassportRecognizeResult;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.edit.ImgUtils;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;

public class PassportPreviewRecogTask extends AsyncTask<Void, Void, Void> {

    /**
     * Used by onPostExecute and onCancelled with no null check, so it must be set before the task
     * runs.
     */
    private RecognitionCallback callback;
    private IZMobileReaderJNI reader;
    private Activity activity;
    private int imageWidth, imageHeight;
    private byte[] imageData;
    private Rect guideRect;
    private Rect screenRect;
    /**
     * Written by runRecognition on the worker thread and read in onPostExecute after
     * doInBackground returns. resultCode is 0, 16, 20, 22 or 23, as assigned in runRecognition.
     */
    private boolean success;
    private int resultCode;
    private int rawErrorCode;
    /**
     * Kept as fields so onPostExecute and onCancelled can recycle them. roiBitmap is recycled once
     * inside the run and then reused for the decoded crop.
     */
    private Bitmap fullBitmap = null;
    private Bitmap roiBitmap = null;
    private Bitmap rotatedBitmap = null;

    public PassportPreviewRecogTask(Activity activity, byte[] originalImageData, int origWidth, int origHeight, IZMobileReaderJNI izMobileReader) {
        reader = izMobileReader;
        this.activity = activity;
        imageData = originalImageData;
        imageWidth = origWidth;
        imageHeight = origHeight;
    }

    /**
     * Stores the frame as RGBA in RecognizeResult both as a stream and as raw bytes, with its
     * width and height.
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
     * Writes every fourth byte position: pixel n takes rgbData[3n..3n+2] into rgbaData[4n..4n+2]
     * and alpha 0xFF at 4n+3.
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
     * Leaves its outcome only in fields and RecognizeResult. The early returns and every branch
     * set success and resultCode together.
     */
    private void runRecognition() {
        long timer = System.currentTimeMillis();
        IZMobileReaderResult result = new IZMobileReaderResult();
        Rect calRoi;
        Rect emptyRect = new Rect(0, 0, 0, 0);
        int adjWidth, adjHeight;
        adjWidth = imageWidth;
        adjHeight = imageHeight;

        CommonUtils.log("i", "mleader guideroi = " + guideRect + " screenroi = " + screenRect);

        // A null screenRect or one equal to (0,0,0,0) skips recognition and ends with 23.
        if (screenRect != null && !screenRect.equals(emptyRect)) {
            // GET RECOGNITION ROI
            Rect roi = new Rect(
                    (guideRect.left * adjWidth / screenRect.right),
                    (guideRect.top * adjHeight / screenRect.bottom),
                    (guideRect.right * adjWidth / screenRect.right),
                    (guideRect.bottom * adjHeight / screenRect.bottom));
            // Passed to the reader with roi. It stays 0 for a portrait frame under a portrait
            // screen, and for a landscape screen without SET_USER_SCREEN_PORTRAIT.
            int degree = 0;

            if (screenRect.right < screenRect.bottom)
            {
                if(adjWidth > adjHeight) {
                    // The guide's axes are swapped against the frame. With screen 720x1280, frame
                    // 1280x720 and guide (60,400,660,780), the scaled box keeps those numbers.
                    roi = new Rect(
                            (guideRect.left * adjHeight / screenRect.right),
                            (guideRect.top * adjWidth / screenRect.bottom),
                            (guideRect.right * adjHeight / screenRect.right),
                            (guideRect.bottom * adjWidth / screenRect.bottom));

                    degree = 90;
                    // Turns the scaled box into frame coordinates: (60,400,660,780) becomes (400,
                    // 720-660=60, 780, 720-60=660).
                    Rect temp = new Rect();
                    temp.left = roi.top;
                    temp.top = adjHeight - roi.right;
                    temp.right = roi.bottom;
                    temp.bottom = adjHeight - roi.left;
                    roi = temp;
                }
            }
            else {
                if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                    degree = 90;
                }
            }

            try {
                // Fills result in place, and any nonzero return ends with 20.
                rawErrorCode = reader.recognize(1, imageData,
                        imageData.length, imageWidth, imageHeight, roi, degree, result);

                CommonUtils.log("v", "mleader nRet = " + rawErrorCode);
                CommonUtils.log("d", "mleader result = " + result);

                float timeCheck = ((float) (System.currentTimeMillis() - timer) / 1000);
                CommonUtils.log("d", "mleader timeCheck = " + timeCheck + " " + imageWidth + " / " + imageHeight);

                if (rawErrorCode == 0) { // 인식성공한 경우
                    PassportRecognizeResult parseResult = new PassportRecognizeResult(result, activity);
                    MIDReaderProfile profile = MIDReaderProfile.getInstance();
                    RecognizeResult recognizeResult = RecognizeResult.getInstance();

                    // The original frame is saved before the verification gate, so it is stored
                    // even when the run ends with 22.
                    saveOrigin(recognizeResult, imageWidth, imageHeight, imageData);

                    boolean isVerified;

                    // All five string flags must equal "true"; the Enc getters need the activity.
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

                    // With CHECK_PASSPORT_CHECKSUM off, the run continues whatever isVerified is.
                    if ((profile.CHECK_PASSPORT_CHECKSUM && isVerified)
                            || !MIDReaderProfile.getInstance().CHECK_PASSPORT_CHECKSUM) {
                        int pixelSize = imageWidth * imageHeight;
                        byte[] rgbData = new byte[pixelSize * 3];
                        byte[] rgbaData = new byte[pixelSize * 4];
                        CommonUtils.NV21toRGB(imageData, imageWidth, imageHeight, rgbData);
                        // RGB24 --> RGBA32
                        for (int i = 0; i < rgbaData.length; i++)
                            if ((i % 4) == 0) {
                                // For i=4, idx=3: RGB bytes 3..5 fill RGBA bytes 4..6 and byte 7
                                // becomes 0xFF.
                                int idx = (i / 4) * 3;
                                rgbaData[i] = rgbData[idx];
                                rgbaData[i + 1] = rgbData[idx + 1];
                                rgbaData[i + 2] = rgbData[idx + 2];
                                rgbaData[i + 3] = (byte) 0xFF;
                            }

                        fullBitmap = CommonUtils.convertRgbaToBitmap(
                                rgbaData, imageWidth, imageHeight);

                        int orientationWidth = fullBitmap.getWidth();
                        int orientationHeight = fullBitmap.getHeight();

                        if (guideRect != null && screenRect != null && screenRect.height() > 0 && guideRect.height() > 0) {
                            Matrix mat = new Matrix();
                            // The rotation comes from IMAGE_ROTATE_DEGREE, and calRoi is applied
                            // to the rotated bitmap.
                            mat.postRotate(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);

                            if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                                calRoi = new Rect((guideRect.left * orientationHeight / screenRect.right),
                                        (guideRect.top * orientationWidth / screenRect.bottom),
                                        (guideRect.right * orientationHeight / screenRect.right),
                                        (guideRect.bottom * orientationWidth / screenRect.bottom));

                                rotatedBitmap = Bitmap.createBitmap(fullBitmap, 0, 0, orientationWidth,
                                        orientationHeight, mat, true);

                                // The guide's right edge is dropped: a height of 500 gives right =
                                // left + 710 (500*1.4204 = 710.2, truncated).
                                calRoi.right = calRoi.left + (int)(calRoi.height()*1.4204F);
                            } else {
                                calRoi = new Rect((guideRect.left * orientationWidth / screenRect.right),
                                        (guideRect.top * orientationHeight / screenRect.bottom),
                                        (guideRect.right * orientationWidth / screenRect.right),
                                        (guideRect.bottom * orientationHeight / screenRect.bottom));

                                rotatedBitmap = Bitmap.createBitmap(fullBitmap, 0, 0, orientationWidth,
                                        orientationHeight, mat, true);

                                // A width of 800 gives bottom = top + 560.
                                calRoi.bottom = calRoi.top + (int)(calRoi.width()*0.7F);
                            }

                            // Only the right and bottom edges are clamped. A region past any other
                            // edge makes Bitmap.createBitmap throw, which ends as 16.
                            if(calRoi.right > rotatedBitmap.getWidth()) {
                                calRoi.right = rotatedBitmap.getWidth();
                            }
                            if(calRoi.bottom > rotatedBitmap.getHeight()) {
                                calRoi.bottom = rotatedBitmap.getHeight();
                            }

                            // The crop is encoded into result.rgbData, and the reported size
                            // follows the clamped box.
                            roiBitmap = Bitmap.createBitmap(
                                    rotatedBitmap, calRoi.left, calRoi.top, calRoi.right-calRoi.left, calRoi.bottom-calRoi.top);
                            result.rgbData = AndroidBmpUtil.save(roiBitmap);
                            ImgUtils.recycleBitmap(roiBitmap);
                            result.rgbDataLen = result.rgbData.length;
                            result.rgbWidth = calRoi.right - calRoi.left;
                            result.rgbHeight = calRoi.bottom - calRoi.top;
                        } else {
                            // A null guideRect or a zero-height rectangle ends the run with 23
                            // once the log line is written.
                            calRoi = null;
                        }

                        CommonUtils.log("e", "mleader calRoi = " + calRoi);

                        if (calRoi == null) {
                            success = false;
                            resultCode = 23;
                            return;
                        }

                        // Decodes the stored crop bytes so the gray check examines exactly what
                        // result holds; this bitmap is recycled only in onPostExecute or
                        // onCancelled.
                        roiBitmap = BitmapFactory.decodeByteArray(result.rgbData, 0, result.rgbDataLen);
                        int[] rgbArray = CommonUtils.convertBitmapToRgb(roiBitmap);
                        // The verdict is recorded in RecognizeResult and does not affect success.
                        boolean isGrayScale = CommonUtils.isGrayScaleImageExceptOuterPassport(
                                rgbArray, 15, profile.ISGRAY_CHECK_PIXEL_SPACING,
                                profile.ISGRAY_DETERMINE_RATIO, result.rgbWidth, result.rgbHeight);
                        recognizeResult.setIsGrayScale(isGrayScale);

                        result.guideRect = calRoi;
                        result.screenRect = screenRect;

                        // Passes the filled result and the elapsed seconds from timeCheck to the
                        // shared RecognizeResult.
                        recognizeResult.setRecognizeResult(activity,
                                353637664, result, timeCheck);

                        recognizeResult.getFaceRect();
                        success = true;
                        resultCode = 0;
                        CommonUtils.log("i", "mleader recog finished");
                    } else {
                        resultCode = 22;
                        success = false;
                    }
                } else {
                    resultCode = 20;
                    success = false;
                }
            } catch (Exception e) {
                // Any exception inside the try ends with 16, with a stack trace only when
                // DEBUGABLE is set.
                if (MIDReaderProfile.getInstance().DEBUGABLE) {
                    e.printStackTrace();
                } else {
                    CommonUtils.log("e", "error");
                }
                success = false;
                resultCode = 16;
            }
        } else {
            // rawErrorCode is not touched here, so it keeps any earlier value.
            success = false;
            resultCode = 23;
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Returns null because the outcome is carried in the fields, not in the AsyncTask result.
        runRecognition();
        return null;
    }

    @Override
    protected void onCancelled(Void aVoid) {
        // AsyncTask calls this instead of onPostExecute once the task is cancelled. resultCode is
        // set to 16, but the callback receives false and -999999.
        super.onCancelled(aVoid);
        RecognizeResult.getInstance().setRawErrorCode(rawErrorCode);
        ImgUtils.recycleBitmap(fullBitmap);
        ImgUtils.recycleBitmap(rotatedBitmap);
        ImgUtils.recycleBitmap(roiBitmap);
        resultCode = 16;
        callback.onComplete(false, -999999, null);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the UI thread after doInBackground. It publishes rawErrorCode, recycles the
        // three field bitmaps and then reports success and resultCode.
        RecognizeResult.getInstance().setRawErrorCode(rawErrorCode);
        ImgUtils.recycleBitmap(fullBitmap);
        ImgUtils.recycleBitmap(rotatedBitmap);
        ImgUtils.recycleBitmap(roiBitmap);
        callback.onComplete(success, resultCode, null);
    }

    public void setCallback(RecognitionCallback callback) {
        this.callback = callback;
    }

    /**
     * Both rectangles are read only by runRecognition, so they have to be set before execute().
     */
    public void setGuideRect(Rect guideRoi, Rect screenRoi) {
        guideRect = guideRoi;
        screenRect = screenRoi;
    }

    public interface RecognitionCallback {
        void onComplete(boolean success, int resultCode, byte[] data);
    }
}
