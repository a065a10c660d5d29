/*
 * Wraps a CameraHandler so an Activity can show a camera preview, take still or preview pictures
 * and pass them to an IZMobileleader recognition engine, reporting results through the listener
 * interfaces declared here. The constructors run the license check and build the handler. onCreate
 * then wires the handler callbacks, copies the data files for the chosen recogType and configures
 * the engine, so setters such as setRecogType and setPreviewPictureRecogEnable must run before it.
 * initLayout sizes the preview once the camera reports it is open, deferring through layoutPending
 * until then. Preview recognition runs as tasks guarded by the shared previewRecogInProgress flag;
 * their callbacks finish, report failure after a counted limit, or ask for another frame.
 */
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.quariro.izmobilereader.CopyCheckResult;
import com.quariro.izmobilereader.IZMobileReaderLicenseJNI;
import com.quariro.izmobilereader.IZMobileleader;
import com.quariro.mobile.camera.CameraHandler;
import com.quariro.mobile.camera.module.CameraAPILevelHelper;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraInterfaceModule;
import com.quariro.mobile.camera.module.CameraStatus;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recognize.CopyCheckTask;
import com.quariro.mobile.recognize.CopyCheckTaskNoRecog;
import com.quariro.mobile.recognize.ExecutorServiceManager;
import com.quariro.mobile.recognize.PassportPreviewRecogTask;
import com.quariro.mobile.recognize.PreviewRecogTask;
import com.quariro.mobile.util.BeepSoundPool;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 카메라 프리뷰를 담당하는 인터페이스
 */
public class CameraPreviewInterface implements View.OnClickListener {

	/**
	 * Owns the camera device, the preview view and capture operations. It stays null when the
	 * first constructor returns early because the back-camera lookup threw, which is why onCreate
	 * and several setters check it for null.
	 */
	private CameraHandler cameraHandler;
	
	/**
	 * Recognition types allowed by the license, read in checkLicense2. onCreate finishes the
	 * activity when recogType is not in this list, and skips that check entirely when the list is
	 * null or empty.
	 */
	private int[] recogTypes;
	/**
	 * Selected recognition type, set to 1 by checkLicense2. It drives data file selection, engine
	 * domain and options in onCreate, next-shot mode in onResume, and branching in the capture and
	 * recognition callbacks.
	 */
	private int recogType;
	/**
	 * Read only in onCreate when recogType is 4, where it picks the engine language code and the
	 * lexicon file name.
	 */
	private int languageType;

	private Activity activity;
	private CameraConstants.MLCameraMode mlCameraMode;

	/**
	 * Engine created in onCreate and shared by every recognition task started in the preview and
	 * copy-check callbacks; releaseEngine releases it.
	 */
	private IZMobileleader mobileReader;

	private FrameLayout previewContainer;
	private CameraOverlayView overlayView;
	
	private View captureButton;
	/**
	 * elapsedRealtime of the last accepted capture click. onClick compares it with
	 * clickIntervalMillis to drop clicks that come less than one second apart.
	 */
	private long lastClickTime = 0L;
	private static final long clickIntervalMillis = 1000;

	private MoveToRecognizeActivityListener moveListener;
	private StartCameraFailedListener startCameraFailedListener;
    private TakePictureFailedListener takePictureFailedListener;

    private PreviewRecognizeListener previewListener;
    private CopyCheckOnlyRecognizeListener copyCheckOnlyListener;
    
    private MovementCallbackListener movementListener;
    
    /**
     * Read in onStartCameraPreview as one of the three flags that start a preview picture once the
     * preview is running.
     */
    private boolean pictureOnStartEnabled;
    private boolean autoCaptureEnabled;
    
    /**
     * Milliseconds to wait after the preview starts before taking the first preview picture. 0
     * takes it in the same posted run, with no extra delay.
     */
    public int TAKE_PICTURE_DELAY_TIME = 0;
    /**
     * Handed to the camera handler through cameraCallback.getAutoCaptureWaitTime, which reads it
     * on each call, so later changes reach the handler.
     */
    public int AUTO_CAPTRUE_WAIT_TIME = 1000;
    /**
     * Inner and outer auto-capture thresholds reach the camera handler through cameraCallback.
     * Both default to 0.3.
     */
    protected float AUTO_CAPTURE_THRESHOLD_INNER = 0.3f;
    protected float AUTO_CAPTURE_THRESHOLD_OUTER = 0.3f;
    
    /**
     * setMovementThreshold keeps this at 1.0 or more. The camera handler reads it through
     * cameraCallback.getMovementThreshold.
     */
    private float movementThreshold = 1.0f;
    /**
     * currentTimeMillis of the last reported accelerometer sample. detectMovement reports at most
     * one sample per movementIntervalMillis, which is 300 ms.
     */
    private long lastMovementTime;
    private static final int movementIntervalMillis = 300;
    
    /**
     * Set by onCameraOpened and cleared by onCameraReleased. The runnables posted by
     * initLayout(...) check it to decide whether sizing can run now or must wait.
     */
    private boolean cameraOpened;
    /**
     * True when a posted layout run found the camera still closed. onCameraOpened then clears it
     * and calls initLayout().
     */
    private boolean layoutPending;
    /**
     * Records that onPause switched the beep option off, so onResume switches it back on only in
     * that case and leaves a user-disabled beep off.
     */
    private boolean beepPausedOff;
    
    /**
     * Enables preview-frame recognition. onCreate copies it to the handler and to
     * FIND_EDGE_ON_PREVIEW, and setContinuePreviewRecognition and copyCheckStart request more
     * frames only while it is true.
     */
    private boolean previewPictureEnabled;
	/**
	 * Busy flag shared by the click handler, the picture callbacks and the recognition callbacks.
	 * It is set when a capture or task starts and cleared on completion, resume or release. New
	 * clicks and frames are dropped while it is true.
	 */
	boolean previewRecogInProgress = false;

	private boolean copyCheckEnabled;
	private boolean copyCheckOnlyEnabled;

	private RecognizeResult recognizeResult;

	/**
	 * Executor-based recognizer used only for recogType 10. previewPictureCallback replaces it for
	 * each accepted frame, and releaseEngine shuts it down.
	 */
	private ExecutorServiceManager executorManager;
    
	/**
	 * Outer and inner guide rectangles set through setGuideRect. They are handed to each
	 * PreviewRecogTask, ExecutorServiceManager and CopyCheckTaskNoRecog that is started.
	 */
	private Rect guideRect;
	private Rect innerGuideRect;

    /**
     * Split and dev-version strings passed to the engine only for recogType 17 when
     * ENGINE_TEST_MODE is on.
     */
    private String engineSplits;
    private String engineDevVersion;
    
    /**
     * Display-space region that pictureCallback maps into picture coordinates instead of the
     * overlay guide when recogType is 10.
     */
    private Rect mrzRoi;

	/**
	 * Message code that releaseHandler acts on. It ignores messages with any other code.
	 */
	private final int releaseMessageWhat = 256;
	/**
	 * Count of failed preview recognitions for PreviewRecognizeCheckListener callers, compared
	 * with PREVIEW_RECOG_FAIL_CNT_LIMIT. onCreate, release and clearPreviewRecogFailCnt reset it
	 * to 0.
	 */
	private int previewRecogFailCount = 0;
    private int spareCounter = 0;

	/**
	 * An interface listening the callback event that camera is starting.
	 */
	public interface MoveToRecognizeActivityListener {
		/**
		 * Call by before recognition activity.
		 * @param guideRect Extracting area rectangle.
		 * @param resultCode Error code.
		 */
		void callback(Rect guideRect, int resultCode);

		/**
		 * After camera opened, call this function.
		 */
		void onCameraStarted();
	}

    /**
     * An interface listening the callback event for starting camera.
     */
    public interface StartCameraFailedListener {
        /**
         * If starting the camera was failed, call this function
         */
		void callback();
    }

    /**
     * An interface listening the callback event for taking the picture.
     */
    public interface TakePictureFailedListener {
        /**
         * If taking the picture was failed, call this function.
         */
		void callback();
    }

	/**
	 * An interface listening the callback event for switching between auto shot and manual shot mode.
	 */
	public interface SwitchModeCallbackListener {
		/**
		 * Call this function if auto shot mode was changed to manual shot mode.
		 */
		void previewToManualCallback();
		/**
		 * Call this function if manual shot mode was changed to auto shot mode.
		 */
		void manualToPreviewCallback();
	}
	/**
	 * An interface listening the callback event for setting the state of {@link #setPreviewPictureRecogEnable(boolean) setPreviewPictureRecogEnable}.
	 */
	public interface PreviewRecognizeListener {
		/**
		 * Call this function once before starting the recognition.
		 */
		void onRecognitionStarted();

		/**
		 * Call this function once if recognition completed.
		 */
		void onRecognitionEnded();
	}
	/**
	 * Receives the copy-check-only events. copyCheckOnlyCallback calls onRecognitionStarted
	 * unconditionally, so this listener must be set before a copy-check-only picture is taken.
	 */
	public interface CopyCheckOnlyRecognizeListener {
		void onRecognitionStarted();
		void onRecognitionEnded();
		void onRecognitionFailed(int cardIndex, int rsCode);
	}
	
	/**
	 * Receives the g-force magnitude computed in detectMovement, at most once per 300 ms.
	 */
	public interface MovementCallbackListener {
		void movementCallback(float gForce);
	}

    /**
     * Preview listener whose failure callback also gets the raw result bytes. The recognition
     * callbacks call onRecognitionFailed only when cardIndex is 20, and PreviewRecogTask is told
     * whether the listener is of this type.
     */
    public interface PreviewRecognizeResultListener extends PreviewRecognizeListener {
        void onRecognitionFailed(int resultCode, byte[] resultData);
    }

	/**
	 * An interface listening the callback event for setting the state of {@link #setPreviewPictureRecogEnable(boolean) setPreviewPictureRecogEnable}.
	 */
	public interface PreviewRecognizeCheckListener extends PreviewRecognizeListener {
        /**
         * Called once the failure count reaches the profile limit. The callbacks pass recogType as
         * the first argument and the failing card index as the second.
         */
        void onRecognitionFailed(int cardIndex, int rsCode);

        /**
		 * Called when a preview recognition succeeded.
		 * @return true if the recognition result is valid.
		 */
		boolean onCheckValidation();

	}

    /**
     * An interface receiving the camera preview images.
     */
    public interface PreviewCallbackListener {
        /**
         * Listeners of this type are handed straight to the camera handler by
         * setPreviewCallbackListener.
         */
        void onPreviewImage(byte[] previewBytes, int rotate, int width);
    }

    public interface PreviewPassportRecognizeListener {
        void callback();
    }

	/**
	 * A constructor for {@link com.quariro.mobile.recogdemolib.CameraPreviewInterface}
	 * @param activity Current context.
	 * @param moveListener Listener called before moving to the recognition.
	 */

	public CameraPreviewInterface(Activity activity,  MoveToRecognizeActivityListener moveListener) {
		super();

		// Stores the activity and listener, sets recogType to 1 and the fixed orientation, then
		// checks the license. It must run before the handler is built, because the handler is
		// created with this.activity.
		checkLicense2(activity, moveListener);

		// The fit-picture option is switched off on devices without API 21 support, so code
		// reading the flag later sees it only where that support exists.
		if(MIDReaderProfile.getInstance().USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER) {
			if (!CameraAPILevelHelper.isSupportAPI21()) {
				MIDReaderProfile.getInstance().USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER = false;
			}
		}

		// Looks up the back camera only to confirm that one exists. On failure the activity is
		// finished and the constructor returns with cameraHandler still null.
		try {
            CameraUtilities.findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
		} catch(Exception e) {
			CommonUtils.log("e", "카메라 장치 정보 얻어오기 오류 " + e);
			Toast.makeText(activity, "카메라 장치 오류", Toast.LENGTH_LONG).show();
			activity.finish();
			return;
		}


		// cameraCallback is a field initializer, so it is already built when the constructor body
		// runs and can be handed to the handler here.
		cameraHandler = new CameraHandler(this.activity, cameraCallback, Camera.CameraInfo.CAMERA_FACING_BACK);

	}

    /**
     * Same setup as the first constructor, but for a caller-chosen camera facing. It does not do
     * the camera lookup or the API-level adjustment of the fit-picture option.
     */
    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener moveListener, int facing) {
        super();

		checkLicense2(activity, moveListener);

        cameraHandler = new CameraHandler(this.activity, cameraCallback, facing);

    }

	/**
	 * Writes the main profile options to the log. onCreate calls it as its last step.
	 */
	private void logOptions() {
		MIDReaderProfile profile = MIDReaderProfile.getInstance();
		CommonUtils.log("i", "==================== OPTIONS ====================");
    	CommonUtils.log("i", " DEBUGABLE : " + profile.DEBUGABLE);
    	CommonUtils.log("i", " SAVE_IMAGE : " + profile.SAVE_IMAGE);
    	CommonUtils.log("i", " SET_USER_SCREEN_PORTRAIT : " + profile.SET_USER_SCREEN_PORTRAIT);
    	CommonUtils.log("i", " SET_FORCE_FIT_CAMERA_FULL_SCREEN : " + profile.SET_FORCE_FIT_CAMERA_FULL_SCREEN);
    	CommonUtils.log("i", " NEED_ENC_TEXT_DATA : " + profile.NEED_ENC_TEXT_DATA);
    	CommonUtils.log("i", " NEED_ENC_IMAGE_DATA : " + profile.NEED_ENC_IMAGE_DATA);
    	CommonUtils.log("i", " SAVE_IMAGE_MODE : " + profile.SAVE_IMAGE_MODE);
		CommonUtils.log("i", " USE_DEEP_LEARNING : " + profile.USE_DEEP_LEARNING);
		CommonUtils.log("i", " FIND_EDGE_ON_PREVIEW : " + profile.FIND_EDGE_ON_PREVIEW);
		CommonUtils.log("i", " USE_DEEP_LEARNING_AUTO_CROP : " + profile.USE_DEEP_LEARNING_AUTO_CROP);
		CommonUtils.log("i", " PASS_FRAMES_PER_USE : " + profile.PASS_FRAMES_PER_USE);
		CommonUtils.log("i", " THRESHOLDSRATIO_INNER : " + profile.THRESHOLDSRATIO_INNER);
		CommonUtils.log("i", " USE_MOTION_DETECTION : " + profile.USE_MOTION_DETECTION);
    	CommonUtils.log("i", "=================================================");
    }

	/**
	 * xml레이아웃에서 직접 오버레이뷰를 설정할 경우 사용.
	 * 오버레이뷰를 사용하지 않을 경우 overlayView에 null값을 넣어줌.
	 * @param captureButton 촬영 버튼 뷰
	 * @param overlayView CameraOverlayView을 이용해 설정한 레이아웃
	 * @param previewContainer XML에서 설정한 프리뷰 컨테이너
	 */
	public void initLayout(View captureButton, CameraOverlayView overlayView, View previewContainer) {

		// Variant that takes the container view directly. Unlike the id variant it needs a
		// non-null captureButton, and it does not push recogType to the overlay.
		this.captureButton = captureButton;
		this.captureButton.setOnClickListener(this);
        this.overlayView = overlayView;

        this.previewContainer = (FrameLayout) previewContainer;
		// Earlier children are removed so the preview view is the first child, and initLayout()
		// later adds the overlay above it.
		this.previewContainer.removeAllViews();
		this.previewContainer.addView(cameraHandler.getPreview());

		layoutPending = false;
		// Sizing is posted to run after the current layout pass. If the camera is not open yet,
		// the run only sets layoutPending, and onCameraOpened calls initLayout() later.
		previewContainer.post(new Runnable() {
			@Override
			public void run() {
				if (!cameraOpened) {
					layoutPending = true;
					return;
				}
				initLayout();
			}

		});
	}


	public void initLayout(View captureButton, CameraOverlayView overlayView, int previewContainerId) {
		// Returns when the constructor finished the activity before a handler was built.
		if (cameraHandler == null) return;

		// A null button is accepted here; setButtonsEnabled then has nothing to change and onClick
		// never matches it.
		if (captureButton != null) {
			this.captureButton = captureButton;
			this.captureButton.setOnClickListener(this);
		}
        
        this.overlayView = overlayView;
        
        // The id is looked up in the activity's layout and must name a FrameLayout, because the
        // result is cast to one.
        previewContainer = (FrameLayout) activity.findViewById(previewContainerId);
        previewContainer.removeAllViews();
        previewContainer.addView(cameraHandler.getPreview());

		layoutPending = false;
		if (overlayView != null) {
			overlayView.setRecogType(recogType);
		}
		previewContainer.post(new Runnable() {
			@Override
			public void run() {
				if (!cameraOpened) {
					layoutPending = true;
					return;
				}
				initLayout();
			}

		});
	}

	/**
	 * Fits the preview container to the camera preview size within the display and puts the
	 * overlay on top. It returns early while the preview resolution is unknown; pictureSize is
	 * only logged.
	 */
	public void initLayout() {
		Point cameraResolution = getPreviewResolution();
		if (cameraResolution == null) return;
		int pw = cameraResolution.x;
		int ph = cameraResolution.y;
		CommonUtils.log("d", "camera preview resolution Width : (" + pw + "),  Height : (" + ph + ")");

		Point pictureSize = getPictureSize();
        CommonUtils.log("d", "camera picture resolution Width : (" + pictureSize.x + "), Height :(" + pictureSize.y);

	    // Real metrics include system bars. When both widths match, the real size is used;
	    // otherwise the usable size is used. For example, a 1080x2400 real display with a
	    // 1080x2274 usable area gives 1080x2400.
	    DisplayMetrics displayRealMetrics = new DisplayMetrics();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayRealMetrics);
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int width;
		int height;
		if(displayRealMetrics.widthPixels == displayMetrics.widthPixels) {
			width = displayRealMetrics.widthPixels;
			height = displayRealMetrics.heightPixels;
		}else {
			width = displayMetrics.widthPixels;
			height = displayMetrics.heightPixels;
		}
		CommonUtils.log("d", "camera preview layout Width : (" + width + "), Height : (" + height + ")");

		ViewGroup.LayoutParams cameraLayoutParams = previewContainer.getLayoutParams();
		// CommonUtils.getCameraScreenSize writes the fitted size into the existing layout params,
		// which are then applied again to the container.
		CommonUtils.getCameraScreenSize(pw, ph, width, height, cameraLayoutParams);
		previewContainer.setLayoutParams(cameraLayoutParams);

		try {
			// If the overlay is already in this container it is removed and added again, so it
			// ends up as the last child, drawn above the preview. Any exception here is reported
			// to moveListener with -1979019264.
			if(overlayView != null) {
				if(overlayView.getParent() == previewContainer) {
					previewContainer.removeView(overlayView);
				}
				previewContainer.addView(overlayView);
			}
		}catch(Exception e) {
			moveListener.callback(null, -1979019264);
			if(MIDReaderProfile.getInstance().DEBUGABLE) {
				e.printStackTrace();
			}else {
				CommonUtils.log("e", "error 2.5");
			}
		}
	}

	/**
	 * Camera preview를 정지함.
	 * @param isManualSwitch 사용자에 의해 카메라가 정지되었는지 여부
	 */
    public void onPause(boolean isManualSwitch) {
		// Stores in the shared CameraStatus whether the user stopped the camera, then stops the
		// preview.
		CameraStatus.cameraStoppedByUser = isManualSwitch;
		
		onPause();
	}

	public void onPause() {
    	CommonUtils.log("e", "mleader onPause()");

    	cameraHandler.stopCameraPreview();
    	
		// Pausing switches the beep option off. onResume switches it back on and recreates the
		// pool.
		if(MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) 
		{
			beepPausedOff = true;
			MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND = false;
		    BeepSoundPool.getInstance().releaseSoundPool();
		}
	}

	/**
	 * Camera preview를 재시작함.
	 * @param isManualSwitch false이면 카메라가 열린 뒤 프리뷰를 다시 정지함.
	 */
	public void onResume(boolean isManualSwitch) {
		// The negation means onResume(true) clears the flag and onResume(false) sets it.
		// onCameraOpened reads the flag, clears it and stops the preview again.
		CameraStatus.cameraStoppedByUser = !isManualSwitch;
		
		onResume();
	}

	public void onResume() {
		CommonUtils.log("e", "mleader onResume()");

		// The beep option is turned back on only if onPause turned it off, and then the sound pool
		// is created again. If creation fails the option stays off.
		if(beepPausedOff) {
			beepPausedOff = false;
			MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND = true;
		}
		if(MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) {
		    if(!BeepSoundPool.getInstance().createSoundPool(activity.getApplicationContext())) {
                MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND = false;
            }
		}

		// Next-shot mode is enabled only when recogType is 2.
		RecognizeResult.getInstance().setEnableNextShot(recogType == 2);
		CommonUtils.log("i", "mleader onResume StartPreview");

		cameraHandler.startCameraPreview();
		cameraHandler.setCameraPreviewOrientation();
        cameraHandler.onResume();

        // Resume always re-enables the capture button and clears the busy flag, so a capture cut
        // off by a pause does not leave clicks blocked.
        setButtonsEnabled(true);
        previewRecogInProgress = false;
	}
	
	/**
	 * Copies the data files needed by recogType through CommonUtils.saveDataFile. Each branch that
	 * breaks sets the last file to save after the switch; types 18 and 19 and unlisted types
	 * return early. Any exception finishes the activity with result -3.
	 */
	private void saveRecogDataFiles(int recogType) {

		try {
			MIDReaderProfile profile = MIDReaderProfile.getInstance();
 
			// This default is overwritten by every branch that breaks, so it is only the value
			// used for types 1 and 3.
			String lastDataFileName = "Weight_Data_For_Classification_64_128x128.dat";

			switch (recogType) {
				case 1:
				case 3:
					CommonUtils.saveDataFile(activity, "dl_id_eng_digit.traineddata",true);
					CommonUtils.saveDataFile(activity, "reflection.tflite", true);
					CommonUtils.saveDataFile(activity, "dl_id_kor_v1.0.traineddata", true);
					CommonUtils.saveDataFile(activity, "Weight_Data_For_IDCard.dat", true);
					CommonUtils.saveDataFile(activity, "Weight_Data_For_JuminCard.dat", true);
					
					lastDataFileName = "Weight_Data_For_Classification_64_128x128.dat";
					break;
				case 5:
				case 6:
					// LEX_FILE_NAME is set here, before onCreate reads it to build the lexicon
					// path for setDomain.
					profile.LEX_FILE_NAME = "InzCrKr.lex";
					saveCommonDataFiles();
					CommonUtils.saveDataFile(activity, "F0000000501_correctionData.xml", true);
					CommonUtils.saveDataFile(activity, "F0100020501_bizReg_Corr.xml", true);
					lastDataFileName = "F0100023101_bizReg.xml";
					break;
				case 16:
				case 24:
					CommonUtils.saveDataFile(activity, "fid_total_eng_v1.0.0.7_0.958_55649.traineddata", true);
					CommonUtils.saveDataFile(activity, "fid_total_kor_v1.0.0.6_5.342_70848.traineddata", true);
					saveCommonDataFiles();
					CommonUtils.saveDataFile(activity, "F0100873901.xml", false);
					CommonUtils.saveDataFile(activity, "F0100883901.xml", false);
					CommonUtils.saveDataFile(activity, "F0100893901.xml", false);

					// The form list file name comes from the profile, not from a literal.
					CommonUtils.saveDataFile(activity, profile.USE_FORM_LIST, true);
					CommonUtils.saveDataFile(activity, "reflection.tflite", true);
					CommonUtils.saveDataFile(activity, "Weight_Data_For_AlienCard.dat", true);
					CommonUtils.saveDataFile(activity, "Weight_Data_For_Classification_64_128x128.dat", true);
					lastDataFileName = "Weight_Data_For_DongpoCard.dat";
					break;
				case 18:
				case 19:
					saveCommonDataFiles();
					return;
				case 10:
					saveCommonDataFiles();
					CommonUtils.saveDataFile(activity, "F0190013301_passport.xml", true);
					CommonUtils.saveDataFile(activity, "F0190013301_passport_001.xml", true);
					CommonUtils.saveDataFile(activity, "F0190013302_passport_002.xml", true);
					CommonUtils.saveDataFile(activity, "F0190013303_passport_Corr.xml", true);
					lastDataFileName = "dl_id_kor_v1.0.traineddata";
					break;
				case 17:
					saveCommonDataFiles();
					CommonUtils.saveDataFile(activity, "creditcard.tflite",true);
					CommonUtils.saveDataFile(activity, "F0090022501_common.xml", true);
					CommonUtils.saveDataFile(activity, "F0190022301_creditcard.xml", true);
					CommonUtils.saveDataFile(activity, "F0190022302_creditcard.xml", true);
					CommonUtils.saveDataFile(activity, "F0190022303_creditcard.xml", true);
					CommonUtils.saveDataFile(activity, "F0190022304_creditcard.xml", true);
					lastDataFileName = "F0190022321_creditcard.xml";
					break;
				default:
					return;
			}

			CommonUtils.saveDataFile(activity, lastDataFileName, true);
		} catch (Exception e) {
			CommonUtils.log("e", "mleader error " + e.getMessage());
			activity.setResult(-3);
			activity.finish();
		}
	}
	
	/**
	 * Four xml files shared by several recognition types. They are passed false for the second
	 * flag, where most type-specific files pass true.
	 */
	private void saveCommonDataFiles() {
		CommonUtils.saveDataFile(activity, "fieldCategory.xml", false);
		CommonUtils.saveDataFile(activity, "model.xml", false);
		CommonUtils.saveDataFile(activity, "StringContents.xml",false);
		CommonUtils.saveDataFile(activity, "StringContentsCorrection.xml", false);
	}

    private void checkLicense2(Activity activity, MoveToRecognizeActivityListener moveListener) {
        // Called by both constructors before the handler exists. It sets the activity, default
        // type and listener that the rest of the class uses.
        this.activity = activity;
		recogType = 1;
        this.moveListener = moveListener;

        // Orientation is fixed to portrait or landscape from the profile. onCreate later hands it
        // to the handler.
        setCameraMode(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT ? CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE : CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE);

        try {
			// Native license check. -1 and -2 finish the activity with that value as result; 1, 2
			// and 3 only log. The -2 branch also clears recogTypes, so onCreate skips the type
			// check.
			int isLicense = IZMobileReaderLicenseJNI.checkLicense(activity.getApplicationContext());
			CommonUtils.log("d", "mleader isLicense = " + isLicense);
			
			recogTypes = IZMobileReaderLicenseJNI.getRecognitionType();

			if (isLicense == -1) {
				Log.e("license", "mleader Package License Failed.");
				activity.setResult(isLicense);
				activity.finish();
			} else if (isLicense == -2) {
				Log.e("license", "mleader Time Lock Failed");
				recogTypes = null;
				activity.setResult(isLicense);
				activity.finish();
			} else {
				switch (isLicense) {
				case 1:
					CommonUtils.log("d", "mleader Package Suceeded");
					break;
				case 3:
					CommonUtils.log("d", "mleader Package Site Suceeded");
					break;
				case 2:
					CommonUtils.log("d", "mleader Time Lock Suceeded");
				}
			}
		} catch(UnsatisfiedLinkError e) {
			// If the native library is missing, the error is only logged and recogTypes stays
			// unset, so onCreate performs no type check.
			Log.e("RECOG_LIB", "not found checkLicense()");
		}
    }
    
    private void setCameraMode(CameraConstants.MLCameraMode mode) {
    	mlCameraMode = mode;
    }

    @Deprecated
    public void setFocusAndTakePictureEnable(boolean enable) {
    	
    }

    /**
     * Stored as well as forwarded, because onCreate pushes autoCaptureEnabled to the handler again
     * and onStartCameraPreview reads it.
     */
    public void setAutoCaptureEnable(boolean enable) {
		if(cameraHandler != null) {
			cameraHandler.setAutoCaptureEnable(enable);
		}
		autoCaptureEnabled = enable;
    }
    
    public void setTakePictureDelayTime(int delayTime) {
    	this.TAKE_PICTURE_DELAY_TIME = delayTime;
    }

    public void setAutoCaptureWaitTime(int waitTime) {
    	this.AUTO_CAPTRUE_WAIT_TIME = waitTime;
    }

    public void setAutoCaptureThreshold(float autoCaptureThresholdInner) {
    	this.AUTO_CAPTURE_THRESHOLD_INNER = autoCaptureThresholdInner;
    }

    public void setAutoCaptureThresholdOuter(float autoCaptureThresholdOuter) {
    	this.AUTO_CAPTURE_THRESHOLD_OUTER = autoCaptureThresholdOuter;
    }
    
    public void setMovementCallbackListener(MovementCallbackListener listener) {
    	this.movementListener = listener;
    }

    public void setMovementThreshold(float threshold) {
    	// Clamps to at least 1.0. For example, 0.5 becomes 1.0 and 1.5 is kept.
    	if(threshold > 1.0f) {
    		movementThreshold = threshold;
    	}else {
    		movementThreshold = 1.0f;
    	}
    }
    

    /**
	 * Calculate force of G
	 * @param event change sensor's value
	 * @see android.hardware.SensorEvent
	 */
    public void detectMovement(SensorEvent event) {
    	// Only accelerometer events are used, and only while USE_MOTION_DETECTION is on.
    	if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
    		if(!MIDReaderProfile.getInstance().USE_MOTION_DETECTION) {
    			return;
    		}

    		float gD = 9.80665f;

    		float ax = event.values[0];
    		float ay = event.values[1];
    		float az = event.values[2];

    		// Each axis is divided by standard gravity. A device lying still and reading (0, 0,
    		// 9.80665) gives a gForce of 1.0, and shaking moves the value away from 1.
    		float related_ax = ax / gD;
    		float related_ay = ay / gD;
    		float related_az = az / gD;
    		
    		float gForce = (float) Math.sqrt(square(related_ax) + square(related_ay) + square(related_az));
    		
    		// The magnitude is computed for every event but reported only when 300 ms have passed
    		// since the last report. The listener and the camera handler both receive it.
    		long currentTime = System.currentTimeMillis();
    		if(lastMovementTime + movementIntervalMillis > currentTime) {
    			return;
    		}
    		
    		if(movementListener != null) {
    			movementListener.movementCallback(gForce);
    		}
    		
    		lastMovementTime = currentTime;
    		cameraHandler.setGForce(gForce);
    		CommonUtils.log("d", " gForce : " + gForce );
    	}
	}

	private float square(float value) {
		return value*value;
	}

	/**
	 * Ratio of the short side to the long side of the display.
	 */
	private float getScreenRatio() {
		// Uses the short side over the long side, so orientation does not matter. For example,
		// 1080x2400 and 2400x1080 both give 0.45.
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		float longSide;
		float shortSide;
		if (width >= height) {
			longSide = width;
			shortSide = height;
		} else {
			longSide = height;
			shortSide = width;
		}
		return shortSide / longSide;
	}
     
    /**
     * Lets the camera handler read this object's current thresholds, wait time, movement threshold
     * and overlay on every call. setter changes made after construction therefore reach the
     * handler without passing them again.
     */
    private CameraInterfaceModule.CameraCallbackInterface cameraCallback = new CameraInterfaceModule.CameraCallbackInterface() {
		@Override
		public float getAutoCaptureThresholdInner() {
			return AUTO_CAPTURE_THRESHOLD_INNER;
		}

		@Override
		public float getAutoCaptureThresholdOuter() {
			return AUTO_CAPTURE_THRESHOLD_OUTER;
		}

		@Override
		public int getAutoCaptureWaitTime() {
			return AUTO_CAPTRUE_WAIT_TIME;
		}

		@Override
		public float getMovementThreshold() {
			return movementThreshold;
		}
		@Override
		public CameraOverlayView getOverlayView() {
            return overlayView;
        }
		@Override
		public void setButtonEnabled(boolean enabled) {
			// The handler can enable or disable the capture button through this class's null-safe
			// helper.
			setButtonsEnabled(enabled);
		}
	};

    public float getAutoCaptureThresholdInner() {
    	return AUTO_CAPTURE_THRESHOLD_INNER;
    }

    public float getAutoCaptureThresholdOuter() {
		return AUTO_CAPTURE_THRESHOLD_OUTER;
	}

    public boolean isPreviewRecogInProgress() {
		return previewRecogInProgress;
	}

    public void setCopyCheckEnable(boolean enable) {
    	// Must be set before onCreate, which forwards it to the handler. The check-listener
    	// branches of the recognition callbacks also read it to decide whether to start a copy
    	// check.
    	copyCheckEnabled = enable;
    }

	public void setCopyCheckOnlyEnable(boolean enable) {
    	// When true, onClick and takePicture take a copy-check-only picture instead of the normal
    	// capture.
    	copyCheckOnlyEnabled = enable;
    }
    
    public void setCopyCheckOnlyRecognizeListener(CopyCheckOnlyRecognizeListener listener) {
    	this.copyCheckOnlyListener = listener;
    }
    public void setEngineParams(String splits, String devVersion) {
    	this.engineSplits = splits;
    	this.engineDevVersion = devVersion;
    }
    @Override
    public void onClick(View v) {
            // Clicks less than one second after the last accepted click, or while a capture or
            // recognition is running, are dropped. For example, clicks at 0, 400 and 1200 ms
            // accept the first and, once the busy flag has cleared, the third.
            if(v == captureButton) {
            	if(SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMillis) {
            		return;
            	}

            	if(previewRecogInProgress) {
                    return;
                }else {
					lastClickTime = SystemClock.elapsedRealtime();
					// The button is disabled and the busy flag set before the capture starts.
					// pictureCallback clears the flag, and onResume re-enables the button.
					setButtonsEnabled(false);
					previewRecogInProgress = true;

					if (!copyCheckOnlyEnabled) {
						cameraHandler.mlTakePicture();
						// For recogType 8 the profile records that the picture came from the
						// capture button.
						if (recogType == 8) {
							MIDReaderProfile.getInstance().IS_USER_PRESSED_CAPTURE_BUTTON_IN_PAPER = true;
						}
					} else {
						recognizeResult.getInstance().setEnableCopyCheckOnly(true);
						cameraHandler.takeCopyCheckOnlyPicture();
					}

                }
            }
    }

    /**
     * Programmatic capture. It skips the click interval, busy flag and button state that onClick
     * applies.
     */
    public void takePicture() {
		if (!copyCheckOnlyEnabled) {
			cameraHandler.mlTakePicture();
		} else {
			cameraHandler.takeCopyCheckOnlyPicture();
		}
	}

	/**
	 * Must run after the setters and before onResume. It checks the licensed type, wires the
	 * handler callbacks and options, copies data files, and initializes and configures the engine.
	 */
	public void onCreate() {
		CommonUtils.log("v", "mleader os version : " + Build.VERSION.SDK_INT);
		CommonUtils.log("v", "mleader model : "+ Build.MODEL);


		CameraStatus.cameraStoppedByUser = false;

		previewRecogFailCount = 0;

		// A type missing from the license list finishes the activity with -3. The setup below
		// still runs in that case.
		if(recogTypes != null && recogTypes.length > 0) {
			CommonUtils.log("e", "mleader mRecogType = " + recogType);
			boolean found = false;

			for(int i : recogTypes) {
				if(i==recogType) {
					CommonUtils.log("d", "mleader type = " + i);
					found = true;
				}
			}

			if(!found) {
				CommonUtils.log("e", "LICENSE_ERR_UNSUPPORTED_RECOGNITION_TYPE" );
				activity.setResult(-3);
				activity.finish();
			}
		}

		// Stops here, before any engine setup, when the constructor did not build the handler.
		if(cameraHandler == null) return;
		
		cameraHandler.setCopyCheckOnlyCallbackListener(copyCheckOnlyCallback);
		
        cameraHandler.setPictureCallbackListener(pictureCallback);
        cameraHandler.setPreviewPictureCallbackListener(previewPictureCallback);

        cameraHandler.setPreviewStartNotificationListener(previewStartListener);
        cameraHandler.setTakePictureFailedCallbackListener(takePictureFailedCallback);
        cameraHandler.setStartCameraFailedCallbackListener(startCameraFailedCallback);
		cameraHandler.setCameraOrientation(mlCameraMode);
		cameraHandler.setAutoCaptureEnable(autoCaptureEnabled);
		cameraHandler.setPreviewCaptureEnable(previewPictureEnabled);
		cameraHandler.setCopyCheckEnable(copyCheckEnabled);
        cameraHandler.setDebugable(MIDReaderProfile.getInstance().DEBUGABLE);
		cameraHandler.setRecogType(recogType);

		if (overlayView != null) {
			overlayView.setRecogType(recogType);
		}

		MIDReaderProfile profile = MIDReaderProfile.getInstance();

		// FIND_EDGE_ON_PREVIEW follows previewPictureEnabled. The preview-start code and
		// setContinuePreviewRecognition use it to choose between a one-shot preview picture and a
		// preview recognition picture.
		if(previewPictureEnabled) {
			profile.FIND_EDGE_ON_PREVIEW = true;
		} else {
			profile.FIND_EDGE_ON_PREVIEW = false;
		}

		// Data files are copied before the engine is created and given domain paths.
		saveRecogDataFiles(recogType);

		mobileReader = new IZMobileleader();
		int returnValue = mobileReader.init(activity);
		CommonUtils.log("d", "mleader mIZMobileReader initialize result :" + returnValue);

		// The strings returned by saveDataFile for the profile's CRM and LEX names become the
		// single entries passed to setDomain.
		Vector<String> crmPathVector = new Vector<String>();
		Vector<String> lexPathVector = new Vector<String>();

		crmPathVector.add(CommonUtils.saveDataFile(activity, profile.CRM_FILE_NAME, false));
		lexPathVector.add(CommonUtils.saveDataFile(activity, profile.LEX_FILE_NAME, false));

		// The engine domain is chosen from recogType. Types without a branch here call no
		// setDomain; type 17 sets its domain in the configuration block below.
		if (recogType == 1) {
			returnValue = mobileReader.setDomain(10, crmPathVector, lexPathVector);
		} else if (recogType == 3 || recogType == 8) {
			returnValue = mobileReader.setDomain(11, crmPathVector, lexPathVector);
		} else if (recogType == 10) {
			returnValue = mobileReader.setDomain(50, crmPathVector, lexPathVector);
		} else if (recogType == 16) {
			returnValue = mobileReader.setDomain(60, crmPathVector, lexPathVector);
		} else if (recogType == 4) {
			// For type 4, languageType picks the language code and lexicon file. Fresh path
			// vectors are built because LEX_FILE_NAME has just changed. This setDomain result is
			// not stored in returnValue.
			if (languageType == 1) {
				mobileReader.setLanguageCode(10, 31);
				profile.LEX_FILE_NAME = "InzBrLt.lex";
			} else if (languageType == 2) {
				mobileReader.setLanguageCode(50, 31);
				profile.LEX_FILE_NAME = "InzBrCn.lex";
			} else if (languageType == 0) {
				mobileReader.setLanguageCode(0, 31);
				profile.LEX_FILE_NAME = "InzBrKr.lex";
			}

			crmPathVector = new Vector<String>();
			lexPathVector = new Vector<String>();
			crmPathVector.add(CommonUtils.saveDataFile(activity, profile.CRM_FILE_NAME, false));
			lexPathVector.add(CommonUtils.saveDataFile(activity, profile.LEX_FILE_NAME, false));
			mobileReader.setDomain(20, crmPathVector, lexPathVector);
		} else if (recogType == 24) {
			returnValue = mobileReader.setDomain(61, crmPathVector, lexPathVector);
		}

		CommonUtils.log("d", "mleader setDomain resultInt = " + returnValue);

		// Options are set per type with engine option codes passed as-is. USE_DEEP_LEARNING
		// selects "2" or "0" for option 5003, and types 1, 3, 16 and 24 also receive the auto-crop
		// model directory.
		if (recogType == 1 || recogType == 3) {
			mobileReader.setConfigurations(10, 5003, profile.USE_DEEP_LEARNING ? "2" : "0");
			mobileReader.setConfigurations(11, 5004, "true");

			String modelDirectoryPath = CommonUtils.saveAutoCropModelDir(activity);
			mobileReader.setConfigurations(10, 5301, modelDirectoryPath);
		} else if (recogType == 16) {
			String modelDirectoryPath = CommonUtils.saveAutoCropModelDir(activity);
			mobileReader.setConfigurations(60, 5301, modelDirectoryPath);
		} else if (recogType == 8) {
			mobileReader.setConfigurations(10, 5002, "paper");
			mobileReader.setConfigurations(10, 5003, "0");
		} else if (recogType == 10) {
			mobileReader.setConfigurations(50, 5002, "paper");
		} else if (recogType == 17) {
			// Type 17 sets domain 70, then default split and version options. In ENGINE_TEST_MODE
			// these are overwritten with engineSplits and engineDevVersion, which must then be set
			// through setEngineParams.
			CommonUtils.log("v", "mleader setDomain = " + mobileReader.setDomain(70, crmPathVector, lexPathVector));

			mobileReader.setConfigurations(10, 5003, "0");
			CommonUtils.log("i", "mleader default SPLIT CARD ! "+mobileReader.setConfigurations(70, 5006, "1 2 5"));

			returnValue = mobileReader.setConfigurations(70, 5007, "8");
			CommonUtils.log("i", "mleader default DEV_VER ! "+returnValue);

			if(profile.ENGINE_TEST_MODE) {
				CommonUtils.log("i", "mleader SPLITS! "+engineSplits);
				CommonUtils.log("v", "mleader credit setConfiguration1 = " + mobileReader.setConfigurations(70, 5006, engineSplits));

				CommonUtils.log("i", "mleader DEVVER! "+engineDevVersion);
				returnValue = mobileReader.setConfigurations(70, 5007, engineDevVersion);

				CommonUtils.log("v", "mleader credit setConfiguration2 `1  = " + returnValue);
			}
		} else if (recogType == 24) {
			String modelDirectoryPath = CommonUtils.saveAutoCropModelDir(activity);
			mobileReader.setConfigurations(61, 5301, modelDirectoryPath);
		} else {
			if(profile.CAPTURE_GUIDE_ONLY) {
				mobileReader.setConfigurations(10, 5002, "true");
			} else {
				mobileReader.setConfigurations(10,
						5003, profile.USE_DEEP_LEARNING ? "2" : "0");
				mobileReader.setConfigurations(11, 5004, "true");
			}
		}

		CommonUtils.log("d", "mleader setConfiguration resultInt = " + returnValue);

		// The largest preview width is 4208 for types 5, 6, 18 and 19, and 2048 for all other
		// types.
		if (recogType == 6 ||
				recogType == 5 ||
				recogType == 18 ||
				recogType == 19) {
			cameraHandler.setPreviewSizeMaxWidth(4208);
		} else {
			cameraHandler.setPreviewSizeMaxWidth(2048);
		}

		logOptions();
	}

	/**
	 * An interface listening the callback event for camera preview.
	 */
	private CameraInterfaceModule.PreviewStartNotificationListener previewStartListener = new CameraInterfaceModule.PreviewStartNotificationListener() {
		@Override
        public void onCameraOpened() {
            // Marks the camera open. If the stop flag set by onPause(true) or onResume(false) is
            // on, it is cleared and the preview is stopped; otherwise a pending layout is run now.
            CommonUtils.log("d", "mleader onCameraopended");
            cameraOpened = true;
            if(CameraStatus.cameraStoppedByUser) {
				CameraStatus.cameraStoppedByUser = false;
				// new Handler() binds to this thread's looper, so the stop is posted there and
				// runs after this callback returns.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						stopCameraPreview();
					}
        		}, 0);

            	return;
            	
            }else if(layoutPending) {
            	layoutPending = false;
            	initLayout();
            }
            

        }

		@Override
		public void onCameraReleased() {
			CommonUtils.log("d", "mleader onCamerareleased");
			cameraOpened = false;
			
		}

		
		@Override
		public void onStartCameraPreview() {
			// Work is posted to run after this callback. A preview picture is taken only when auto
			// capture, picture-on-start or preview recognition is on, after
			// TAKE_PICTURE_DELAY_TIME if that is nonzero. onCameraStarted runs in every case,
			// before any delayed picture.
			Handler handler = new Handler();

			handler.postDelayed(new Runnable() {
				public void run() {
					if (autoCaptureEnabled || pictureOnStartEnabled || previewPictureEnabled) {
						if (TAKE_PICTURE_DELAY_TIME != 0) {
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									// recogType 10, or preview recognition without edge finding,
									// uses mlTakePreviewPictureRecog. Every other case takes a
									// one-shot preview picture.
									if (recogType != 10 && (!previewPictureEnabled || MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW)) {
										cameraHandler.takeOneShotPreviewPicture();
									} else {
										cameraHandler.mlTakePreviewPictureRecog();
									}
								}
							}, TAKE_PICTURE_DELAY_TIME);
						} else {
							if (recogType != 10 && (!previewPictureEnabled || MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW)) {
								cameraHandler.takeOneShotPreviewPicture();
							} else {
								cameraHandler.mlTakePreviewPictureRecog();
							}
						}
					}

					moveListener.onCameraStarted();
				}
			}, 0);

		}
	};

    private CameraInterfaceModule.StartCameraFailedCallbackListener startCameraFailedCallback = new CameraInterfaceModule.StartCameraFailedCallbackListener() {
        @Override
        public void callback() {
			// Forwards to the optional user listener; with no listener set the event is ignored.
			if(startCameraFailedListener != null) {
				startCameraFailedListener.callback();
			}
        }
    };
    
    private CameraInterfaceModule.TakePictureFailedCallbackListener takePictureFailedCallback = new CameraInterfaceModule.TakePictureFailedCallbackListener() {
        @Override
        public void callback() {
			// Forwards to the optional user listener; with no listener set the event is ignored.
			if(takePictureFailedListener != null) {
				takePictureFailedListener.callback();
			}
        }
    };
    
    private CameraInterfaceModule.PictureCallbackListener pictureCallback = new CameraInterfaceModule.PictureCallbackListener() {
    	@Override
        public void callback() {
			// Runs after a still capture. The busy flag is cleared first, so the early returns
			// below do not leave it set.
			previewRecogInProgress = false;
            if(MIDReaderProfile.getInstance().SAVE_IMAGE_MODE) {
                CommonUtils.saveOriginRawImage(activity.getApplicationContext());
            }
			// In capture-only mode the activity finishes with result 123456 and no guide is
			// computed.
			if(MIDReaderProfile.getInstance().ONLY_CAPTURE_IMAGE_MODE) {
				activity.setResult(123456);
				activity.finish();
				return;
			}
			
    		// Starts as an empty rect, so the error paths still pass a non-null rectangle.
    		Rect guideRect = new Rect();
    		try {
            	Bitmap image = RecognizeResult.getInstance().getOriginImage();

            	if (MIDReaderProfile.getInstance().SAVE_IMAGE_ALL) {
                    CommonUtils.saveFile(activity.getApplicationContext(), CommonUtils.bitmapToByteArray(image), MIDReaderProfile.getInstance().SAVE_IMAGE_FOLDER, "origin_image.jpg");
                }

            	// With no captured image, moveListener gets the empty rect and -1979019264.
            	if(image == null) {
        			moveListener.callback(guideRect, -1979019264);
        			return;
        		}
            	
        		int width = image.getWidth();
        		int height = image.getHeight();
        		Point imageMapSize = new Point(width, height);

				// Type 10 maps mrzRoi from overlay coordinates to picture coordinates through the
				// preview resolution. It reads overlayView without a null check.
				if(recogType == 10) {
					guideRect = CommonUtils.convertDisplayROIToPictureROI(new Point(
									overlayView.getWidth(), overlayView.getHeight()),
							new Point(cameraHandler.getPreviewResolution()),
							new Point(imageMapSize.x, imageMapSize.y),
							mrzRoi);
					moveListener.callback(guideRect, -1);
					return;
				}

        		if (overlayView == null) {
        			// Without an overlay, the whole picture is the guide, and CROP_POINT_RECT is a
        			// centred box 6/7 (portrait) or 2/3 of the container width, with a height of
        			// 0.63 of that width. For example, a 1080x1920 portrait container gives (77,
        			// 669, 1002, 1251).
        			guideRect = new Rect(0, 0, imageMapSize.x, imageMapSize.y);

                    int marginLeftRight;
                    int width2;
                    if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                        width2 = (previewContainer.getWidth() * 6) / 7;
                    } else {
                        width2 = (previewContainer.getWidth() * 2) / 3;
                    }
                    float aspect = 0.63f;
                    int height2 = (int) (width2 * aspect);

                    marginLeftRight = (previewContainer.getWidth() - width2) / 2;
                    int marginTopBottom = (previewContainer.getHeight() - height2) / 2;

                    MIDReaderProfile.getInstance().CROP_POINT_RECT =
                            new Rect(marginLeftRight, marginTopBottom, width2 + marginLeftRight, height2 + marginTopBottom);
        		} else {
					// The overlay guide is converted to picture coordinates, while CROP_POINT_RECT
					// keeps the display-space guide.
					guideRect = CommonUtils.convertDisplayROIToPictureROI(new Point(
									overlayView.getWidth(), overlayView.getHeight()),
							new Point(cameraHandler.getPreviewResolution()),
							new Point(imageMapSize.x, imageMapSize.y),
							overlayView.getGuideRect());
					MIDReaderProfile.getInstance().CROP_POINT_RECT = overlayView.getGuideRect();
					// 여백 붙이기
					if((recogType == 1) || (recogType == 3)) {
						// Types 1 and 3 get an extra margin around the guide from addMarginToROI
						// with factor 0.2 and the picture size.
						guideRect = CommonUtils.addMarginToROI(guideRect, 0.2f, new Point(imageMapSize.x, imageMapSize.y));
					}
        		}

				// Type 7 passes a (-1, -1, -1, -1) rect instead of the computed guide.
				if(recogType == 7) {
					moveListener.callback(new Rect(-1, -1, -1, -1), -1);
					return;
				}

        		setButtonsEnabled(false);

    		    // On success moveListener gets resultCode -1 with the picture-space guide. Any
    		    // exception reports -1979019264 with the rect computed so far.
    		    moveListener.callback(guideRect, -1);
            } catch(Exception e) {
            	moveListener.callback(guideRect, -1979019264);
            	if(MIDReaderProfile.getInstance().DEBUGABLE) {
            		e.printStackTrace();
            	}else {
            		CommonUtils.log("e", "error 2");
            	}
            }
    		
        }
    };

    private CameraInterfaceModule.PreviewPictureCallbackListener previewPictureCallback =
	new CameraInterfaceModule.PreviewPictureCallbackListener() {
		@Override
		public void callback(byte[] picture, Point[] polygon) {

			// Receives each preview frame and an optional edge polygon. It does nothing when no
			// preview listener is set or the preview resolution is unknown.
			if(previewListener == null) return;

			Point previewSize = getPreviewResolution();
			if(previewSize == null) return;
			
			// For type 10, each frame accepted while not busy builds an ExecutorServiceManager on
			// a new two-thread pool. The busy flag is set and the run started on the UI thread,
			// and the result arrives in executorRecogCallback.
			if(recogType == 10) {
                if(previewRecogInProgress) {
                    return;
                }

				previewListener.onRecognitionStarted();

                ExecutorService executorService = Executors.newFixedThreadPool(2);
				executorManager = new ExecutorServiceManager(activity, picture, getPreviewResolution().x, getPreviewResolution().y, mobileReader, executorService);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        previewRecogInProgress = true;
                        executorManager.setCallback(executorRecogCallback);
						executorManager.setGuideRect(guideRect, innerGuideRect);
                        executorManager.execute();
                    }
                });
                return;
            }

			// Other types drop frames while busy. Once a check-listener success has enabled copy
			// check, frames go to a CopyCheckTask; otherwise they go to a PreviewRecogTask.
			if(previewRecogInProgress) {
				return;
			}
			if(RecognizeResult.getInstance().enableCopyCheck()) {
				CommonUtils.log("i", "mleader CopyChecking  "+RecognizeResult.getInstance().enableCopyCheck());
				final CopyCheckTask copyCheckTask = new CopyCheckTask(activity, picture, getPreviewResolution().x, getPreviewResolution().y,
						mobileReader, polygon) {

					@Override
					public void completeCopyCeckTask(boolean result) {
						// Copy check is enabled in the shown callbacks only on the
						// PreviewRecognizeCheckListener path, which matches this cast. A failed
						// check records MICCFAIL on the ID card result, and the ended event fires
						// either way.
						PreviewRecognizeCheckListener listener = (PreviewRecognizeCheckListener)previewListener;
						if(!result) {
							RecognizeResult.getInstance().getIDCardRecognizeResult().setCopyCheckResult(CopyCheckResult.MICCFAIL);
						}
						listener.onRecognitionEnded();
					}

				};

				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Started on the UI thread, where the busy flag is also set.
						// passportRecogCallback receives the result.
						copyCheckTask.setCallback(passportRecogCallback);
						copyCheckTask.execute();
						previewRecogInProgress = true;

					}
				});
			} else {
				CommonUtils.log("i", "mleader processIdCardRecognition  "+previewRecogInProgress);
				previewListener.onRecognitionStarted();

				// The first boolean is false only for recogType 17. The last is true when the
				// listener wants raw failure data.
				final PreviewRecogTask previewRecogTask = new PreviewRecogTask(activity, picture, getPreviewResolution().x, getPreviewResolution().y,
						mobileReader, !(recogType == 17), polygon, previewListener instanceof PreviewRecognizeResultListener);

				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						previewRecogTask.setCallback(passportRecogCallback);
						previewRecogTask.setGuideRect(guideRect, innerGuideRect);
						previewRecogTask.execute();
						previewRecogInProgress = true;
                    }
				});
			}
		}
    };

	private CameraInterfaceModule.CopyCheckOnlyPictureCallbackListener copyCheckOnlyCallback = new CameraInterfaceModule.CopyCheckOnlyPictureCallbackListener() {
			@Override
			public void callback() {
				// Runs after takeCopyCheckOnlyPicture. It calls the listener before checking the
				// flag, and on failure records MICCFAIL on the shared result before reporting
				// ended.
				copyCheckOnlyListener.onRecognitionStarted();
				if(copyCheckOnlyEnabled) {
					CommonUtils.log("i", "mleader CopyChecking  " +RecognizeResult.getInstance().enableCopyCheckOnly());
					final CopyCheckTaskNoRecog task = new CopyCheckTaskNoRecog(activity, getPreviewResolution().x, getPreviewResolution().y , mobileReader) {

						@Override
						public void completeCopyCeckTask(boolean result) {
							CopyCheckOnlyRecognizeListener listener = copyCheckOnlyListener;
							if(!result) {
								recognizeResult.getInstance().setCopyCheckResult(CopyCheckResult.MICCFAIL);
							}
                            listener.onRecognitionEnded();
						}
					};
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							task.setGuideRect(guideRect, innerGuideRect);
							task.execute();
							previewRecogInProgress = true;

						}
					});
				}
			}
	};


    private PassportPreviewRecogTask.RecognitionCallback passportRecogCallback = new PassportPreviewRecogTask.RecognitionCallback() {

		@Override
		public void onComplete(boolean success, int cardIndex, byte[] data) {
			// Shared completion for PreviewRecogTask and CopyCheckTask. It clears the busy flag,
			// updates the overlay edge state for type 17, and ignores the result once the activity
			// is finishing.
			previewRecogInProgress = false;
			if (recogType == 17) {
				getOverlayView().foundEdgeCallBack(success, null);
			}

		    if(activity == null || activity.isFinishing()) {
		    	CommonUtils.log("e", "mleader recog RETURNS!!");
		    	return;
			}

		    // Check listeners: a success that passes onCheckValidation either starts a copy check
		    // or ends. Failures are counted; with a limit of 3, the first two request another
		    // frame and the third calls onRecognitionFailed and requests none.
		    if(previewListener instanceof PreviewRecognizeCheckListener) {

				PreviewRecognizeCheckListener listener = (PreviewRecognizeCheckListener)previewListener;

		    	if(success && listener.onCheckValidation()) {
					if(copyCheckEnabled) {
						RecognizeResult.getInstance().setEnableCopyCheck(true);
						// copyCheckStart asks for a copy-check picture only while preview
						// recognition is on. The enableCopyCheck flag set here sends later frames
						// in previewPictureCallback to a CopyCheckTask.
						copyCheckStart();
						return;
					}
					listener.onRecognitionEnded();
					return;
		    	}

                previewRecogFailCount++;
                logRecogError(cardIndex);

                CommonUtils.log("i", "previewRecogFailCnt : " + previewRecogFailCount);

				if (previewRecogFailCount >= MIDReaderProfile.getInstance().PREVIEW_RECOG_FAIL_CNT_LIMIT) {
					listener.onRecognitionFailed(recogType, cardIndex);
					return;
				}

                setContinuePreviewRecognition();

		    }else if (previewListener instanceof PreviewRecognizeResultListener) {

                // Result listeners: success ends recognition. A failure with cardIndex 20 reports
                // the raw data and requests another frame. Any other failure returns without
                // requesting a frame, so preview recognition stops there.
                if(success) {
                    previewListener.onRecognitionEnded();
                } else {
                	if (cardIndex == 20) {
						((PreviewRecognizeResultListener) previewListener).onRecognitionFailed(cardIndex, data);
					} else {
                		return;
					}
				}

				if(!success){
					CommonUtils.log("d", "mleader keep recoging");
					setContinuePreviewRecognition();
				}

			} else {
                // Plain listeners: success ends recognition, and any failure requests another
                // frame without being counted.
                if(success) {
                    previewListener.onRecognitionEnded();
                    return;
				}
				CommonUtils.log("d", "mleader keep recoging");

				setContinuePreviewRecognition();
			}
		}
	};


	private ExecutorServiceManager.ExecutorRecognitionCallback executorRecogCallback = new ExecutorServiceManager.ExecutorRecognitionCallback() {

		@Override
		public void onComplete(boolean success, int cardIndex, byte[] data) {
			// Same handling as passportRecogCallback, for results of the ExecutorServiceManager
			// started for recogType 10.
			previewRecogInProgress = false;
			if (recogType == 17) {
				getOverlayView().foundEdgeCallBack(success, null);
			}

			if(activity == null || activity.isFinishing()) {
				CommonUtils.log("e", "mleader recog RETURNS!!");
				return;
			}

			if(previewListener instanceof PreviewRecognizeCheckListener) {

				PreviewRecognizeCheckListener listener = (PreviewRecognizeCheckListener)previewListener;

				if(success && listener.onCheckValidation()) {
					if(copyCheckEnabled) {
						RecognizeResult.getInstance().setEnableCopyCheck(true);
						copyCheckStart();
						return;
					}
					listener.onRecognitionEnded();
					return;
				}

				previewRecogFailCount++;
				logRecogError(cardIndex);

				CommonUtils.log("i", "previewRecogFailCnt : " + previewRecogFailCount);

				if (previewRecogFailCount >= MIDReaderProfile.getInstance().PREVIEW_RECOG_FAIL_CNT_LIMIT) {
					listener.onRecognitionFailed(recogType, cardIndex);
					return;
				}

				setContinuePreviewRecognition();

			}else if (previewListener instanceof PreviewRecognizeResultListener) {

				if(success) {
					previewListener.onRecognitionEnded();
				} else {
					if (cardIndex == 20) {
						((PreviewRecognizeResultListener) previewListener).onRecognitionFailed(cardIndex, data);
					} else {
						return;
					}
				}

				if(!success){
					CommonUtils.log("d", "mleader keep recoging");
					setContinuePreviewRecognition();
				}

			} else {
				if(success) {
					previewListener.onRecognitionEnded();
					return;
				}
				CommonUtils.log("d", "mleader keep recoging");

				setContinuePreviewRecognition();
			}
		}
	};

	public void setPreviewCallbackListener(PreviewCallbackListener listener) {
		// Needs cameraHandler, so it must not be called after the constructor finished the
		// activity early.
		cameraHandler.setPreviewCallbackListener(listener);
	}

    /**
     * Maps result codes 17 to 24 to log messages, with any other code logged as an etc failure.
     * Only the log is affected.
     */
    private void logRecogError(int cardType) {
        CommonUtils.log("d", "previewRecog resultCode : " + cardType);
        String errMsg;
        switch (cardType) {
            case 17:
                errMsg = "Error msg : find edge fail";
                break;
            case 18:
                errMsg = "Error msg : transform perspective fail";
                break;
            case 19:
                errMsg = "Error msg : autocrop fail";
                break;
            case 20:
                errMsg = "Error msg : recognize fail";
                break;
            case 21:
                errMsg = "Error msg : idcard validation check fail";
                break;
            case 22:
                errMsg = "Error msg : passport checksum fail";
                break;
            case 23:
                errMsg = "Error msg : passport roi null fail";
                break;
            case 24:
                errMsg = "Error msg : creditcard number null fail";
                break;
            default:
                errMsg = "Error msg : etc fail";
        }
        CommonUtils.log("d", errMsg);
    }
	
	public void copyCheckStart() {
		// Does nothing unless preview recognition is on. The busy flag is cleared before the
		// copy-check picture is requested.
		if(previewPictureEnabled) {
			previewRecogInProgress = false;
			cameraHandler.takeCopyCheckPicture();
		}
	}
	
	/**
	 * Bound to the constructing thread's looper. While a recognition is running it calls release()
	 * again; otherwise it releases the engine and camera. Because release() clears the busy flag
	 * after posting, the next message normally finds it false.
	 */
	private final Handler releaseHandler=  new Handler(){
	    @Override
	    public void handleMessage(Message msg)  {
	        switch(msg.what){
	            case releaseMessageWhat:
					CommonUtils.log("i", "mleader recog release() previewRecogInProgress ?  "+previewRecogInProgress);
	                if(previewRecogInProgress)
	                    	release();
	                else{
	                		releaseEngine();
	                }
	                break;
	        }
	    }
	};
	
	public void release() {
		CommonUtils.log("i", "mleader recognize release()");

        // From Android P the release message is sent at once; on earlier versions it is sent after
        // 500 ms.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            releaseHandler.sendEmptyMessage(releaseMessageWhat);

        } else {
            if (releaseHandler != null) {
                releaseHandler.postDelayed(new Runnable() {
                    public void run() {
                        releaseHandler.sendEmptyMessage(releaseMessageWhat);
                    }

                }, 500);
            }
        }

		// The fail count and busy flag are cleared at once, before the posted message is handled.
		clearPreviewRecogFailCnt();
		previewRecogInProgress = false;
	}
	
	public void releaseEngine() {
		CommonUtils.log("i", "mleader recognize releaseEngine()");
    	// Preview recognition is disabled first, so setContinuePreviewRecognition and
    	// copyCheckStart stop requesting frames. Then the executor is shut down and the engine and
    	// camera are released.
    	setPreviewPictureRecogEnable(false);

		if (executorManager != null) {
            executorManager.shutdown();
        }

		if (mobileReader != null) {
			mobileReader.release();
		}
    	if(cameraHandler != null) {
    		cameraHandler.releaseCamera();
    	}

	}
	
	public void resumeCameraPreview() {
		cameraHandler.startCameraPreview();
	}
	
	
	public void setTakePictureFailedListener(TakePictureFailedListener listener) {
		this.takePictureFailedListener = listener;
	}

	public void setStartCameraFailedListener(StartCameraFailedListener listener) {
	    this.startCameraFailedListener = listener;
    }

	/**
	 * Set camera flash mode.
	 * @param flashMode Camera Parameters flash Mode
	 */
	public void setFlashMode(String flashMode) {
		if(cameraHandler != null) {
			cameraHandler.setFlashMode(flashMode);
		}
	}

	/**
	 * Flash option in preview mode
	 * @param value flash mode
	 */
	public void setCameraFlashModeOnce(String value){
		if(cameraHandler != null){
			cameraHandler.setCameraFlashModeOnce(value);
		}
	}

	/**
	 * Restores the camera flash mode.
     */
	public void rollbackCameraFlashMode(){
		if(cameraHandler != null){
			cameraHandler.rollbackCameraFlashMode();
		}
	}

	/**
	 * Used to turn off the preview screen.
     */
	public void setDisablePreview(boolean value){
		// Forwarded only when the value matches previewPictureEnabled: disabling needs preview
		// recognition on, and enabling needs it off. Other calls are ignored.
		if((value && previewPictureEnabled) || (!value && !previewPictureEnabled))
			cameraHandler.setDisalbePreview(value);
	}

	/**
	 * Use one shot preview callback
     */
	public void setPreviewPictureRecogEnable(boolean enabled) {
		// For recogType 10 the profile's USE_PREVIEW_IN_PASSPORT follows this value, so
		// setRecogType must come first. onCreate copies the flag into the handler.
		previewPictureEnabled = enabled;
		if(recogType == 10)
			MIDReaderProfile.getInstance().USE_PREVIEW_IN_PASSPORT = enabled;
	}
    
    public void setPreviewRecognizeListener(PreviewRecognizeListener listener) {
        this.previewListener = listener;
    }
	
	public void setSwitchModeCallbackListener(SwitchModeCallbackListener listener) {
		cameraHandler.setSwitchModeCallbackListener(listener);
	}
	
	public void setRecogType(int recogType) {
		// Call before onCreate and onResume. They read it for the license check, data files,
		// engine domain and next-shot mode.
		this.recogType = recogType;
	}

	public void setLanguageType(int languageType) {
		this.languageType = languageType;
	}

    public void setPictureDesireResolution(int resolution) {
		if(cameraHandler != null) {
			resolution = normalizeResolution(resolution);
			cameraHandler.setPictureDesireResolution(resolution);
		}
	}

    private int normalizeResolution(int resolution) {
		return resolution;
    }

    public void stopCameraPreview() {
        cameraHandler.stopCameraPreview();
    }
    
    public void clearPreviewRecogFailCnt() {
    	previewRecogFailCount = 0;
    }

    public void setGuideRect(Rect guideRect, Rect innerGuideRect) {
		// The stored rectangles are handed to each task started after this call.
		this.guideRect = guideRect;
		this.innerGuideRect = innerGuideRect;
    }

	public void setMrzRoi(Rect rect) {
		// Used only by pictureCallback, for recogType 10.
		this.mrzRoi = rect;
	}

	public void setButtonsEnabled(boolean enabled) {
		if (captureButton != null) {
			captureButton.setEnabled(enabled);
		}
	}

	public void setContinuePreviewRecognition() {
		// Requests the next preview frame after a failed recognition, only while preview
		// recognition is on. The busy flag is cleared first so previewPictureCallback accepts the
		// frame. The picture choice matches onStartCameraPreview.
		if (previewPictureEnabled) {
			previewRecogInProgress = false;
			if (recogType != 10 && MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW) {
				cameraHandler.takeOneShotPreviewPicture();
			} else {
				cameraHandler.mlTakePreviewPictureRecog();
			}
		}
	}

	public Point getPreviewResolution() {
		// initLayout and previewPictureCallback treat a null result as not ready yet.
		return cameraHandler.getPreviewResolution();
	}

    public Point getPictureSize() {
		return cameraHandler.getPictureSize();
    }

	public CameraOverlayView getOverlayView() {
		return overlayView;
	}
}
