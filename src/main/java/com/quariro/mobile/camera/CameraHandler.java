/*
 * Drives a camera through CameraManager for document capture: it requests preview frames, full
 * pictures and flash-lit second pictures, and each result comes back through responseHandler into
 * the matching cameraResponseListener method. Preview frames are thinned by a skip counter and,
 * when motion detection is on, gated by the latest movement value. Frames that pass go to a
 * background edge finder, whose result either updates the overlay and requests the next frame, or
 * fires a full capture once edges have held long enough. Full pictures are rotated when the
 * display is at 270 degrees, stored into the RecognizeResult singleton off the main thread, and
 * then reported to the registered listeners. When copy checking is on, the first stored picture
 * triggers a second, flash-on shot.
 */
package com.quariro.mobile.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraInterfaceModule;
import com.quariro.mobile.camera.module.CameraManager;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.LibInfo;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.quariro.mobile.util.BeepSoundPool;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * mLeader용 카메라 핸들러 클래스입니다.
 */
public class CameraHandler extends Handler {
    /**
     * Message codes passed to CameraManager together with responseHandler; handleMessage switches
     * on them to choose the response method that receives the delivered data.
     */
    final static protected int MSG_TAKE_PICTURE = 103;
    final static protected int MSG_ONESHOT_PREVIEW_PICTURE = 106;
    final static protected int MSG_PREVIEW_PICTURE_RECOG = 107;
    final static protected int MSG_TAKE_COPYCHECK_PICTURE = 109;
    final static protected int MSG_TAKE_COPYCHECK_ONLY_PICTURE = 110;
    final private static int DEFAULT_LIMIT = 100;

    /**
     * Receives camera events and results; the response methods run on responseHandler's thread,
     * which forwards each delivered message here according to its code.
     */
    protected CameraInterfaceModule.CameraResponseListener cameraResponseListener = new CameraInterfaceModule.CameraResponseListener() {
        @Override
        public void notifyPreviewChanged(int x, int y) {
            // A preview size change re-enables the shutter button, which responseTakePicture
            // disables while a shot is processed.
            cameraCallback.setButtonEnabled(true);
        }

        @Override
        public void onCameraError(String err) {
            CommonUtils.log("e", "onCameraError " + err);
        }

        @Override
        public void onCameraOpened() {
            CommonUtils.log("v", "[CameraHandler] Camera Opened");
            if (previewStartListener != null)
                previewStartListener.onCameraOpened();
        }

        @Override
        public void onReleaseCamera() {
            if (previewStartListener != null)
                previewStartListener.onCameraReleased();
        }

        @Override
        public void onStartCameraFailed() {
            CommonUtils.log("e", "StartCameraFailed");
            if (startCameraFailedListener != null)
                startCameraFailedListener.callback();
        }

        @Override
        public void onStartCameraPreview() {
            if (previewStartListener != null)
                previewStartListener.onStartCameraPreview();
        }

        @Override
        public void onStopCameraPreview() {
            // Zeroing both timestamps makes the next edge hit in findEdgeForAutoCapture restart
            // the hold timer, so edges seen before the preview stopped never count toward an auto
            // capture.
            edgeStartTime = 0;
            lastEdgeTime = 0;
        }

        @Override
        public void responseOneShotPreviewPicture(Message msg) {
            // Frames that arrive before the preview resolution is known are dropped and no new
            // frame is requested, so the one-shot loop stops here.
            if (getPreviewResolution() == null) return;

            // Each skipped frame immediately requests another one-shot frame, so one frame in
            // every PASS_FRAMES_PER_USE + 1 is processed; with a value of 2, frames 1 and 2 are
            // skipped and frame 3 goes on.
            if (framesToSkip > 0) {
                framesToSkip--;
                takeOneShotPreviewPicture();
                return;
            }
            // 건너뛸 프레임 수를 갱신한다.
            framesToSkip = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;

            // Each processed frame is handed raw to the preview listener, with the preview
            // resolution, before any edge work.
            if (previewCallbackListener != null) {
                Point previewSize = getPreviewResolution();
                previewCallbackListener.onPreviewImage((byte[]) msg.obj, previewSize.x, previewSize.y);
            }

            // For recogType 17 the frame goes straight to the preview-picture listener with no
            // edge points, and no further frame is requested here.
            if (recogType == 17) {
                // 이 인식 타입은 Edge 검사를 하지 않습니다.
                notifyPreviewPicture((byte[]) msg.obj, null);
            } else {
                // With motion detection on, edge finding runs only when gForce is at or below the
                // callback's threshold; otherwise the frame is discarded and another is requested,
                // so polling continues until the device steadies.
                if (MIDReaderProfile.getInstance().USE_MOTION_DETECTION) {
                    if (gForce <= cameraCallback.getMovementThreshold()) {
                        CommonUtils.log("d", "GFORCE is less than " + cameraCallback.getMovementThreshold());
                        // previewCaptureEnabled chooses between handing the frame and its edges to
                        // the preview-picture listener and the timed auto-capture path.
                        if (previewCaptureEnabled) {
                            findEdgeForPreview((byte[]) msg.obj);
                        } else {
                            findEdgeForAutoCapture((byte[]) msg.obj);
                        }
                    } else {
                        CommonUtils.log("d", "GFORCE is more than " + cameraCallback.getMovementThreshold());
                        takeOneShotPreviewPicture();
                    }
                } else {
                    if (previewCaptureEnabled) {
                        findEdgeForPreview((byte[]) msg.obj);
                    } else {
                        findEdgeForAutoCapture((byte[]) msg.obj);
                    }
                }
            }
        }

        @Override
        public void responseTakeCopyCheckOnlyPicture(final Message msg) {
            final byte[] pictureData = (byte[]) msg.obj;

            // A missing or empty picture is reported as a failure and nothing is stored.
            if (pictureData == null || pictureData.length == 0) {
                takePictureFailedListener.callback();
            } else {
                final ByteArrayInputStream bis = new ByteArrayInputStream(pictureData);
                // Storing runs on the thread pool so the main thread is not blocked; the flash
                // rollback and the listener call sit in onPostExecute, which runs on the main
                // thread only after the store has finished.
                new AsyncTask<ByteArrayInputStream, Void, Void>() {
                    @Override
                    protected Void doInBackground(ByteArrayInputStream... voids) {
                        // This store passes the application context, unlike the copy-check store
                        // in responseTakeCopyCheckPicture.
                        RecognizeResult.getInstance().storeCopyCheckOrigin(activity.getApplicationContext(), voids[0]);
                        try {
                            voids[0].close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // takeCopyCheckOnlyPicture forced the flash on for this one shot, so the
                        // flash is restored before the listener is told.
                        rollbackCameraFlashMode();
                        notifyCopyCheckOnlyDone();
                        super.onPostExecute(aVoid);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bis);
            }
        }

        @Override
        public void responseTakeCopyCheckPicture(final Message msg) {
            final byte[] pictureData = (byte[]) msg.obj;

            if (pictureData == null || pictureData.length == 0) {
                takePictureFailedListener.callback();
            } else {
                final ByteArrayInputStream bis = new ByteArrayInputStream(pictureData);
                new AsyncTask<ByteArrayInputStream, Void, Void>() {
                    @Override
                    protected Void doInBackground(ByteArrayInputStream... voids) {
                        // Stores the second, flash-lit picture of the copy-check pair that
                        // responseTakePicture starts.
                        RecognizeResult.getInstance().storeCopyCheckOrigin(voids[0]);
                        try {
                            voids[0].close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // Nothing is restored or reported when no picture listener is registered.
                        if(pictureCallbackListener != null) {
                            rollbackCameraFlashMode();

                            // In preview capture mode, completion goes to the preview-picture
                            // listener with null data and null edges instead of to the picture
                            // listener.
                            if(previewCaptureEnabled)
                                notifyPreviewPicture(null, null);
                            else
                                pictureCallbackListener.callback();
                        }
                        super.onPostExecute(aVoid);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bis);
            }
        }

        @Override
        public void responseTakePicture(final Message msg) {
            // The shutter stays disabled until a preview change, a failed shot or a new preview
            // orientation re-enables it.
            cameraCallback.setButtonEnabled(false);

            // msg.obj is null here when rotatePictureData could not build a bitmap, and that case
            // falls into the failure branch.
            final byte[] pictureData = (byte[]) msg.obj;

            if (pictureData == null || pictureData.length == 0) {
                takePictureFailedListener.callback();
            } else {
                final ByteArrayInputStream bis = new ByteArrayInputStream(pictureData);
                new AsyncTask<ByteArrayInputStream, Void, Void>() {
                    @Override
                    protected Void doInBackground(ByteArrayInputStream... voids) {
                        // Unless the stored result allows a next shot, earlier stored data is
                        // cleared before the new original is stored.
                        if(!RecognizeResult.getInstance().enableNextShot()) {
                            RecognizeResult.getInstance().clean();
                        }

                        RecognizeResult.getInstance().storeOrigin(activity.getApplicationContext(), voids[0]);
                        try {
                            voids[0].close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // CopyCheck 사용시 자동으로 한번 더 사진 촬영
                        if (copyCheckEnabled && !RecognizeResult.getInstance().enableNextShot()) {
                            // Marks the result as awaiting its copy-check image, then restarts the
                            // preview, reapplies the orientation, rebuilds the edge reader and
                            // fires the flash-on shot; the picture listener is called only after
                            // responseTakeCopyCheckPicture finishes.
                            RecognizeResult.getInstance().setEnableCopyCheck(true);

                            startCameraPreview();
                            setCameraPreviewOrientation();
                            onResume();
                            takeCopyCheckPicture();
                        } else if (pictureCallbackListener != null)
                            pictureCallbackListener.callback();

                        super.onPostExecute(aVoid);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bis);
            }
        }

        @Override
        public void responseTakePictureComplete() {
            // Runs before the picture is rotated and stored, so the preview has already stopped
            // when responseTakePicture begins.
            stopCameraPreview();
        }

        @Override
        public void responseTakePreviewPictureRecog(Message msg) {
            if (getPreviewResolution() == null) return;

            CommonUtils.log("i", "mleader preview picture recog");
            // Unlike responseOneShotPreviewPicture, a skipped frame here requests no further
            // frame; it only decrements the counter.
            if (framesToSkip > 0) {
                framesToSkip--;
                return;
            }
            // 스킵 패스 프레임을 갱신한다.
            framesToSkip = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;

            notifyPreviewPicture((byte[]) msg.obj, null);
        }
    };

    /**
     * Edge detection engine, rebuilt by each initEdgeDetector call and handed to every
     * FindEdgePointsTask.
     */
    private IZMobileleader edgeReader;
    private CameraManager cameraManager;
    private Activity activity;
    private CameraInterfaceModule.CameraCallbackInterface cameraCallback;


    final private static Object lock = new Object();

    /**
     * Only one edge task is kept; each new frame cancels the previous task before starting its
     * own.
     */
    private FindEdgePointsTask findEdgeTask;
    private CameraInterfaceModule.PictureCallbackListener pictureCallbackListener;
    private CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedListener;
    private CameraInterfaceModule.PreviewStartNotificationListener previewStartListener;
    private CameraPreviewInterface.PreviewCallbackListener previewCallbackListener;
    private CameraInterfaceModule.PreviewPictureCallbackListener previewPictureCallbackListener;
    private CameraInterfaceModule.CopyCheckOnlyPictureCallbackListener copyCheckOnlyListener;
    private CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedListener;
    private CameraPreviewInterface.SwitchModeCallbackListener switchModeListener;

    protected int mFocusCount = 0;
    protected int mMovedFocusCount = 0;
    /**
     * Static, so all instances share one auto-capture hold timer: edgeStartTime marks the start of
     * the current run of edge hits and lastEdgeTime the latest hit.
     */
    private static long edgeStartTime, lastEdgeTime;
    /**
     * When true and a switch-mode listener is set, frame requests switch the UI to manual mode
     * instead of reaching the camera.
     */
    private boolean previewDisabled = false;
    private boolean autoCaptureEnabled;
    private boolean previewCaptureEnabled;
    private boolean pendingFlag;
    private boolean copyCheckEnabled;

    private int lastRotation;
    /**
     * Stays -1 until setRecogType is called; it selects the edge domain and its settings, and
     * decides whether edge finding runs at all.
     */
    private int recogType = -1;
    /**
     * Counts the frames still to drop before the next one is processed; it is reset to
     * PASS_FRAMES_PER_USE after each processed frame.
     */
    private int framesToSkip = MIDReaderProfile.getInstance().PASS_FRAMES_PER_USE;
    /**
     * Latest movement value from setGForce, compared against the movement threshold when motion
     * detection is on.
     */
    private float gForce = 0;

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built this object, and relays camera results by message code.
     */
    private Handler responseHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what){
                case MSG_ONESHOT_PREVIEW_PICTURE:
                    cameraResponseListener.responseOneShotPreviewPicture(msg);
                    break;
                case MSG_PREVIEW_PICTURE_RECOG:
                    cameraResponseListener.responseTakePreviewPictureRecog(msg);
                    break;
                case MSG_TAKE_PICTURE:
                    cameraResponseListener.responseTakePictureComplete();

                    // The picture is rotated before dispatch; a null result from a failed decode
                    // is treated by responseTakePicture as an empty picture.
                    msg.obj = rotatePictureData(msg);
                    dispatchTakePictureResponse(msg);
                    break;

                case MSG_TAKE_COPYCHECK_PICTURE:
                    cameraResponseListener.responseTakeCopyCheckPicture(msg);
                    break;

                case MSG_TAKE_COPYCHECK_ONLY_PICTURE:
                    cameraResponseListener.responseTakeCopyCheckOnlyPicture(msg);
                    break;
                default:
                    break;

            }

            // Drops any queued messages with the same code, so stale duplicate results are not
            // handled after this one.
            removeMessages(msg.what);
        }
    };

    private void cancelFindEdgeTask() {
        if (findEdgeTask != null && !findEdgeTask.isCancelled()) {
            findEdgeTask.cancel(true);
        }
    }

    /**
     * Creates a fresh engine, initialises it, sets the domain from recogType with one model file
     * named by CRM_FILE_NAME, then applies settings; it returns false at the first non-zero result
     * code.
     */
    private boolean initEdgeDetector() {
        int result;

        edgeReader = new IZMobileleader();
        result = edgeReader.init(activity.getBaseContext());

        if (result != 0) {
            CommonUtils.log("d", "initFindEdge() :: ZMobileReader init failed : " + result);
            return false;
        }

        Vector<String> crmFile = new Vector<>();
        Vector<String> crsFile = new Vector<>();
        crmFile.add(CommonUtils.saveDataFile(activity, MIDReaderProfile.getInstance().CRM_FILE_NAME, false));
        crsFile.add("");

        // Any recogType other than 24 or 16, including the unset -1, uses domain 10.
        int domainIndex = 10;
        if(recogType == 24) domainIndex = 61;
        else if(recogType == 16) domainIndex = 60;

        result = edgeReader.setDomain(domainIndex, crmFile, crsFile);

        if (result != 0) {
            CommonUtils.log("d", "initFindEdge() :: IZMobileReader set domain failed : " + result);
            return false;
        }

        // recogType 8 gets its own settings; for all other types the settings depend on
        // CAPTURE_GUIDE_ONLY, and when it is off the candidate region limit comes from
        // OCR_PAGEUTIL_MAX_CAND_REGION.
        if (recogType == 8) {
            edgeReader.setConfigurations(10, 5002, "paper");

            if (MIDReaderProfile.getInstance().FIND_EDGE_WITH_GUIDE_RECT) {
                edgeReader.setConfigurations(10, 5004, "true");
            }
        } else {
            if (MIDReaderProfile.getInstance().CAPTURE_GUIDE_ONLY) {
                edgeReader.setConfigurations(10, 5002, "true");
            } else {
                edgeReader.setConfigurations(10, 5003, String.valueOf(MIDReaderProfile.getInstance().OCR_PAGEUTIL_MAX_CAND_REGION));
                edgeReader.setConfigurations(11, 5004, "true");
            }
        }

        return true;
    }

    /**
     * Reports the failure, restarts the frame loop when auto capture is on, and re-enables the
     * shutter.
     */
    private void handleShotFailure() {
        takePictureFailedListener.callback();

        if (autoCaptureEnabled) {
            takeOneShotPreviewPicture();
        }

        cameraCallback.setButtonEnabled(true);
    }

    private void notifyCopyCheckOnlyDone() {
        copyCheckOnlyListener.callback();
    }

    /**
     * Runs edge finding on one frame and keeps a hold timer, so a capture fires only after edges
     * have been found on consecutive processed frames for at least the auto-capture wait time.
     * With a 1000 ms wait, a first hit at t=0 starts the timer, a hit at 600 ms keeps looping, and
     * a hit at 1000 ms or later calls mlTakePicture instead of requesting another frame. A frame
     * without edges resets the timer to now.
     */
    private void findEdgeForAutoCapture(final byte[] pictureData) {
        final CameraOverlayView overlayView = cameraCallback.getOverlayView();
        final Point previewSize = getPreviewResolution();
        final Point displaySize = new Point(overlayView.getWidth(), overlayView.getHeight());
        final Rect guideRect = overlayView.getGuideRect();
        // The inner and outer thresholds travel to the task as a raw Pair.
        final Pair autoCaptureThreshold
                = new Pair<>(cameraCallback.getAutoCaptureThresholdInner(), cameraCallback.getAutoCaptureThresholdOuter());

        cancelFindEdgeTask();
        findEdgeTask = new FindEdgePointsTask(edgeReader, previewSize, displaySize, guideRect, autoCaptureThreshold, pictureData, recogType) {
            @Override
            public void onFindEdgeFinish(FindEdgeResult result) {
                // With auto capture off, edges are still searched, but the overlay is always told
                // false.
                if (autoCaptureEnabled) {
                    if (result.isSuccess()) {
                        lastEdgeTime = System.currentTimeMillis();
                        overlayView.foundEdgeCallBack(true, result.getEdgePointsOnOverlayView());
                        if (lastEdgeTime == 0 || edgeStartTime == 0) {
                            edgeStartTime = System.currentTimeMillis();
                            lastEdgeTime = System.currentTimeMillis();
                        } else if (lastEdgeTime - edgeStartTime >= cameraCallback.getAutoCaptureWaitTime()) {
                            // Returns without requesting a new frame, which ends the preview loop
                            // until the picture flow restarts it.
                            mlTakePicture();
                            return;
                        }
                    } else {
                        edgeStartTime = System.currentTimeMillis();
                        lastEdgeTime = System.currentTimeMillis();
                        overlayView.foundEdgeCallBack(false, result.getEdgePointsOnOverlayView());
                    }
                } else {
                    overlayView.foundEdgeCallBack(false, result.getEdgePointsOnOverlayView());
                }
                // Requests the next frame so the loop keeps going.
                takeOneShotPreviewPicture();
            }
        };
        findEdgeTask.execute();
    }

    /**
     * Only at display rotation 270 is the JPEG decoded, turned 180 degrees and re-encoded at
     * quality 100; at any other rotation the bytes are returned unchanged.
     */
    private byte[] rotatePictureData(Message msg) {
            int pictureTaken = msg.arg1;
            byte[] pictureData = (byte[]) msg.obj;

            if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270) {
                // Returns null when decoding fails, and responseTakePicture then reports that as a
                // failed shot.
                Bitmap bitmap = CameraUtilities.makeBitmap(pictureData, 4915200);
                if (bitmap == null) {
                    CommonUtils.log("e", "occur OOM bitmap is null");
                    return null;
                }
                bitmap = CameraUtilities.rotate(bitmap, 180);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                // The bitmap is recycled as soon as its JPEG bytes have been written.
                bitmap.recycle();
                pictureData = bos.toByteArray();

                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return pictureData;
    }

    /**
     * Preview capture variant: a frame with edges goes to the preview-picture listener with its
     * edge points and ends the loop, while a frame without edges requests another.
     */
    private void findEdgeForPreview(final byte[] pictureData) {
        final CameraOverlayView overlayView = cameraCallback.getOverlayView();
        final Point previewSize = getPreviewResolution();
        final Point displaySize = new Point(overlayView.getWidth(), overlayView.getHeight());
        final Rect guideRect = overlayView.getGuideRect();
        final Pair autoCaptureThreshold
                = new Pair<>(cameraCallback.getAutoCaptureThresholdInner(), cameraCallback.getAutoCaptureThresholdOuter());

        cancelFindEdgeTask();

        findEdgeTask = new FindEdgePointsTask(edgeReader, previewSize, displaySize, guideRect, autoCaptureThreshold, pictureData, recogType) {
            @Override
            public void onFindEdgeFinish(FindEdgeResult result) {

                if (result.isSuccess()) {
                    overlayView.foundEdgeCallBack(true, result.getEdgePointsOnOverlayView());
                    // The listener gets getEdgePoints while the overlay gets
                    // getEdgePointsOnOverlayView; no new frame is requested after a success.
                    notifyPreviewPicture(pictureData, result.getEdgePoints());
                } else {
                    overlayView.foundEdgeCallBack(false, result.getEdgePointsOnOverlayView());
                    takeOneShotPreviewPicture();
                }
            }
        };
        findEdgeTask.execute();
    }

    private void dispatchTakePictureResponse(Message msg) {
        cameraResponseListener.responseTakePicture(msg);
    }

    private void notifyPreviewPicture(byte[] pictureData, Point[] edgePoints) {
        previewPictureCallbackListener.callback(pictureData, edgePoints);
    }
    /**
     * The camera manager is built here with the response listener, so camera events can arrive
     * before any listener setter is called; edgeReader stays null until onResume runs
     * initEdgeDetector.
     */
    public CameraHandler(Activity activity,
                         CameraInterfaceModule.CameraCallbackInterface cameraCallback,
                         int cameraPreviewFacing) {
        this.activity = activity;
        this.cameraCallback = cameraCallback;

        cameraManager = new CameraManager(activity, cameraResponseListener, cameraPreviewFacing);

        LibInfo.printInfo();
    }

    public void changePreviewOrientation(int nOrientation){
        cameraManager.changePreviewOrientation(nOrientation);
    }

    public Point getPictureSize(){
        return cameraManager.getPictureSize();
    }

    public View getPreview(){
        return cameraManager.getPreview();
    }

    public Point getPreviewResolution() {
        return cameraManager.getPreviewResolution();
    }

    public Point getPreviewSize(){
        return cameraManager.getPreviewSize();
    }

    /**
     * Plays the beep if it has not been played yet, or resumes it if paused, then requests a full
     * picture answered with MSG_TAKE_PICTURE; a -1 from the request goes to handleShotFailure.
     */
    public void mlTakePicture() {
        // 사진 촬영시 Beep음을 냅니다.
        if (MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND && !BeepSoundPool.getInstance().isPlayed()) {
            BeepSoundPool.getInstance().playBeepSound();
        } else if (MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND && BeepSoundPool.getInstance().isPaused()) {
            BeepSoundPool.getInstance().resumeBeepSound();
        }

        if (cameraManager.requestTakePicture(responseHandler, MSG_TAKE_PICTURE) == -1) {
            handleShotFailure();
        }
    }

    /**
     * Requests a frame for the recog path, answered with MSG_PREVIEW_PICTURE_RECOG, unless preview
     * is disabled and a switch listener is set.
     */
    public void mlTakePreviewPictureRecog() {
        if(previewDisabled && switchModeListener != null) {
            switchModeListener.previewToManualCallback();
            return;
        }
        cameraManager.requestPreviewFrame(responseHandler, MSG_PREVIEW_PICTURE_RECOG);
    }

    /**
     * Rebuilds the edge reader, so recogType must be set before this call for its domain to apply.
     */
    public void onResume() {
        initEdgeDetector();
    }

    public void releaseCamera(){
        cameraManager.releaseCamera();
    }

    public void rollbackCameraFlashMode(){
        cameraManager.rollbackFlashMode();
    }

    public void setAutoCaptureEnable(boolean autoCaptureEnable) {
        this.autoCaptureEnabled = autoCaptureEnable;
    }

    public void setCameraFlashModeOnce(String nFlashMode){
        cameraManager.setFlashModeOnce(nFlashMode);
    }

    public void setCameraOrientation(CameraConstants.MLCameraMode orientationFlag){
        cameraManager.setCameraOrientation(orientationFlag);
    }

    /**
     * Applies the display rotation once per change: the new preview orientation is the camera's
     * current preview orientation minus the display rotation in degrees, wrapped into 0 to 359;
     * for example, 90 with the display at 270 gives (90 - 270 + 360) % 360 = 180. lastRotation
     * starts at 0, which equals Surface.ROTATION_0, so a first call in the natural orientation
     * changes nothing.
     */
    public void setCameraPreviewOrientation() {
        int newRotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        if (lastRotation == newRotation) return;

        lastRotation = newRotation;
        int rotationDegree = 0;
        switch (lastRotation) {
            case Surface.ROTATION_90:
                rotationDegree = 90;
                break;
            case Surface.ROTATION_180:
                rotationDegree = 180;
                break;
            case Surface.ROTATION_270:
                rotationDegree = 270;
                break;
        }

        int rotation = cameraManager.getPreviewOrientation() - rotationDegree;
        rotation = (rotation + 360) % 360;
        changePreviewOrientation(rotation);

        cameraCallback.setButtonEnabled(true);
    }

    public void setCopyCheckEnable(boolean enableCopyCheck) {
        this.copyCheckEnabled = enableCopyCheck;
    }

    public void setCopyCheckOnlyCallbackListener(CameraInterfaceModule.CopyCheckOnlyPictureCallbackListener copyCheckOnlyListener) {
        this.copyCheckOnlyListener = copyCheckOnlyListener;
    }

    public void setDebugable(boolean debugable) {
        // Writes a static flag, so the change affects every user of CameraConstants.
        CameraConstants.DEBUGABLE = debugable;
    }

    /**
     * Only re-enabling notifies the switch listener; disabling takes effect at the next frame
     * request.
     */
    public void setDisalbePreview(boolean disabled) {
        previewDisabled = disabled;
        if(false == disabled && switchModeListener != null) {
            switchModeListener.manualToPreviewCallback();
        }
    }

    public void setFlashMode(String nFlashMode){
        cameraManager.setFlashMode(nFlashMode);
    }

    /**
     * The Float is unboxed here, so a null argument throws.
     */
    public void setGForce(Float gForce) {
        this.gForce = gForce;
    }

    public void setPictureCallbackListener(CameraInterfaceModule.PictureCallbackListener pictureCallbackListener) {
        this.pictureCallbackListener = pictureCallbackListener;
    }

    public void setPictureDesireResolution(int maxResolution){
        // Non-positive values are ignored.
        if(maxResolution > 0)
            cameraManager.setPictureDesireResolution(maxResolution);
    }

    public void setPreviewCallbackListener(CameraPreviewInterface.PreviewCallbackListener previewCallbackListener) {
        this.previewCallbackListener = previewCallbackListener;
    }

    public void setPreviewCaptureEnable(boolean previewCaptureEnable) {
        this.previewCaptureEnabled = previewCaptureEnable;
    }

    public void setPreviewPictureCallbackListener(CameraInterfaceModule.PreviewPictureCallbackListener previewPictureCallbackListener) {
        this.previewPictureCallbackListener = previewPictureCallbackListener;
    }

    public void setPreviewSizeMaxWidth(int nWidth){
        cameraManager.setPreviewSizeMaxWidth(nWidth);
    }

    public void setPreviewStartNotificationListener(CameraInterfaceModule.PreviewStartNotificationListener previewStartListener) {
        this.previewStartListener = previewStartListener;
    }

    /**
     * Frame handling sees the new type at once, but the edge domain changes only at the next
     * initEdgeDetector call.
     */
    public void setRecogType(int recogType) {
        this.recogType = recogType;
    }

    public void setStartCameraFailedCallbackListener(CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedListener) {
        this.startCameraFailedListener = startCameraFailedListener;
    }

    public void setSwitchModeCallbackListener(CameraPreviewInterface.SwitchModeCallbackListener switchModeListener) {
        this.switchModeListener = switchModeListener;
    }

    public void setTakePictureFailedCallbackListener(CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedListener) {
        this.takePictureFailedListener = takePictureFailedListener;
    }

    public void startCameraPreview() {
        cameraManager.startCameraPreview();
    }

    public void stopCameraPreview(){
        cameraManager.stopCameraPreview();
    }

    /**
     * Forces the flash for this shot only; if the request fails, the flash is rolled back before
     * the failure is reported, and a successful result arrives as MSG_TAKE_COPYCHECK_ONLY_PICTURE.
     */
    public void takeCopyCheckOnlyPicture() {
        setCameraFlashModeOnce("on");
        if(cameraManager.requestTakePicture(responseHandler, MSG_TAKE_COPYCHECK_ONLY_PICTURE) == -1){
            rollbackCameraFlashMode();
            handleShotFailure();
        }
    }

    /**
     * Second shot of the copy-check pair, also fired by responseTakePicture, with the same flash
     * and failure handling as takeCopyCheckOnlyPicture.
     */
    public void takeCopyCheckPicture() {
        setCameraFlashModeOnce("on");
        if(cameraManager.requestTakePicture(responseHandler, MSG_TAKE_COPYCHECK_PICTURE)== -1){
            rollbackCameraFlashMode();
            handleShotFailure();
        }
    }

    /**
     * Entry point of the edge-finding frame loop; each answer arrives as
     * MSG_ONESHOT_PREVIEW_PICTURE, and its handling usually ends by calling this method again.
     */
    public void takeOneShotPreviewPicture() {
        if(previewDisabled && switchModeListener != null) {
            switchModeListener.previewToManualCallback();
            return;
        }
        cameraManager.requestOneShotPreviewFrame(responseHandler, MSG_ONESHOT_PREVIEW_PICTURE);
    }
}
