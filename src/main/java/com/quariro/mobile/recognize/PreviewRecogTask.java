/*
 * Runs one recognition pass over a single NV21 camera preview frame on a background thread and
 * reports the outcome through a callback. runRecognition picks four corner points in one of three
 * ways: it uses the ones supplied, asks the native reader to find them, or derives them from the
 * on-screen guide rectangle. It then has the reader warp that quad into an RGB image and recognize
 * it. Results and the original frame go into the shared RecognizeResult singleton, while
 * isSuccess, resultCode and rawErrorCode carry the outcome from doInBackground to onPostExecute.
 * setCallback must be called before the task finishes, and setGuideRect must be called before
 * execute when autoCrop is off.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.data.CreditCardRecognizeResult;
import com.quariro.mobile.data.IDCardRecognizeResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class PreviewRecogTask extends AsyncTask<Void, Void, Void> {
    private byte[] imageData;
    private boolean isSuccess;
    private IZMobileReaderJNI reader;
    private Activity activity;
    private boolean autoCrop;
    private boolean keepRawImage;
    private int previewWidth;
    private int previewHeight;
    /**
     * Is 0 on success; each failing step sets its own code: 16 for an exception, 17 for the edge
     * search, 18 for the warp, 19 for the aspect ratio, 20 for recognition and 24 when no card
     * number is found.
     */
    private int resultCode;
    private Rect guideRect;
    private Rect screenRect;

    private PassportPreviewRecogTask.RecognitionCallback callback;
    /**
     * Holds the return value of the most recent native call, so after a native failure it is that
     * step's error code; onPostExecute copies it into RecognizeResult.
     */
    private int rawErrorCode;
    /**
     * Corners supplied by the caller; when they are non-null and autoCrop is on, the native edge
     * search is skipped.
     */
    Point[] edgePoints;

    @Override
    protected Void doInBackground(Void... voids) {

        runRecognition();

        return null;
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the UI thread after doInBackground, so the fields written there are read here;
        // the callback must already be set.
        RecognizeResult.getInstance().setRawErrorCode(rawErrorCode);
        callback.onComplete(isSuccess, resultCode, null);
    }

    private void runRecognition() {
        long start = System.currentTimeMillis();

        IZMobileReaderResult result = new IZMobileReaderResult();
        // Filled either by findEdgePoints or from the guide rectangle; in the guide case its
        // entries are top-left, top-right, bottom-right and bottom-left.
        Point[] localEdgePoint = new Point[4];

        int previewWidth = this.previewWidth;
        int previewHeight = this.previewHeight;

        try {
            Point[] points = null;
            if(autoCrop) {
                if(edgePoints != null) {
                    points = edgePoints;
                } else {
                    // Searches the whole frame for the document corners and writes them into
                    // localEdgePoint; a non-zero return ends the pass with code 17.
                    rawErrorCode = reader.findEdgePoints(1, imageData, imageData.length, previewWidth, previewHeight, new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), localEdgePoint);
                    if(rawErrorCode != 0) {
                        isSuccess = false;
                        resultCode = 17;
                        return;
                    } else {
                        points = localEdgePoint;
                    }
                }
            } else {
                CommonUtils.log("v", "mleader guideRect = " + guideRect + " screenRect = " + screenRect);
                // Scales the screen-space guide rectangle into preview pixels, with screen x
                // mapped onto previewHeight and screen y onto previewWidth. For example,
                // guideRect.left 108 on a screen 1080 wide with previewHeight 720 gives 72.
                // Multiplying before dividing keeps integer precision. A null guideRect throws
                // here and ends the pass with code 16.
                Rect cropRegion = new Rect(guideRect.left * previewHeight / screenRect.right, guideRect.top * previewWidth / screenRect.bottom, guideRect.right * previewHeight / screenRect.right, guideRect.bottom * previewWidth / screenRect.bottom);

                // 화면 기준 영역을 프리뷰 이미지 기준으로 90도 회전
                Rect rotatedRegion = new Rect();
                rotatedRegion.left = cropRegion.top;
                // The rotation maps a point (x, y) to (y, previewHeight - x), so the crop's right
                // edge becomes the top; with previewHeight 720 and cropRegion.right 648, the top
                // is 72.
                rotatedRegion.top = previewHeight - cropRegion.right;
                rotatedRegion.right = cropRegion.bottom;
                rotatedRegion.bottom = previewHeight - cropRegion.left;

                localEdgePoint[0] = new Point(rotatedRegion.left, rotatedRegion.top);
                localEdgePoint[1] = new Point(rotatedRegion.right, rotatedRegion.top);
                localEdgePoint[2] = new Point(rotatedRegion.right, rotatedRegion.bottom);
                localEdgePoint[3] = new Point(rotatedRegion.left, rotatedRegion.bottom);

                points = localEdgePoint;
            }

            IZMobileReaderResultRgb rgbResult = new IZMobileReaderResultRgb();
            // Warps the quad given by points into a rectangular RGB image in rgbResult; a failure
            // gives code 18.
            rawErrorCode = reader.transformPerspective(1, imageData, imageData.length, previewWidth, previewHeight, points, rgbResult);
            if (rawErrorCode != 0) {
                isSuccess = false;
                resultCode = 18;
                return;
            }

            int width = rgbResult.rgbWidth;
            int height = rgbResult.rgbHeight;
            // A portrait warp result is recognized at 90 degrees; for example, 540 by 856 gives
            // rotate 90.
            int rotate = (width < height) ? 90 : 0;

            float aspectRatio = (float)width / (float)height;
            // Normalizes the ratio to short side over long side so orientation does not matter:
            // 856 by 540 and 540 by 856 both give about 0.63.
            if(aspectRatio > 1) { aspectRatio = (float)height / (float)width; }

            CommonUtils.log("e", "mleader aspectRatio = " + aspectRatio);

            // Only auto-detected corners are checked against the profile's range; a guide-based
            // crop is never rejected here.
            if(autoCrop
                    && (aspectRatio > MIDReaderProfile.getInstance().MAX_ASPECT_RATIO
                    || aspectRatio < MIDReaderProfile.getInstance().MIN_ASPECT_RATIO)) {
                CommonUtils.log("e", "mleader AutoCropFailed!");

                isSuccess = false;
                resultCode = 19;

                return;
            }

            RecognizeResult recogResult = RecognizeResult.getInstance();

            CommonUtils.log("e", "mleader width / height = " + rgbResult.rgbWidth + " /" + rgbResult.rgbHeight);

            // Recognition runs on the warped RGB image, not on the preview frame.
            rawErrorCode = reader.recognize(6, rgbResult.rgbData, rgbResult.rgbDataLen, rgbResult.rgbWidth, rgbResult.rgbHeight, new Rect(0, 0, 0, 0), rotate, result);
            CommonUtils.log("d", "mleader recognize ret = " + rawErrorCode);
            CommonUtils.log("d", "mleader result = " + result);

            // The warped buffer is cleared once recognize has consumed it, before the return code
            // is checked.
            rgbResult.clear();

            // Elapsed seconds since runRecognition started, including the edge search and warp;
            // the value is passed on to setRecognizeResult.
            float interval = (float)(System.currentTimeMillis() - start)/ 1000;
            CommonUtils.log("d", "인식, 걸린 시간 : " + interval);

            if (rawErrorCode != 0) {
                isSuccess = false;
                resultCode = 20;
                return;
            } else {
                CommonUtils.log("e", "mleader recognize SUCCESS!!!");
                CommonUtils.log("d", "성공, 총 걸린 시간 : " + interval);
                CommonUtils.log("d", "mleader recongnize success, take times : " + interval);

                MIDReaderProfile profile = MIDReaderProfile.getInstance();

                // Decides from the recognized result's RGB pixels whether the image is grayscale,
                // using the profile's pixel spacing and ratio; the flag is stored on the shared
                // result.
                boolean isGrayScale = CommonUtils.isGrayScaleImageExceptOuter(
                        result.rgbData,
                        15,
                        profile.ISGRAY_CHECK_PIXEL_SPACING,
                        profile.ISGRAY_DETERMINE_RATIO,
                        result.rgbWidth,
                        result.rgbHeight
                );

                recogResult.setIsGrayScale(isGrayScale);

                // With autoCrop, the pass succeeds as soon as recognition returned 0, and the
                // origin frame and corners are kept; without it, the result must also contain a
                // card number.
                if(autoCrop) {
                    new IDCardRecognizeResult(result, activity);

                    // Stores the full preview frame as the origin image; this call zeroes buffers
                    // that can include imageData itself, so imageData must not be read afterwards.
                    storeOriginImage(recogResult, previewWidth, previewHeight, imageData);
                    recogResult.storeEdgePoints(points);
                    recogResult.setRecognizeResult(activity, 353637664, result, interval);

                    isSuccess = true;
                    resultCode = 0;

                    // In save-image mode, both the origin image and the cropped result image are
                    // written out as raw data.
                    if(MIDReaderProfile.getInstance().SAVE_IMAGE_MODE) {
                        CommonUtils.saveOriginRawImage(activity.getApplicationContext());
                        Bitmap bm = recogResult.getRecogResultImage(false);
                        int[] rgb = CommonUtils.convertBitmapToRgb(bm);
                        CommonUtils.saveCropRawImage(activity.getApplicationContext(), rgb, bm.getWidth(), bm.getHeight());
                    }
                } else {
                    // Without auto-crop, success needs a non-empty card number; otherwise the pass
                    // ends with code 24 and no recognize result is set.
                    if(new CreditCardRecognizeResult(result, activity).getCardNumberLength(activity) != 0) {
                        recogResult.setRecognizeResult(activity, 353637664, result, interval);

                        isSuccess = true;
                        resultCode = 0;
                    } else {
                        isSuccess = false;
                        resultCode = 24;
                    }
                }
            }

        } catch (Exception e) {
            // Any exception in the steps above ends the pass with code 16, and rawErrorCode keeps
            // whatever the last native call returned.
            if(MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            } else {
                CommonUtils.log("e", "error 1");
            }

            isSuccess = false;
            resultCode = 16;
            return;
        }
    }

    /**
     * Rotates an NV21 frame 90 degrees clockwise into a new array of the same size. The luma loop
     * reads each source column from bottom to top, so source column 0 becomes output row 0. The
     * interleaved chroma plane of srcHeight/2 rows is rotated the same way, two bytes at a time,
     * so each chroma pair stays together. The width must be even for the i + 1 reads.
     */
    private byte[] rotateNv21(byte[] imgData, int srcWidth, int srcHeight) {
        byte[] out = new byte[imgData.length];

        int wh = srcWidth * srcHeight;
        int uvHeight = srcHeight / 2;

        int k = 0;
        for (int i = 0; i < srcWidth; i++) { for (int j = srcHeight - 1; j >= 0; j--) {
            out[k++] = imgData[j * srcWidth + i];
        } }

        for (int i = 0; i < srcWidth; i += 2) { for (int j = uvHeight - 1; j >= 0; j--) {
            out[k++] = imgData[wh + j * srcWidth + i];
            out[k++] = imgData[wh + j * srcWidth + i + 1];
        } }

        return out;
    }

    /**
     * Converts the preview frame to RGBA and stores it as the origin image with its size. When the
     * profile asks for a portrait screen with aligned origin orientation, the frame is rotated
     * first and the width and height are swapped, so 1280x720 becomes 720x1280.
     */
    private void storeOriginImage(RecognizeResult recogResult, int width, int height, byte[] nv21Data) {

        // 세로 화면 설정일 때 원본 이미지를 90도 회전
        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && MIDReaderProfile.getInstance().ALIGN_ORIGIN_IMAGE_ORIENTATION) {
            nv21Data = rotateNv21(nv21Data, width , height);
            int tempSwapWidth = height;
            height = width;
            width = tempSwapWidth;
        }

        byte[] rgbaData = new byte[width * height * 4];
        byte[] rgbData = new byte[width * height * 3];

        try {
            CommonUtils.NV21toRGB(nv21Data, width, height, rgbData);

            packRgbToRgba(rgbData, rgbaData);

            recogResult.storeOrigin(activity, new ByteArrayInputStream(rgbaData));
            recogResult.setOriginWidth(width);
            recogResult.setOriginHeight(height);
            recogResult.storeRawOrigin(activity, rgbaData);
        } finally {
            // All three buffers are zeroed even on failure; when no rotation happened, nv21Data is
            // the task's imageData, so the caller's frame is wiped too.
            Arrays.fill(nv21Data, (byte)0);
            Arrays.fill(rgbData, (byte)0);
            Arrays.fill(rgbaData, (byte)0);
        }
    }

    private void packRgbToRgba(byte[] rgbData, byte[] rgbaData) {
        // Only every fourth index does work: index i writes pixel i/4 from rgb offset (i/4)*3. For
        // example, i=8 reads rgb bytes 6 to 8 and writes bytes 8 to 11 with alpha 0xFF. rgbaData
        // must hold 4 bytes for every 3 in rgbData.
        for(int i = 0 ; i < rgbaData.length ; i ++) {
            if(i % 4 == 0) {
                int rgbIndex = (i / 4) * 3;

                rgbaData[i] = rgbData[rgbIndex];
                rgbaData[i + 1] = rgbData[rgbIndex + 1];
                rgbaData[i + 2] = rgbData[rgbIndex + 2];
                rgbaData[i + 3] = (byte)0xFF;
            }
        }
    }

    /**
     * imageData is NV21 preview data of previewWidth by previewHeight; edgePoints may be null,
     * which makes the reader search for corners when autoCrop is on.
     */
    public PreviewRecogTask(Activity activity, byte[] imageData, int previewWidth, int previewHeight, IZMobileReaderJNI reader, boolean autoCrop, Point[] edgePoints, boolean keepRawImage) {
        this.reader = reader;
        this.activity = activity;
        this.imageData = imageData;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.autoCrop = autoCrop;
        this.edgePoints = edgePoints;
        this.keepRawImage = keepRawImage;
    }

    public void setCallback(PassportPreviewRecogTask.RecognitionCallback callback) {
        this.callback = callback;
    }

    /**
     * The right and bottom of screenRect serve as the screen width and height when the guide
     * rectangle is scaled into the preview.
     */
    public void setGuideRect(Rect guideRect, Rect screenRect) {
        this.guideRect = guideRect;
        this.screenRect = screenRect;
    }
}
