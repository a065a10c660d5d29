/*
 * Wraps a camera manager in an Android Handler that runs still capture, preview-frame grabs and
 * auto, moved and area focus, and passes each result to an MLCameraModule listener. Public request
 * methods check a shared camera state (IDLE, FOCUSING, MOVED_FOCUSING, TAKE_CAPTURE), set it and
 * ask the manager for work, passing this handler and a message code. The manager's results come
 * back through handleMessage, which resets the state and forwards the message to the matching
 * listener callback. Sensor readings arrive on a separate handler and can report a camera side
 * change or a shake. Focus and capture requests are refused while another one is in progress.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.View;

import com.quariro.mobile.data.LibInfo;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class MLCameraHandler extends Handler {

	/**
	 * Message codes sent to the manager with each request and checked in handleMessage; they start
	 * above the small PREPARE_TAKE_PICTURE_* values.
	 */
	private static final int MSG_BASE = 100;
	protected static final int MSG_AUTOFOCUS = MSG_BASE + 1;
	protected static final int MSG_MOVED_AUTOFOCUS = MSG_BASE + 2;
	protected static final int MSG_TAKE_PICTURE = MSG_BASE + 3;
	protected static final int MSG_SENSOR_MSG = MSG_BASE + 4;
	protected static final int MSG_PREVIEW_PICTURE = MSG_BASE + 5;
	protected static final int MSG_ONESHOT_PREVIEW_PICTURE = MSG_BASE + 6;
	protected static final int MSG_PREVIEW_PICTURE_RECOG = MSG_BASE + 7;
	protected static final int MSG_AUTOFOCUS_AND_TAKEPICTURE = MSG_BASE + 8;
	/**
	 * Shares the value of MSG_AUTOFOCUS_AND_TAKEPICTURE, so handleMessage treats both codes as
	 * this cancel case.
	 */
	protected static final int MSG_AUTOFOCUS_CANCEL = MSG_BASE + 8;

	/**
	 * Values for mCameraState; only IDLE lets a new focus or capture start.
	 */
	protected static final int TAKE_CAPTURE = 0;
	protected static final int FOCUSING = 1;
	protected static final int IDLE = 2;
	protected static final int MOVED_FOCUSING = 3;

	/**
	 * Passed to listener.prepareTakePicture: level 1 before the state checks run, level 2 once
	 * capture is really requested.
	 */
	protected static final int PREPARE_TAKE_PICTURE_LEVEL_1 = 1;
	protected static final int PREPARE_TAKE_PICTURE_LEVEL_2 = 2;

	protected static final int STATE_FOCUS_AUTO = 10;
	protected static final int STATE_CAPTURE = 11;

	protected static final int MAX_FOCUS_COUNT = 3;

	/**
	 * Static, so every handler instance shares this state; mlSetCameraState writes it together
	 * with CameraStatus.cameraState under sCameraLock.
	 */
	public static int mCameraState = IDLE;
	protected CameraManagerAccessor mCameraMgr;
	protected CameraCallBack.CameraSensorCallback.SensorMessage mSensorMsg;

	/**
	 * Set by requestAutoFocus and requestAreaAutoFocus and cleared when the focus result arrives
	 * or the focus is refused, which marks that focus as part of a capture.
	 */
	private boolean mIsTakePicture = false;

	protected Activity mActivity;
	protected MLCameraModule mListener;
	protected CameraConstants.SensorSide mCurrentSide = null;

	private static Object sCameraLock = new Object();

	/**
	 * Bound to the looper of the thread that builds this object and used only for the 300 ms
	 * delayed focus runnables.
	 */
	private Handler mAutofocusHandler = new Handler();
	private boolean mIsShakeEnabled;

	/**
	 * Uses camera type 0; otherwise the same as the three-argument constructor.
	 */
	public MLCameraHandler(Activity activity, MLCameraModule listener) {
		mActivity = activity;
		mListener = listener;
		mCameraMgr = CameraManagerAccessor.newInstance(activity, listener, 0);
		LibInfo.printInfo();
	}

	public MLCameraHandler(Activity activity, MLCameraModule listener, int cameraType) {
		mActivity = activity;
		mListener = listener;
		mCameraMgr = CameraManagerAccessor.newInstance(activity, listener, cameraType);
		LibInfo.printInfo();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_AUTOFOCUS:
			mlResponseAutofocus(msg);
			// Runs after mlResponseAutofocus, so the manager's own state is also reset once the
			// listener has handled the result.
			mCameraMgr.setCameraState(IDLE);
			break;
		case MSG_MOVED_AUTOFOCUS:
			if (mCameraMgr != null) {
				mCameraMgr.setCameraState(IDLE);

				// mlMovedAutoFocus turns the flash off when USE_MOVED_AUTO_FOCUS_FLASH is false,
				// so the last mode given to setFlashMode is put back here.
				if (CameraConstants.USE_MOVED_AUTO_FOCUS_FLASH == false && (TextUtils.isEmpty(mTempFlashMode) == false)) {
					setFlashMode(mTempFlashMode);
				}
			}

			mlResponseMovedAutoFocus(msg);
			break;
		case MSG_TAKE_PICTURE:
			// The listener hears that capture is done before the rotated bytes are ready; msg.obj
			// becomes null if decoding fails.
			mListener.responseTakePictureComplete();
			msg.obj = reversePictureIfNeed(msg);
			mlResponseTakePicture(msg);
			break;
		case MSG_PREVIEW_PICTURE:
			mlResponsePreviewPicture(msg);
			break;
		case MSG_ONESHOT_PREVIEW_PICTURE:
			mlResponseOneShotPreviewPicture(msg);
			break;
		case MSG_PREVIEW_PICTURE_RECOG:
			mlResponseTakePreviewPictureRecog(msg);
			break;
		case MSG_AUTOFOCUS_CANCEL:
			// The timeout only counts while a moved focus is still running; if that focus already
			// finished, the state has left MOVED_FOCUSING and nothing is done.
			if (mCameraState == MOVED_FOCUSING) {
				mCameraMgr.setCameraState(IDLE);
				mlAutoFocusCancel();
			}

			break;
		}

		// Drops any queued messages with the same code, so a burst of duplicate results is handled
		// once.
		removeMessages(msg.what);
	}

	/**
	 * The lock keeps the two state copies equal for readers that take the lock; reads of
	 * mCameraState elsewhere do not take it.
	 */
	private void mlSetCameraState(int state) {
		synchronized (sCameraLock) {
			mCameraState = state;
			CameraStatus.cameraState = state;
		}
	}

	private void mlResponseMovedAutoFocus(Message msg) {
		mlSetCameraState(IDLE);
		mListener.responseMovedAutoFocus(msg);
	}

	/**
	 * Tags the message with arg1 = STATE_CAPTURE when the focus was requested for a capture, so
	 * the listener can go on to take the picture.
	 */
	private void mlResponseAutofocus(Message msg) {
		if (mIsTakePicture) {
			msg.arg1 = STATE_CAPTURE;
			mIsTakePicture = false;
		}

		mlSetCameraState(IDLE);

		mListener.responseAutoFocus(msg);
	}

	private void mlChangePreviewOrientation(int orientation) {
		mCameraMgr.changePreviewOrientation(orientation);
	}

	private void mlResponseTakePicture(Message msg) {
		mlSetCameraState(IDLE);
		mListener.responseTakePicture(msg);
	}

	private void mlResponsePreviewPicture(Message msg) {
		mListener.responsePreviewPicture(msg);
	}

	private void mlResponseOneShotPreviewPicture(Message msg) {
		mListener.responseOneShotPreviewPicture(msg);
	}

	private void mlResponseTakePreviewPictureRecog(Message msg) {
		mListener.responseTakePreviewPictureRecog(msg);
	}

	/**
	 * Reports a side change only on the first reading or when the side differs from the last one.
	 * A shake is reported only when the reading asks for focus and the camera is IDLE, so it never
	 * interrupts a focus or capture.
	 */
	private void mlResponseSensor(Message msg) {
		mSensorMsg = (CameraCallBack.CameraSensorCallback.SensorMessage)msg.obj; 
		if (mSensorMsg != null) {
			CameraConstants.SensorSide current = mSensorMsg.currentSide;
			if (mCurrentSide == null || mCurrentSide != current) {
				mCurrentSide = current;
				mListener.responseSensorSideChange(current);
			}
			mCurrentSide = mSensorMsg.currentSide;

			if (mSensorMsg.bNeedFocus) {
				CommonUtils.log("d", "== Sensor Shake == currunt state = " + mCameraState);

				if (mCameraState == IDLE) {
					mListener.responseShake();
				}
			}
		}
	}

	/**
	 * When the display rotation is ROTATION_270, the JPEG bytes are decoded, rotated 180 degrees
	 * and re-encoded as JPEG at quality 100. Other rotations return the bytes unchanged. Returns
	 * null when the bitmap can't be made.
	 */
	private byte[] reversePictureIfNeed(Message msg) {
		int imageFormat = msg.arg1;
		int viewFormat = msg.arg2;
		byte[] data = (byte[])msg.obj;

		Display display = mActivity.getWindowManager().getDefaultDisplay();
		int deviceRotation = display.getRotation();
		if (deviceRotation == Surface.ROTATION_270) {
			Bitmap bitmap = CameraUtilities.makeBitmap(data, 4915200);
			if (bitmap == null) {
				CommonUtils.log("e", "occur OOM bitmap is null");
				return null;
			}

			Bitmap reversedBitmap = CameraUtilities.rotate(bitmap, 180);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			reversedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			reversedBitmap.recycle();
			data = stream.toByteArray();
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return data;
	}

	/**
	 * The sensor callback is registered before the preview starts, so sensor messages are handled
	 * from the first frame.
	 */
	public void startCameraPreview() {
		registerCallbackHandler();
		mCameraMgr.startPreview();
	}

	/**
	 * A focus still running is cancelled after the preview stops, and the state is then forced to
	 * IDLE so the next session can focus and capture.
	 */
	public void stopCameraPreview() {
		mCameraMgr.stopPreview();
		unregisterCallbackHandler();

		if(mCameraState == FOCUSING)
			mCameraMgr.requestCancelAutoFocus();

		mlSetCameraState(IDLE);
	}

	public void releaseCamera() {
		mCameraMgr.releaseCamera();
	}

	public void registerCallbackHandler() {
		mCameraMgr.registerSensorCallbackHandler(hSensorHandler, MSG_SENSOR_MSG);
	}

	public void unregisterCallbackHandler() {
		mCameraMgr.unregisterSensorCallbackHandler();
	}

	public View getPreview() {
		return mCameraMgr.getPreview();
	}

	public View getPreviewTexture() {
		return mCameraMgr.getPreviewTexture();
	}

	public Point getPictureSize() {
		return mCameraMgr.getPictureSize();
	}

	public Point getPreviewSize() {
		return mCameraMgr.getPreviewSize();
	}

	public Camera.Size getPreviewPictureSize() {
		return mCameraMgr.getPreviewPictureSize();
	}

	public Point getPreviewResolution() {
		return mCameraMgr.getPreviewResolution();
	}

	public int getPreviewFormat() {
		return mCameraMgr.getPreviewFormat();
	}

	public int getMaxZoom() {
		return mCameraMgr.getMaxZoom();
	}

	/**
	 * Holds the last flash mode set, for the restore in handleMessage after a moved focus.
	 */
	private String mTempFlashMode;
	public void setFlashMode(String mode) {
		mTempFlashMode = mode;
		mCameraMgr.setFlashMode(mode);
	}

	public void setFocusMode(String mode) {
		mCameraMgr.setFocusMode(mode);
	}

	public void setZoom(int zoom) {
		mCameraMgr.setZoom(zoom);
	}

	public int getZoom() {
        return mCameraMgr.getZoom();
	}

	public void setCameraOrientation(CameraConstants.MLCameraMode mode) {
		mCameraMgr.setCameraOrientation(mode);
	}

	/**
	 * Resets the state to IDLE on a PREPARE_TAKE_PICTURE_LEVEL_1 message and drops queued
	 * duplicates of it.
	 */
	private Handler hSurfaceStatusHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == PREPARE_TAKE_PICTURE_LEVEL_1) {
				mlSetCameraState(IDLE);
			}
			removeMessages(msg.what);
		}
	};

	/**
	 * Refuses while focusing, and tells the listener; while capturing it returns without telling
	 * it. With shake checking on and a sensor reading present, the capture goes ahead only if the
	 * reading's sensitiveLevel is at most the stored "pref_sensor_level" (default 5). For example,
	 * level 3 captures, but level 7 shows a toast and reports failure. A -1 from
	 * requestTakePicture puts the state back to IDLE and reports failure.
	 */
	private void mlTakePicture() {
		if (mCameraState == FOCUSING || mCameraState == MOVED_FOCUSING) {
			CommonUtils.log("d", "Take picture failed. Focusing is now in progress.");
			mListener.responseTakePictureFailed();
			return;
		} else if (mCameraState == TAKE_CAPTURE) {
			CommonUtils.log("d", "Take picture failed. Capturing is now in progress.");
			return;
		}

		if (mSensorMsg != null && mIsShakeEnabled) {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
			int shakeLevel = preferences.getInt("pref_sensor_level", 5);
			CommonUtils.log("d", "anti shake level = " + shakeLevel);
			if (mSensorMsg.sensitiveLevel <= shakeLevel) {
				mlSetCameraState(TAKE_CAPTURE);
				mListener.prepareTakePicture(PREPARE_TAKE_PICTURE_LEVEL_2);
				if (mCameraMgr.requestTakePicture(this, MSG_TAKE_PICTURE) == -1) {
					mlSetCameraState(IDLE);
					mListener.responseTakePictureFailed();
				}
			} else {
				mListener.responseTakePictureFailed();
				CommonUtils.log("d", "=========== sensitive high ==========");
				CharSequence text = "\uc190\ub5a8\ub9bc\uc774 \uac10\uc9c0 \ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \ucd2c\uc601\ud574 \uc8fc\uc138\uc694.";

				CameraUtilities.showSafetyToast(mActivity, text);

				mlSetCameraState(IDLE);
			}
		} else {
			mlSetCameraState(TAKE_CAPTURE);
			mListener.prepareTakePicture(PREPARE_TAKE_PICTURE_LEVEL_2);
			if (mCameraMgr.requestTakePicture(this, MSG_TAKE_PICTURE) == -1) {
				mlSetCameraState(IDLE);
				mListener.responseTakePictureFailed();
			}
		}

	}

	/**
	 * Starts only from IDLE and skips the shake check; if the request fails the state goes back to
	 * IDLE, with no failure callback.
	 */
	private void mlTakePictureImmediately() {
		if (mCameraState != IDLE) {
			return;
		}

		mlSetCameraState(TAKE_CAPTURE);
		if (mCameraMgr.requestTakePicture(this, MSG_TAKE_PICTURE) == -1) {
			mlSetCameraState(IDLE);
		}
	}

	private void mlTakePreviewPicture() {
		mCameraMgr.requestPreviewFrame(this, MSG_PREVIEW_PICTURE);
	}

	private void mlTakeOneShotPreviewPicture() {
		mCameraMgr.requestOneShotPreviewFrame(this, MSG_ONESHOT_PREVIEW_PICTURE);
	}

	private void mlTakePreviewPictureRecog() {
		mCameraMgr.requestPreviewFrame(this, MSG_PREVIEW_PICTURE_RECOG);
	}

	/**
	 * On SDK 21 Samsung devices a cancel is ignored while a focus runs. When isSupportAPI21 holds,
	 * no cancel goes to the manager and only the state is reset.
	 */
	private void mlAutoFocusCancel() {
		if (Build.VERSION.SDK_INT == 21 && android.os.Build.BRAND.equalsIgnoreCase("samsung")) {
			if (mCameraState == FOCUSING || mCameraState == MOVED_FOCUSING) {
				return;
			}
		}

		if (!CameraAPILevelHelper.isSupportAPI21()) {
			mCameraMgr.requestCancelAutoFocus();
        }

		mlSetCameraState(IDLE);
	}

	/**
	 * Does nothing when isSupportAPI21 holds and only logs while any focus or capture is running.
	 * Otherwise it turns the flash off if needed, drops any pending cancel timeout and marks
	 * MOVED_FOCUSING.
	 */
	private void mlMovedAutoFocus() {
		if (CameraAPILevelHelper.isSupportAPI21()) {
			return;
		}

		if (mCameraState == FOCUSING || mCameraState == TAKE_CAPTURE || mCameraState == MOVED_FOCUSING) {
			CommonUtils.log("d", "moved focusing camera state = " + mCameraState);

			if (mCameraState == MOVED_FOCUSING) {
				CommonUtils.log("d", "moved focusing....");
			} else if (mCameraState == FOCUSING) {
				CommonUtils.log("d", "focusing....");
			} else {
				CommonUtils.log("d", "moved focus take picture....2014");
			}
		} else {
			if (CameraConstants.USE_MOVED_AUTO_FOCUS_FLASH == false)
				mCameraMgr.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

			removeMessages(MSG_AUTOFOCUS_CANCEL);
			mlSetCameraState(MOVED_FOCUSING);

			// After 300 ms it requests focus only if the state is still MOVED_FOCUSING, since a
			// stop, orientation change or cancel in the meantime sets it to IDLE. A result of 0
			// starts a 3000 ms cancel timeout; -1 resets the state.
			mAutofocusHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (mCameraState == MOVED_FOCUSING) {
						int result = mCameraMgr.requestAutoFocus(MLCameraHandler.this, MSG_MOVED_AUTOFOCUS);
						if (result == -1) {
							mlSetCameraState(IDLE);
						} else if (result == 0) {
							sendMessageDelayed(obtainMessage(MSG_AUTOFOCUS_CANCEL), 3000);
						}
					}
				}
			}, 300);
		}
	}

	/**
	 * The state becomes FOCUSING before the request, so a second call made before the result
	 * arrives is refused. A -1 result puts it back to IDLE.
	 */
	private void mlAutoFocus() {
		if (CameraAPILevelHelper.isSupportAPI21())
			return;

		if (mCameraState == FOCUSING || mCameraState == TAKE_CAPTURE || mCameraState == MOVED_FOCUSING) {

			CommonUtils.log("d", "auto focusing camera state = " + mCameraState);

			if (mCameraState == FOCUSING) {
				CommonUtils.log("d", "auto focusing....");
			} else if (mCameraState == MOVED_FOCUSING) {
				CommonUtils.log("d", "area moved focusing....");
			} else {
				CommonUtils.log("d", "autu focus take picture....2014");
			}

			// The flag is cleared here. The failure is reported only when this focus was meant to
			// lead to a capture.
			if (mIsTakePicture) {
				mIsTakePicture = false;
				mListener.responseTakePictureFailed();
			}
		} else {
			mlSetCameraState(FOCUSING);

			if (mCameraMgr.requestAutoFocus(this, MSG_AUTOFOCUS) == -1) {
				mlSetCameraState(IDLE);
			}
		}
	}

	/**
	 * Focuses on the point (x, y) with a focus range of 128 and macro focus mode enabled. It
	 * follows the same busy rules as mlAutoFocus, and the result comes back as MSG_AUTOFOCUS. The
	 * context argument is not read.
	 */
	private void mlAreaAutoFocus(Context context, int x, int y) {
		if (CameraAPILevelHelper.isSupportAPI21())
			return;

			CameraManager.AreaFocusData data = new CameraManager.AreaFocusData();
			data.point = new Point(x, y);

			CommonUtils.log("e", "area point (" + x + ", " + y + ")");

			data.focusRange = 128;
			data.enableFocusModeMacro = true;

			data.posX = data.point.x;
			data.posY = data.point.y;

			CommonUtils.log("d", "Retry focus area point (" + data.posX + " ," + data.posY + " )");
			if (mCameraState == FOCUSING || mCameraState == TAKE_CAPTURE || mCameraState == MOVED_FOCUSING) {

				CommonUtils.log("d", "area focusing camera state = " + mCameraState);

				if (mCameraState == FOCUSING) {
					CommonUtils.log("d", "area focusing....");
				} else  if (mCameraState == MOVED_FOCUSING) {
					CommonUtils.log("d", "area moved focusing....");
				} else {
					CommonUtils.log("d", "area focus take picture....2014");
				}

				if(mIsTakePicture) {
					mIsTakePicture = false;
					mListener.responseTakePictureFailed();
				}
			} else {
				mlSetCameraState(FOCUSING);
				if(mCameraMgr.requestRetryAutoFocus(this, MSG_AUTOFOCUS,data) == -1) {
					mlSetCameraState(IDLE);
				}
			}
	}

	/* Public Methods. */
	public CameraProfile getCameraProfile() {
		return mCameraMgr.getConfigureCameraProfile();
	}

	/**
	 * The listener is told level 1 before the state checks, so it gets prepare calls even for a
	 * capture that is then refused.
	 */
	public void takePicture() {
		mListener.prepareTakePicture(PREPARE_TAKE_PICTURE_LEVEL_1);
		mlTakePicture();
	}
	
	public void takePictureImmediately() {
		mListener.prepareTakePictureImmediately();
		mlTakePictureImmediately();
	}

	public void takePreviewPicture() {
		mListener.prepareTakePreviewPicture();
		mlTakePreviewPicture();
	}

	public void takeOneShotPreviewPicture() {
		mListener.prepareOneShotTakePreviewPicture();
		mlTakeOneShotPreviewPicture();
	}

	public void takePreviewPictureRecog() {
		mlTakePreviewPictureRecog();
	}

	public void requestAutoFocusCancel() {
		mlAutoFocusCancel();
	}

	/**
	 * The flag is stored before mlAutoFocus runs, since that method may clear it and report a
	 * failed capture at once.
	 */
	public void requestAutoFocus(boolean isTakePicture) {
		mListener.prepareAutoFocus();
		mIsTakePicture = isTakePicture;
		mlAutoFocus();
	}

	public void requestMovedAutoFocus() {
		mlMovedAutoFocus();
	}

	/**
	 * The capture flag is set at once, but the focus itself runs 300 ms later on
	 * mAutofocusHandler, and the state is checked only then.
	 */
	public void requestAreaAutoFocus(final Activity activity, final int x, final int y, boolean isTakePicture) {
		mListener.prepareAreaAutoFocus(activity, x, y);
		mIsTakePicture = isTakePicture;

		mAutofocusHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mlAreaAutoFocus(activity, x, y);
			}
		}, 300);
	}

	public CameraConstants.SensorSide getCurrentSide() {
		return mCurrentSide;
	}

	public CameraConstants.MLCameraMode getCameraMode() {
		return CameraOrientationMode.getInstance().getOrientationFixedMode();
	}

	private Handler hSensorHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_SENSOR_MSG) {
				mlResponseSensor(msg);
			}
			removeMessages(msg.what);
		}
	};

	/**
	 * Only logs orientation values; it skips devices where isGingerbreadOrEarlier holds.
	 */
	public void logingOrientation() {
		if (!CameraAPILevelHelper.isGingerbreadOrEarlier()) {
			int displayRotation = CameraUtilities.getDisplayRotation(mActivity);
			int cameraDisplayOrientation = CameraUtilities.getDisplayOrientation(displayRotation, mCameraMgr.getCameraId());
			int deviceOrientation = CameraUtilities.getDisplayOrientation(0, mCameraMgr.getCameraId());
			CommonUtils.log("d", "============ displayRotation : " + displayRotation);
			CommonUtils.log("d", "============ displayOrientation : " + cameraDisplayOrientation);
			CommonUtils.log("d", "============ cameraDisplayOrientation :  " + deviceOrientation);
			CommonUtils.log("d", "============ deviceOrientation : " + mCameraMgr.getDeviceOrientation());
		}
	}

	public boolean isInitCamera() {
		return mCameraMgr.isInitCamera();
	}

	public void changeCameraSide() {
		mCameraMgr.changeCameraSide();
	}

	/**
	 * Forces IDLE first so that focus or capture after the change is not blocked by a state from
	 * before it.
	 */
	public void changePreviewOrientation(int orientation) {
		mlSetCameraState(IDLE);
		mlChangePreviewOrientation(orientation);
	}

	public int getPreviewOrientation() {
		return mCameraMgr.getPreviewOrientation();
	}

	/**
	 * These setters write static CameraConstants flags, so they affect every handler instance, not
	 * just this one.
	 */
	public void setDebugable(boolean isDebugable) {
		CameraConstants.DEBUGABLE = isDebugable;
	}

	public void setToastMessage(boolean isShow) {
		CameraConstants.SHOW_TOAST_MESSGE = isShow;
	}

	public void setUseZoomInit(boolean isUse) {
		CameraConstants.USE_ZOOM_INIT = isUse;
	}

	public void setUseHighQualityCamera(boolean isUse) {
		CameraConstants.USE_HIGH_QUALITY_CAMERA = isUse;
	}

	public void setMovedAutoFocusFlashEnabled(boolean isUse) {
		CameraConstants.USE_MOVED_AUTO_FOCUS_FLASH = isUse;
	}

	public void setPictureSizeMaxWith(int maxWidth) {
		mCameraMgr.setPictureSizeMaxWidth(maxWidth);
	}

	/**
	 * A value of zero or less is ignored, leaving the manager's current setting; the same holds
	 * for the max and min resolution setters.
	 */
	public void setPictureDesireResolution(int desireResolution) {
		if (desireResolution > 0) {
			mCameraMgr.setPictureDesireResolution(desireResolution);
		}
	}

	public void setPictureMaxResolution(int maxResolution) {
		if (maxResolution > 0) {
			mCameraMgr.setPictureMaxResolution(maxResolution);
		}
	}

	public void setPictureMinResolution(int minResolution) {
		if (minResolution > 0) {
			mCameraMgr.setPictureMinResolution(minResolution);
		}
	}

	public void setPreviewSizeMaxWidth(int maxWidth) {
		mCameraMgr.setPreviewSizeMaxWidth(maxWidth);
	}

	/**
	 * Lifecycle calls go to the manager only when it is a CameraManager2; other managers get no
	 * notice.
	 */
	public void onResume() {
		if( mCameraMgr instanceof CameraManager2 )
			((CameraManager2)mCameraMgr).onResume();
	}

	public void onPause() {
		if( mCameraMgr instanceof CameraManager2 )
			((CameraManager2)mCameraMgr).onPause();
	}

	/**
	 * Turns the shake check in mlTakePicture on or off; it applies only when a sensor reading has
	 * arrived.
	 */
	public void setShakeEnabled(boolean isShakeEnabled) {
		mIsShakeEnabled = isShakeEnabled;
	}

	public List<Point> getPictureResolutionList() {
		return mCameraMgr.getPictureResolutionList();
	}
	
	public void changePictureResolution(Point pictureResolution) {
		mCameraMgr.changePictureResolution(pictureResolution);
	}
	
}
