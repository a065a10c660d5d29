/*
 * Drives an android.hardware.Camera behind a SurfaceView preview and reports lifecycle events to
 * an MLCameraModule listener. getPreview builds the preview view and registers a surface callback.
 * When the surface is created, that callback opens the camera, and startCameraPreview applies
 * orientation, preview and picture sizes and the modes stored in the shared CameraProfile before
 * starting the preview. Destroying the surface stops the preview and releases the camera. Mode
 * setters always write the profile first and touch the device only when a camera is open, so
 * values set early are applied by setupCamera on the next preview start. Picture, focus,
 * preview-frame and sensor requests deliver results to a caller's Handler through CameraCallBack
 * wrappers that carry a caller-chosen message code.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.quariro.mobile.util.CommonUtils;

import java.io.IOException;
import java.util.List;

/**
 * Holds at most one open Camera in mCamera; methods that check it treat null as not yet opened or
 * already released.
 */
public class CameraManagerFroyo extends CameraManagerAccessor {

	/**
	 * Assigned in surfaceCreated and changeCameraSide, and cleared only by releaseCamera.
	 */
	private Camera mCamera; // Local instance of camera
	private static final String TAG = "ML_CAMERA";
	private View mPreviewView; // preview for Camera
	private SurfaceHolder mSurfaceHolder;
	private Activity mActivity;
	private MLCameraModule mListener;
	private SurfaceHolderCallBack mSurfaceHolderCallback;

	/**
	 * Both limits are overwritten from the profile's pictureMaxSize and previewMaxSize during
	 * every setupCamera, so the public setters only last until the next preview start.
	 */
	private int mPictureSizeMaxWidth = 2048;
	private int mPreviewSizeMaxWidth = 2048;
	public CameraProfile mCameraProfile;
	private SensorManager mSensorManager;
	/**
	 * Looked up once here; mOrientation holds the magnetic field sensor and is registered with the
	 * same listener as the accelerometer.
	 */
	private final Sensor mAccelerometer;
	private final Sensor mOrientation;
	SensorEventListener mSensorCallbackHandler;
	public int mDeviceOrientation = 0;
	/**
	 * Side is toggled between 0 and 1 by changeCameraSide; the id stays -1 unless the API 9 branch
	 * resolves one.
	 */
	private int mCameraSide = 0;
	private int mCameraId = -1;
	/**
	 * Computed by setupCamera during startCameraPreview, and read by getPictureSize,
	 * getPreviewResolution and setupPictureSettings afterwards.
	 */
	private Point mBestPreviewSize;
	private Point mBestPictureSize;

	/**
	 * Constructor
	 * 
	 * @param mActivity
	 * @param mListener
	 * @param cameraSide
	 */
	public CameraManagerFroyo(Activity mActivity, MLCameraModule mListener, int cameraSide) {
		this.mActivity = mActivity;
		this.mListener = mListener;
		// Camera ids only exist from API 9; below that mCameraId stays -1 and surfaceCreated opens
		// the default camera instead.
		if (CameraAPILevelHelper.isSupportAPI9()) {
			mCameraSide = cameraSide;
			mCameraId = CameraUtilities.findCameraId(mCameraSide);
		}
		mCameraProfile = new CameraProfile();
		mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	}

	/**
	 * Must run before the surface is created, because the callback registered here is what opens
	 * the camera; each call builds a new view and callback.
	 */
	public View getPreview() {
		mPreviewView = new CameraPreview(mActivity, mListener);
		mSurfaceHolderCallback = new SurfaceHolderCallBack();
		((CameraPreview) mPreviewView).getHolder().addCallback(mSurfaceHolderCallback);
		((CameraPreview) mPreviewView).getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		return mPreviewView;
	}

	@Override
	public View getPreviewTexture() {
		CommonUtils.log("e", "This method is higher than API level 8.");
		return null;
	}

	/**
	 * Reports the view's laid-out size, which is 0 by 0 until layout has happened.
	 */
	Point getPreviewSize() {
		return new Point(mPreviewView.getWidth(), mPreviewView.getHeight());
	}
	

	CameraProfile getConfigureCameraProfile() {
		return mCameraProfile;
	}

	/**
	 * Stores the mode, then applies it at once if a camera is open; an unsupported mode falls back
	 * to the device's first listed flash mode.
	 */
	void setFlashMode(String flashMode) {
		getConfigureCameraProfile().flashMode = flashMode;
		if (mCamera != null) {
			List<String> flashSupportModes = mCamera.getParameters().getSupportedFlashModes();
			String deviceFlashMode = findSupportParams(flashSupportModes, mCameraProfile.flashMode, "flashMode");
			if (!TextUtils.isEmpty(deviceFlashMode)) {
				Camera.Parameters cameraParam = mCamera.getParameters();
				cameraParam.setFlashMode(deviceFlashMode);
				mCamera.setParameters(cameraParam);
			}
		}
	}

	/**
	 * Same store-then-apply pattern as setFlashMode, using a single Parameters object for both the
	 * lookup and the commit.
	 */
	void setFocusMode(String focusMode) {
		getConfigureCameraProfile().focusMode = focusMode;
		if (mCamera != null) {
			Camera.Parameters cameraParam = mCamera.getParameters();
			String deviceFocusMode = findSupportParams(cameraParam.getSupportedFocusModes(), focusMode, "focusMode");
			if (!TextUtils.isEmpty(deviceFocusMode)) {
				cameraParam.setFocusMode(deviceFocusMode);
				mCamera.setParameters(cameraParam);
			}
		}
	}

	/**
	 * getMaxZoom returns -1 without a camera, so any non-negative level returns here; a level
	 * above the maximum is ignored rather than clamped, e.g. 40 with a maximum of 30. Smooth zoom
	 * is preferred, then a raw "zoom" parameter, else the profile zoom is reset.
	 */
	@Override
	public void setZoom(int level) {
		if (getMaxZoom() < level) {
			return;
		}
		if (getSmoothZoomSupported()) {
			setSmoothZoom(level);
		} else if (getZoomSupported()) {
			// This branch does not write the level into the profile, so the next setupCamera
			// reapplies whatever zoom the profile already holds.
			Camera.Parameters parameters = getDeviceCameraParameters();
			parameters.set("zoom", level);
			setDeviceCameraParameters(parameters);
			CommonUtils.log("e", "not support smooth zoom !!");
		} else {
			getConfigureCameraProfile().zoom = 0;
			CommonUtils.log("e", "not support zoom !!");
		}
	}

	/**
	 * The profile keeps the unclamped level; checkZoomValue caps it here and again in setupCamera,
	 * e.g. 45 with a maximum of 30 becomes 30.
	 */
	void setSmoothZoom(int level) {
		getConfigureCameraProfile().zoom = level;
		if (mCamera != null) {
			level = checkZoomValue(level);
			mCamera.startSmoothZoom(level);
			Camera.OnZoomChangeListener onZoomChangeListener = new Camera.OnZoomChangeListener() {
				@Override
				public void onZoomChange(int zoomValue, boolean stopped, Camera camera) {

				}
			};

			mCamera.setZoomChangeListener(onZoomChangeListener);
		}
	}

	/**
	 * Returns -1 as a no-camera value, distinct from a real zoom of 0.
	 */
	int getZoom() {
		if (mCamera != null) {
			Camera.Parameters p = mCamera.getParameters();
			int currentZoom = p.getZoom();
			return currentZoom;

		} else {
			return -1;
		}
	}

	boolean getZoomSupported() {
		if (mCamera != null) {
			Camera.Parameters p = mCamera.getParameters();
			return p.isZoomSupported();
		} else {
			return false;
		}
	}

	boolean getSmoothZoomSupported() {
		if (mCamera != null) {
			Camera.Parameters p = mCamera.getParameters();
			return p.isSmoothZoomSupported();
		} else {
			return false;
		}
	}

	int getMaxZoom() {
		if (mCamera != null) {
			return mCamera.getParameters().getMaxZoom();
		} else {
			CommonUtils.log("e", "mCamera is null");
			return -1;
		}
	}

	/**
	 * Only caps the upper bound, and reads the maximum from the live camera, so mCamera must be
	 * open.
	 */
	private int checkZoomValue(int level) {
		int maxValue = mCamera.getParameters().getMaxZoom();
		if (level > maxValue) {
			CommonUtils.log("e", "max zoom is " + maxValue);
			level = maxValue;
		}
		return level;
	}

	public void setPictureSizeMaxWidth(int width) {
		mPictureSizeMaxWidth = width;
	}

	public void setPreviewSizeMaxWidth(int width) {
		mPreviewSizeMaxWidth = width;
	}

	/**
	 * Returns 0 when callbacks are attached, and -1 when there is no camera or no handler; with a
	 * null handler the picture is still taken but nobody is notified. The shutter and picture
	 * callbacks share the same message code.
	 */
	int requestTakePicture(Handler handler, int message) {
		if (mCamera == null) {
			CommonUtils.log("e", "mCamera is null");
			return -1;
		}

		if (handler != null) {
			CameraCallBack.CameraShutterCallback shutterCallback = new CameraCallBack.CameraShutterCallback(handler,
					message);
			mCamera.takePicture(shutterCallback, null,
					new CameraCallBack.CameraPictureCallback(handler, message));
		} else {
			mCamera.takePicture(null, null, null);
			return -1;
		}

		return 0;
	}

	void requestCancelAutoFocus() {
		if (mCamera != null) {
			mCamera.cancelAutoFocus();
		}
	}

	/**
	 * Mirrors requestTakePicture: 0 with a handler, -1 with no camera or when focusing runs
	 * without a callback.
	 */
	int requestAutoFocus(Handler handler, int message) {
		if (mCamera == null) {
			CommonUtils.log("e", "mCamera is null");
			return -1;
		}

		if (handler != null) {
			mCamera.autoFocus(new CameraCallBack.CameraAutoFocusCallback(handler, message));
		} else {
			mCamera.autoFocus(null);
			return -1;
		}

		return 0;
	}

	/**
	 * With a handler this simply delegates to requestAutoFocus, so the return values match that
	 * method.
	 */
	int requestRetryAutoFocus(Handler handler, int message, CameraManager.AreaFocusData focusData) {
		if (mCamera == null) {
			CommonUtils.log("e", "mCamera is null");
			return -1;
		}

		if (handler != null) {
			return requestAutoFocus(handler, message);
		} else {
			mCamera.autoFocus(null);
			return -1;
		}
	}

	Point getPictureSize() {
		return new Point(mBestPictureSize.x, mBestPictureSize.y);
	}

	/**
	 * The callback fires for each preview frame until a null handler clears it; mCamera must
	 * already be open.
	 */
	void requestPreviewFrame(Handler handler, int message) {
		if (handler != null) {
			mCamera.setPreviewCallback(new CameraCallBack.CameraPreviewCallback(handler, message));
		} else {
			mCamera.setPreviewCallback(null);
		}
	}

	/**
	 * Only the next preview frame is delivered, then the device drops the callback.
	 */
	void requestOneShotPreviewFrame(Handler handler, int message) {
		if (handler != null) {
			mCamera.setOneShotPreviewCallback(new CameraCallBack.CameraPreviewCallback(handler, message));
		} else {
			mCamera.setOneShotPreviewCallback(null);
		}
	}

	/**
	 * The null check prevents registering twice; one listener receives both sensors at game rate.
	 */
	void registerSensorCallbackHandler(Handler handler, int message) {
		if (mSensorCallbackHandler == null) {
			mSensorCallbackHandler = new CameraCallBack.CameraSensorCallback(handler, message);
			mSensorManager.registerListener((SensorEventListener)mSensorCallbackHandler, this.mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
			mSensorManager.registerListener(mSensorCallbackHandler, this.mOrientation, SensorManager.SENSOR_DELAY_GAME);
		} else {
			CommonUtils.log("d", "already register sensor callback !!");
		}
	}

	/**
	 * Clearing the field lets a later registerSensorCallbackHandler register again.
	 */
	void unregisterSensorCallbackHandler() {
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(mSensorCallbackHandler);
			mSensorCallbackHandler = null;
		}
	}

	/**
	 * Order matters: the preview is stopped so sizes can be changed, orientation and parameters
	 * are set, then the surface is attached and the preview starts. The listener gets
	 * onStartCameraPreview on success or onCameraError when attaching the surface fails.
	 */
	synchronized void startCameraPreview() {
		boolean isSuccess = true;
		if (mCamera == null) {
			CommonUtils.log("d", "mCamera is null, not ready");
			return;
		}
		mCamera.stopPreview();
		determineDisplayOrientation();
		setupCamera();
		setupCallback();
		try {
			mCamera.setPreviewDisplay(mSurfaceHolder);
			mCamera.startPreview();
		} catch (IOException e) {
			isSuccess = false;
			CommonUtils.log("e", "Can't start camera preview due to IOException");
			e.printStackTrace();
		}
		if (isSuccess) {
			mListener.onStartCameraPreview();
		} else {
			mListener.onCameraError();
		}
	}

	synchronized void stopCameraPreview() {
		if (mCamera == null) {
			CommonUtils.log("d", "mCamera is null, not ready or already release");
			return;
		}
		try {
			mCamera.stopPreview();
			// The listener is notified only if stopPreview did not throw; any exception is logged
			// and swallowed.
			mListener.onStopCameraPreview();
		} catch (Exception e) {
			CommonUtils.log("e", "Exception during stopping camera preview");
		}
	}

	/**
	 * Repeated calls are no-ops, and onReleaseCamera fires once per opened camera.
	 */
	public synchronized void releaseCamera() {
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
			mListener.onReleaseCamera();
		}
	}

	/**
	 * Computes the display orientation from the sensor mount angle and the screen rotation; it
	 * runs only when the API 9 camera info is available.
	 */
	private void determineDisplayOrientation() {
		CommonUtils.log("e", "This method is higher than API level 8.");
		if (CameraAPILevelHelper.isSupportAPI9()) {
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(mCameraId, cameraInfo);
			int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
			Log.e("ORI", "getRotation() : " + rotation);
			int degrees = 0;
			switch (rotation) {
			case Surface.ROTATION_0:
				degrees = 0;
				break;
			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
			}
			// Adding 360 keeps the result non-negative, e.g. mount 90 with rotation 270 gives (90
			// - 270 + 360) % 360 = 180, and mount 90 with rotation 0 gives 90.
			int result = (cameraInfo.orientation - degrees + 360) % 360;
			Log.e("ORI", "<<< (" + cameraInfo.orientation + " - " + degrees + " + 360) %360");
			Log.e("ORI", "setDisplayOrientation() : " + result);
			mCamera.setDisplayOrientation(result);
		}
	}
	
	private int getDisplayOrientation() {
		CommonUtils.log("e", "This method is higher than API level 8.");
		return 0;
	}

	/**
	 * Builds one Parameters object with sizes and every profile mode, then commits it with a
	 * single setParameters call.
	 */
	private void setupCamera() {
		Camera.Parameters parameters = mCamera.getParameters();
		DisplayMetrics mMetrics = mActivity.getResources().getDisplayMetrics();
		int pixelWidth;
		int pixelHeight;
		boolean isPortraitView = true;
		// Puts the longer display side into pixelWidth, e.g. 1080x1920 metrics give pixelWidth
		// 1920, pixelHeight 1080 and isPortraitView false.
		if (mMetrics.widthPixels >= mMetrics.heightPixels) {
			pixelWidth = mMetrics.widthPixels;
			pixelHeight = mMetrics.heightPixels;
			isPortraitView = true;
		} else {
			pixelWidth = mMetrics.heightPixels;
			pixelHeight = mMetrics.widthPixels;
			isPortraitView = false;
		}
		setupPreviewSettings(parameters, pixelWidth, pixelHeight, isPortraitView);
		// Picture size selection uses the preview size picked on the previous line, so the preview
		// must be set up first.
		setupPictureSettings(parameters, mBestPreviewSize.x, mBestPreviewSize.y,
				mCameraProfile.pictureDesireResolution, mCameraProfile.pictureMinResolution,
				mCameraProfile.pictureMaxResolution);

		String deviceFocusMode = findSupportParams(parameters.getSupportedFocusModes(), mCameraProfile.focusMode,
				"focusMode");
		if (!TextUtils.isEmpty(deviceFocusMode)) {
			parameters.setFocusMode(deviceFocusMode);
		}

		String deviceFlashMode = findSupportParams(parameters.getSupportedFlashModes(), mCameraProfile.flashMode,
				"flashMode");
		if (!TextUtils.isEmpty(deviceFlashMode)) {
			parameters.setFlashMode(deviceFlashMode);
		}

		String deviceWhiteBalance = findSupportParams(parameters.getSupportedWhiteBalance(),
				mCameraProfile.whiteBalance, "whiteBalance");
		if (!TextUtils.isEmpty(deviceWhiteBalance)) {
			parameters.setWhiteBalance(deviceWhiteBalance);
		}

		String deviceAntiBanding = findSupportParams(parameters.getSupportedAntibanding(), mCameraProfile.antiBanding,
				"antiBanding");
		if (!TextUtils.isEmpty(deviceAntiBanding)) {
			parameters.setAntibanding(deviceAntiBanding);
		}

		String deviceSceneMode = findSupportParams(parameters.getSupportedSceneModes(), mCameraProfile.scene, "scene");
		if (!TextUtils.isEmpty(deviceSceneMode)) {
			parameters.setSceneMode(deviceSceneMode);
		}

		// The profile zoom is capped at the device maximum before it is applied.
		if (parameters.isZoomSupported()) {
			int val = checkZoomValue(mCameraProfile.zoom);
			parameters.setZoom(val);
		}

		String deviceColorEffect = findSupportParams(parameters.getSupportedColorEffects(), mCameraProfile.colorEffect,
				"colorEffect");
		if (!TextUtils.isEmpty(deviceColorEffect)) {
			parameters.setColorEffect(deviceColorEffect);
		}
		mCamera.setParameters(parameters);
		// This call runs after determineDisplayOrientation, so the profile's previewRotation (set
		// by setCameraOrientation) is the orientation that takes effect.
		mCamera.setDisplayOrientation(mCameraProfile.previewRotation);
	}

	/**
	 * Stops and restarts the preview around the rotation change; the listener is not notified of
	 * either step.
	 */
	public void changePreviewOrientation(int degrees) {
		if (mCamera != null) {
			CommonUtils.log("d", "degrees : " + degrees);
			mCamera.stopPreview();
			mCamera.setDisplayOrientation(degrees);
			mCamera.startPreview();
		}
	}

	/**
	 * Returns null when the device gives no list, the requested mode when supported, and otherwise
	 * the device's first listed value; callers skip a null result via TextUtils.isEmpty.
	 */
	private String findSupportParams(List<String> supportList, String mode, String tag) {
		String findMode;
		if (supportList == null) {
			CommonUtils.log("d", tag + "list null");
			return null;
		} else if (supportList.contains(mode)) {
			findMode = mode;
			CommonUtils.log("d", tag + " mode : " + findMode);
		} else {
			// e.g. a profile flash mode of "torch" on a device listing [off, on, auto] resolves to
			// "off".
			findMode = supportList.get(0);
			CommonUtils.log("d", tag + " mode not supported : " + mode);
		}
		return findMode;
	}

	private void setupPictureSettings(Camera.Parameters parameters, int viewWidth, int viewHeight,
			int desireResolution, int minResolution, int maxResolution) {
		// The picture width limit is refreshed from the profile before selection.
		setPictureSizeMaxWidth(mCameraProfile.pictureMaxSize);
		Point optimalPictureSize = determineBestPictureSize(parameters, viewWidth, viewHeight, desireResolution,
				minResolution, maxResolution);
		mBestPictureSize = optimalPictureSize;
		parameters.setPictureSize(mBestPictureSize.x, mBestPictureSize.y);
		CommonUtils.log("d", "picture size w = " + optimalPictureSize.x + " // h = " + optimalPictureSize.y);

		List<Integer> supportPictureFarmat = mCamera.getParameters().getSupportedPictureFormats();
		// An unsupported format returns early, so the picture size stays set but the JPEG
		// thumbnail size is not configured.
		if (supportPictureFarmat.contains(mCameraProfile.pictureFormat)) {
			parameters.setPictureFormat(mCameraProfile.pictureFormat);
		} else {
			CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
			return;
		}

		if (mCameraProfile.pictureFormat == ImageFormat.JPEG) {
			// The thumbnail is picked from the device's supported thumbnail sizes under the
			// profile's maximum width, with 1600 and 1200 passed as reference dimensions.
			Point pictureJpegThumbnailSize = CameraUtilities.determineBestThumbnailSize(CameraUtilities.convertCameraSizeToPoint(
					mCamera.getParameters().getSupportedJpegThumbnailSizes()),
					mCameraProfile.pictureJpegThumbnailMaxWidth, mListener, 1600,
					1200);
			parameters.setJpegThumbnailSize(pictureJpegThumbnailSize.x, pictureJpegThumbnailSize.y);
			CommonUtils.log("d",
					"jepg thumbnail size w = " + pictureJpegThumbnailSize.x + " // h = " + pictureJpegThumbnailSize.y);
		}
	}

	private void setupPreviewSettings(Camera.Parameters parameters, int surfaceViewWidth, int surfaceViewHeight,
			boolean isPortraitView) {
		// The preview width limit is refreshed from the profile before selection.
		setPreviewSizeMaxWidth(mCameraProfile.previewMaxSize);
		Point optimalPreviewSize = determineBestPreviewSize(parameters, surfaceViewWidth, surfaceViewHeight,
				isPortraitView);
		mBestPreviewSize = optimalPreviewSize;
		parameters.setPreviewSize(mBestPreviewSize.x, mBestPreviewSize.y);
		CommonUtils.log("d", "preview size w = " + optimalPreviewSize.x + " // h = " + optimalPreviewSize.y);

		if (CameraConstants.MAINTAIN_PREVIEW_ASPECT_RATIO) {
			// Width over height of the chosen size, e.g. 1280x720 gives about 1.78, passed to the
			// view so it can match the frame shape.
			double aspectRatio = (double) mBestPreviewSize.x / (double) mBestPreviewSize.y;
			if (mPreviewView != null)
				((CameraPreview) mPreviewView).setAspectRatio(aspectRatio);
		}

		List<Integer> supportPreviewFarmat = mCamera.getParameters().getSupportedPreviewFormats();
		// Unsupported formats are only logged; the device keeps its current preview format.
		if (supportPreviewFarmat.contains(mCameraProfile.previewFormat)) {
			parameters.setPreviewFormat(mCameraProfile.previewFormat);
		} else {
			CommonUtils.log("e", "not support preview image format, check plz getSupportedPreviewFormats()");
		}
	}

	private Point determineBestPreviewSize(Camera.Parameters parameters, int surfaceViewWidth, int surfaceViewHeight,
			boolean isPortraitView) {
		List<Point> sizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPreviewSizes());
		return CameraUtilities.determineBestPreviewSize(sizes, mPreviewSizeMaxWidth, mListener, surfaceViewWidth,
				surfaceViewHeight, isPortraitView);
	}

	private Point determineBestPictureSize(Camera.Parameters parameters, int viewWidth, int viewHeight,
			int desireResolution, int minResolution, int maxResolution) {
		List<Point> sizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPictureSizes());
		// Every supported size is cached in the profile, which is what getPictureResolutionList
		// returns.
		mCameraProfile.pictureResolutionList = sizes;
		// When the high-quality flag is set, the largest supported size wins and the resolution
		// bounds are ignored.
		if (CameraConstants.USE_HIGH_QUALITY_CAMERA) {
			return CameraUtilities.getMaximumPictureSize(sizes);
		} else {
			return CameraUtilities.determineBestPictureSize(sizes, mListener, viewWidth, viewHeight, desireResolution,
					minResolution, maxResolution);
		}
	}

	/**
	 * Passing false lets the view run its own drawing; surfaceCreated does this once the camera
	 * opens.
	 */
	private void setPreviewWillNotDraw(boolean isDraw) {
		if (mPreviewView != null)
			mPreviewView.setWillNotDraw(isDraw);
	}

	private Camera.Parameters getDeviceCameraParameters() {
		if (mCamera != null) {
			return mCamera.getParameters();
		} else {
			return null;
		}
	}

	int getCameraId() {
		return mCameraId;
	}

	/**
	 * Also updates the shared orientation mode; the rotation chosen here (90 for portrait-fixed, 0
	 * otherwise) takes effect on the next startCameraPreview.
	 */
	void setCameraOrientation(CameraConstants.MLCameraMode orientationMode) {
		CameraOrientationMode.getInstance().setOrientationFixedMode(orientationMode);
		CameraProfile profile = getConfigureCameraProfile();
		if (orientationMode == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE) {
			profile.previewRotation = 90;
		} else if (orientationMode == CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE) {
			profile.previewRotation = 0;
		} else if (orientationMode == CameraConstants.MLCameraMode.NOT_FIXED_MODE) {
			profile.previewRotation = 0;
		}
	}

	public int getDeviceOrientation() {
		CommonUtils.log("e", "This method is higher than API level 8.");
		return 0;
	}

	public int getPreviewOrientation() {
		CommonUtils.log("e", "This method is higher than API level 8.");
		return 0;
	}

	@Override
	public Point getPreviewResolution() {
		// Returns null whenever no camera is open, even if a size was computed earlier.
		if (mCamera == null) {
			return null;
		} else {
			return new Point(mBestPreviewSize.x, mBestPreviewSize.y);
		}
	}

	public boolean isInitCamera() {
        return (mCamera != null);
    }

	@Override
	public void changeCameraSide() {
		CommonUtils.log("e", "This method is higher than API level 8.");
		if (CameraAPILevelHelper.isSupportAPI9()) {
			stopCameraPreview();
			releaseCamera();
			if (mCameraSide == 0) {
				mCameraSide = 1;
			} else {
				mCameraSide = 0;
			}
			mCameraId = CameraUtilities.findCameraId(mCameraSide);
			try {
				mCamera = Camera.open(mCameraId);
			} catch (Exception e) {
				CommonUtils.log("e", "Can't open camera with id " + mCameraId);
				e.printStackTrace();
				mListener.onCameraError();
				return;
			}
			startCameraPreview();
		}
	}
	

	/**
	 * Ties the camera's lifetime to the preview surface: opened when the surface appears and
	 * released when it goes away.
	 */
	private class SurfaceHolderCallBack implements SurfaceHolder.Callback {

		/**
		 * Surface Created
		 */
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// Written under the manager's lock because startCameraPreview reads the holder while
			// holding it.
			synchronized (CameraManagerFroyo.this) {
				mSurfaceHolder = holder;
			}

			try {
				if (CameraAPILevelHelper.isSupportAPI9()) {
					// Camera.open throws if the camera is in use or unavailable; that case is
					// reported through onCameraError and no preview starts.
					mCamera = Camera.open(mCameraId);
				} else {
					mCamera = Camera.open();
				}
				mListener.onCameraOpened();
			} catch (Exception e) {
				CommonUtils.log("e", "Can't open camera");
				e.printStackTrace();
				mListener.onCameraError();
				return;
			}
			setPreviewWillNotDraw(false);
			startCameraPreview();
		}

		/**
		 * Surface Destroyed
		 */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// Stopping before releasing lets the listener see onStopCameraPreview before
			// onReleaseCamera.
			stopCameraPreview();
			releaseCamera();
		}
		

		/**
		 * Surface Changed
		 */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		}
	}

	/**
	 * The resolution bounds are only stored here; setupCamera passes them to picture size
	 * selection on the next preview start.
	 */
	public void setPictureDesireResolution(int desireResolution) {
		mCameraProfile.pictureDesireResolution = desireResolution;
	}

	public void setPictureMaxResolution(int maxResolution) {
		mCameraProfile.pictureMaxResolution = maxResolution;
	}

	public void setPictureMinResolution(int minResolution) {
		mCameraProfile.pictureMinResolution = minResolution;
	}

	@Override
	public Camera.Size getPreviewPictureSize() {
		return mCamera.getParameters().getPreviewSize();
	}

	@Override
	public int getPreviewFormat() {
		return mCamera.getParameters().getPreviewFormat();
	}


	/**
	 * Applies the size immediately but leaves mBestPictureSize unchanged, so getPictureSize keeps
	 * the earlier size, and the next startCameraPreview recomputes the picture size.
	 */
	public void changePictureResolution(Point resolutionValue) {
		Camera.Parameters parameters = mCamera.getParameters();
		CommonUtils.log("e", "[Picture Resolution Changed] width = " + resolutionValue.x + "// height = " + resolutionValue.y);
		parameters.setPictureSize(resolutionValue.x, resolutionValue.y);
		mCamera.setParameters(parameters);
	}

	@Override
	public List<Point> getPictureResolutionList() {
		return mCameraProfile.pictureResolutionList;
	}

	@Override
	public String getFlashMode() {
		if (mCamera == null) {
			return null;
		}
		return mCamera.getParameters().getFlashMode();
	}

	/**
	 * Aliases for the synchronized preview start and stop methods.
	 */
	void stopPreview() {
		stopCameraPreview();
	}

	void startPreview() {
		startCameraPreview();
	}

	private void setDeviceCameraParameters(Camera.Parameters parameters) {
		mCamera.setParameters(parameters);
	}

	private void setupCallback() {
	}

	@Override
	public int getJpegQuality() {
		return -1;
	}
	
	@Override
	public void setJpegQuality(int jpegQuality) {
	}

	@Override
	public void setCameraState(int state) {
		
	}
}
