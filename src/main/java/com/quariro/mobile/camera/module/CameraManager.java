/*
 * Opens and drives an android.hardware.Camera for one facing and reports progress and failures
 * through a CameraResponseListener instead of throwing. The constructor resolves a camera id,
 * getPreview builds the preview view and registers PreviewSurfaceCallback, and the camera is
 * opened only when that view's surface is created, after which startCameraPreview runs. Each
 * preview start calls configureCameraParameters, which measures the real display, picks preview
 * and picture sizes by one of two paths, applies the profile's modes with fallbacks, computes the
 * rotation and applies everything in one setParameters call. The instance fields camera,
 * surfaceHolder, previewResolution, pictureSize and mCameraProfile are shared across these steps,
 * and display size and rotation are also written to the MIDReaderProfile singleton.
 */
package com.quariro.mobile.camera.module;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.util.CommonUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraManager {
	private static final String logTag = CameraManager.class.getSimpleName();

	// common variables
	private int pictureMaxWidth = 2048;
	/**
	 * Upper bound handed to determineBestPreviewSize by choosePreviewSize; a new value from
	 * setPreviewSizeMaxWidth takes effect at the next preview start.
	 */
	private int previewSizeMaxWidth = 2048;
	/**
	 * Written by surfaceCreated while holding this manager's lock and read by the synchronized
	 * startCameraPreview, so the holder is visible before setPreviewDisplay uses it.
	 */
	private SurfaceHolder surfaceHolder;
	private PreviewSurfaceCallback surfaceCallback;
	private Activity activity;
	private View preview;
	/**
	 * Null until surfaceCreated opens the camera, and set back to null by releaseCamera; many
	 * public methods check it before touching the device.
	 */
	private Camera camera;
	/**
	 * Stays -1 only until the constructor resolves it; the same id is passed to Camera.open and
	 * Camera.getCameraInfo.
	 */
	private int cameraId = -1;
	public int mDeviceOrientation = 0;
	private int cameraFacing;

	// calculated sizes
	private Point previewResolution;
	/**
	 * Like previewResolution, this stays unset until one of the size-choosing paths runs, and the
	 * getters and the setPreviewSize/setPictureSize calls dereference it.
	 */
	private Point pictureSize; // picture resolution

	/**
	 * Holds the desired formats, modes, JPEG quality, resolution targets and fps range; the fps
	 * fields are overwritten when they are clamped to the camera's first supported range.
	 */
	public CameraProfile mCameraProfile;

	private CameraInterfaceModule.CameraResponseListener responseListener;

	private int openFailCount = 0;

	/**
	 * @param activity
	 *            Activity that provide and own camera.
	 * @param responseListener
	 *            interface to callback
	 * @param cameraFacing
	 *            facing used to find the camera id
	 */
	public CameraManager(Activity activity, CameraInterfaceModule.CameraResponseListener responseListener, int cameraFacing) {
		super();
		this.activity = activity;
		this.responseListener = responseListener;
		this.cameraFacing = cameraFacing;
		mCameraProfile = new CameraProfile();

		// Find Camera Id
		cameraId = CameraUtilities.findCameraId(cameraFacing);
	}


	/**
	 * Decide resolution of picture and preview from the sizes supported by
	 * the camera and apply them to the camera parameters.
	 */
	public void decideCameraResolution() {

		if( camera == null ) {
			CommonUtils.log("e", "[CameraManager.DecideCameraResolution] mCamera" +
					" is null");
			return;
		}

		// The size lists are read once here and converted to Points before sorting, so both
		// choosers below see the largest sizes first.
		Camera.Parameters parameters = this.camera.getParameters();
		List<Point> pictureCameraSizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPictureSizes());
		List<Point> previewCameraSizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPreviewSizes());

		// Sorting largest-first matters because both choosers keep the earlier entry on a tie, so
		// equal matches resolve to the bigger size.
		sortBySizeDescending(pictureCameraSizes);
		sortBySizeDescending(previewCameraSizes);

		// Must run before configurePreview and configurePicture, which read the previewResolution
		// and pictureSize fields it fills.
		decidePreviewPictureSize(pictureCameraSizes, previewCameraSizes);

		// These calls change only the local Parameters object, which is not passed to
		// setParameters here; the sizes reach the camera when setupCamera copies the two fields
		// into its own parameters. The view aspect ratio and the clamped fps values in
		// mCameraProfile do persist.
		configurePreview(parameters);
		configurePicture(parameters);

		CommonUtils.log("e", "preview x = " + preview.getWidth() + " // y = " + preview.getHeight());
		CommonUtils.log("e", "[Preview Resolution]" + " Best width = " + previewResolution.x + " // height = " + previewResolution.y);
		CommonUtils.log("e", "[Picture Resolution]" + " Best width = " + pictureSize.x + "// height = " + pictureSize.y);
	}

	/**
	 * 사전에 정해진 규격으로인지 Max 값인지 가서 확인 후리스트 나오면 그중 결정하는 부분
	 */
	private Point choosePictureSize(Camera.Parameters parameters, int desirePictureWidth, int desirePictureHeight, int desireResolution, int minResolution, int maxResolution) {

		// Storing the list in the profile is what getPictureResolutionList later returns; the
		// constant then selects either the largest size or a best match against the desired size
		// and pixel bounds.
		final List<Point> supportedPictureCameraSizeList = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPictureSizes());
		mCameraProfile.pictureResolutionList = supportedPictureCameraSizeList;

		return CameraConstants.USE_HIGH_QUALITY_CAMERA
				? CameraUtilities.getMaximumPictureSize(supportedPictureCameraSizeList)
                : CameraUtilities.determineBestPictureSize(supportedPictureCameraSizeList, desirePictureWidth, desirePictureHeight, desireResolution, minResolution, maxResolution);
	}

	/**
	 * Applies the already chosen pictureSize, and sets the picture format only when the camera
	 * lists it as supported; otherwise the camera keeps its current format and a message is
	 * logged.
	 */
	private void configurePicture(Camera.Parameters parameters) {

		parameters.setPictureSize(pictureSize.x, pictureSize.y);

		if (this.camera.getParameters().getSupportedPictureFormats().contains(this.mCameraProfile.pictureFormat)) {
			parameters.setPictureFormat(this.mCameraProfile.pictureFormat);
		} else {
			CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
		}

	}
	
	/**
	 * Called with the preview resolution as width and height, so the picture is matched to the
	 * preview's shape rather than to the display.
	 */
	private void configurePictureSize(Camera.Parameters parameters, int cameraWidth, int cameraHeight, int desireResolution, int minResolution, int maxResolution ) {

		final List<Point> pictureCameraSizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPictureSizes());
		sortBySizeDescending(pictureCameraSizes);
		// The ratio is height over width, e.g. a 1920x1080 preview gives 1080/1920 = 0.5625, and
		// decideBestPictureSize then looks for the same shape nearest the desired pixel count.
		pictureSize = decideBestPictureSize((float)cameraHeight/cameraWidth, pictureCameraSizes);

		parameters.setPictureSize(pictureSize.x, pictureSize.y);

		if (this.camera.getParameters().getSupportedPictureFormats().contains(this.mCameraProfile.pictureFormat)) {
			parameters.setPictureFormat(this.mCameraProfile.pictureFormat);
			try {
				// JPEG quality goes into the same parameters, applied with the rest. A failure is
				// only logged and does not stop the size configuration.
				parameters.setJpegQuality(this.mCameraProfile.pictureJpegQuality);
			} catch (Exception e) {
				CommonUtils.log("e", "setJpegQuailty FAIL!");
			}
		} else {
			CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
		}
	}

	/**
	 * Picks the preview size for the measured display, then tells the preview view its ratio,
	 * applies the preview format if supported, and clamps the profile's fps range to what the
	 * camera reports.
	 */
	private void configurePreviewSize(Camera.Parameters parameters, int cameraWidth, int cameraHeight, boolean isPortrait) {
		
		this.previewResolution = choosePreviewSize(parameters, cameraWidth, cameraHeight, isPortrait);
		parameters.setPreviewSize(this.previewResolution.x, this.previewResolution.y);

		if (CameraConstants.MAINTAIN_PREVIEW_ASPECT_RATIO) {
			if (this.preview != null) {
				// Width over height of the chosen preview, e.g. 1920x1080 gives about 1.778; only
				// a CameraPreview receives it.
				double ratioPreviewSize = (double) this.previewResolution.x / this.previewResolution.y;
				if (this.preview instanceof CameraPreview) {
					CameraPreview preview = (CameraPreview) this.preview;
					preview.setAspectRatio(ratioPreviewSize);
				}
			}
		}

		if (this.camera.getParameters().getSupportedPreviewFormats().contains(this.mCameraProfile.previewFormat)) {
			parameters.setPreviewFormat(this.mCameraProfile.previewFormat);
		} else {
			CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
		}

		// Only the first supported range is consulted. Values are in thousandths of a frame per
		// second, which is why the log divides by 1000. If the list is empty, the {1, 1} default
		// is used as the range instead.
		int[] previewFpsRange = { 1, 1 };
		List<int[]> fpsRangeList = this.camera.getParameters().getSupportedPreviewFpsRange();
		if (fpsRangeList != null) {
			if (fpsRangeList.size() > 0) {
				previewFpsRange = fpsRangeList.get(0);
			}

			if (previewFpsRange != null) {
				int min = previewFpsRange[0];
				int max = previewFpsRange[1];

				// Example: first range {15000, 30000} with a profile of 10000..60000 raises the
				// minimum to 15000 and lowers the maximum to 30000.
				if (this.mCameraProfile.previewFpsMin < min) {
					this.mCameraProfile.previewFpsMin = min;
					CommonUtils.log("e", "camera min frame is " + min / 1000 + " FPS");
				}
				if (this.mCameraProfile.previewFpsMax > max) {
					this.mCameraProfile.previewFpsMax = max;
					CommonUtils.log("e", "camera max frame is " + max / 1000 + " FPS");
				}

				// Keeps min at or below max so setPreviewFpsRange gets an ordered pair, e.g. a
				// profile min of 35000 with a clamped max of 30000 becomes 30000..30000.
				this.mCameraProfile.previewFpsMin = Math.min(this.mCameraProfile.previewFpsMin,
						this.mCameraProfile.previewFpsMax);

				parameters.setPreviewFpsRange(this.mCameraProfile.previewFpsMin,
						this.mCameraProfile.previewFpsMax);
				CommonUtils.log("d",
						"camera frame is min : " + this.mCameraProfile.previewFpsMin + " / max : "
								+ this.mCameraProfile.previewFpsMax);
			}
		}
	}

	/**
	 * Uses the previewResolution that decidePreviewPictureSize already chose, so it must follow
	 * that call; the format and fps handling follow the same rules as configurePreviewSize.
	 */
	private void configurePreview(Camera.Parameters parameters) {
		parameters.setPreviewSize(this.previewResolution.x, this.previewResolution.y);

        if (CameraConstants.MAINTAIN_PREVIEW_ASPECT_RATIO) {
            if (this.preview != null) {
                double ratioPreviewSize = (double) this.previewResolution.x / this.previewResolution.y;
                if (this.preview instanceof CameraPreview) {
                    CameraPreview preview = (CameraPreview) this.preview;
                    preview.setAspectRatio(ratioPreviewSize);
                }
            }
        }

		if (this.camera.getParameters().getSupportedPreviewFormats().contains(this.mCameraProfile.previewFormat)) {
		    parameters.setPreviewFormat(this.mCameraProfile.previewFormat);
		} else {
            CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
        }

        int[] previewFpsRange = { 1, 1 };
        List<int[]> fpsRangeList = this.camera.getParameters().getSupportedPreviewFpsRange();
        if (fpsRangeList != null) {
            if (fpsRangeList.size() > 0) {
                previewFpsRange = fpsRangeList.get(0);
            }

            if (previewFpsRange != null) {
                int min = previewFpsRange[0];
                int max = previewFpsRange[1];

                if (this.mCameraProfile.previewFpsMin < min) {
                    this.mCameraProfile.previewFpsMin = min;
                    CommonUtils.log("e", "camera min frame is " + min / 1000 + " FPS");
                }
                if (this.mCameraProfile.previewFpsMax > max) {
                    this.mCameraProfile.previewFpsMax = max;
                    CommonUtils.log("e", "camera max frame is " + max / 1000 + " FPS");
                }

                parameters.setPreviewFpsRange(this.mCameraProfile.previewFpsMin,
                        this.mCameraProfile.previewFpsMax);
                CommonUtils.log("d",
                        "camera frame is min : " + this.mCameraProfile.previewFpsMin + " / max : "
                                + this.mCameraProfile.previewFpsMax);
            }
        }
    }

    /**
     * The target width and height here are the chosen picture size, so configurePictureInPaper
     * must run first; the sorted preview list is matched against that picture.
     */
    private void configurePreviewInPaper(Camera.Parameters parameters, int cameraWidth, int cameraHeight) {

        final List<Point> previewCameraSizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPreviewSizes());
        sortBySizeDescending(previewCameraSizes);

        this.previewResolution = CameraUtilities.determineBestPreviewSizeInPaper( previewCameraSizes, cameraWidth, cameraHeight);
        parameters.setPreviewSize(this.previewResolution.x, this.previewResolution.y);

        if (CameraConstants.MAINTAIN_PREVIEW_ASPECT_RATIO) {
        	if (this.preview != null) {
        		double ratioPreviewSize = (double) this.previewResolution.x / this.previewResolution.y;
        		if (this.preview instanceof CameraPreview) {
        			CameraPreview preview = (CameraPreview) this.preview;
        			preview.setAspectRatio(ratioPreviewSize);
        		}
        	}
        }

        if (this.camera.getParameters().getSupportedPreviewFormats().contains(this.mCameraProfile.previewFormat)) {
            parameters.setPreviewFormat(this.mCameraProfile.previewFormat);
        } else {
            CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
        }

        int[] previewFpsRange = { 1, 1 };
        List<int[]> fpsRangeList = this.camera.getParameters().getSupportedPreviewFpsRange();
        if (fpsRangeList != null) {
        	if (fpsRangeList.size() > 0) {
        		previewFpsRange = fpsRangeList.get(0);
        	}

        	if (previewFpsRange != null) {
        		int min = previewFpsRange[0];
        		int max = previewFpsRange[1];

        		if (this.mCameraProfile.previewFpsMin < min) {
        			this.mCameraProfile.previewFpsMin = min;
        			CommonUtils.log("e", "camera min frame is " + min / 1000 + " FPS");
        		}
        		if (this.mCameraProfile.previewFpsMax > max) {
        			this.mCameraProfile.previewFpsMax = max;
        			CommonUtils.log("e", "camera max frame is " + max / 1000 + " FPS");
        		}

        		this.mCameraProfile.previewFpsMin = Math.min(this.mCameraProfile.previewFpsMin,
        				this.mCameraProfile.previewFpsMax);

        		parameters.setPreviewFpsRange(this.mCameraProfile.previewFpsMin,
        				this.mCameraProfile.previewFpsMax);
        		CommonUtils.log("d",
        				"camera frame is min : " + this.mCameraProfile.previewFpsMin + " / max : "
        						+ this.mCameraProfile.previewFpsMax);
        	}
        }
	}

	/**
	 * Chooses the picture from the largest-first list by the profile's pictureDesireResolution
	 * alone, then sets format and JPEG quality; a failure to set quality is only logged.
	 */
	private void configurePictureInPaper(Camera.Parameters parameters) {

		final List<Point> pictureCameraSizes = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPictureSizes());
		sortBySizeDescending(pictureCameraSizes);
        this.pictureSize = CameraUtilities.determineBestPictureSizeInPaper( pictureCameraSizes, this.mCameraProfile.pictureDesireResolution);

        parameters.setPictureSize(this.pictureSize.x, this.pictureSize.y);

        if (this.camera.getParameters().getSupportedPictureFormats().contains(this.mCameraProfile.pictureFormat)) {
            parameters.setPictureFormat(this.mCameraProfile.pictureFormat);
            try {
            	parameters.setJpegQuality(this.mCameraProfile.pictureJpegQuality);
            } catch (Exception e) {
            	CommonUtils.log("e", "setJpegQuailty FAIL!");
            }
        } else {
        	CommonUtils.log("e", "not support picture image format, check plz getSupportedPictureFormats()");
        }
	}
	
	/**
	 * Package-private wrappers so code in this package can pause and resume without the public
	 * start/stop names.
	 */
	void resumePreview() {
		startCameraPreview();
		
	}
	
	void pausePreview(){
		stopCameraPreview();
	}

	/**
	 * The caller passes the longer display side as width and the shorter as height; this list is
	 * passed to the chooser unsorted.
	 */
	private Point choosePreviewSize(Camera.Parameters parameters, int width, int height, boolean isPortrait) {
		final List<Point> supportedPreviewCameraSizeList = CameraUtilities.convertCameraSizeToPoint(parameters.getSupportedPreviewSizes());

		return CameraUtilities.determineBestPreviewSize(supportedPreviewCameraSizeList, this.previewSizeMaxWidth, width, height, isPortrait);
	}

	public List<Point> getPictureResolutionList() {
		return this.mCameraProfile.pictureResolutionList;
	}

	/**
	 * Returns a copy so callers cannot change the stored resolution, and null when no camera is
	 * open.
	 */
	public Point getPreviewResolution() {
		if (this.camera == null) {
			return null;
		} else {
			return new Point(this.previewResolution.x, this.previewResolution.y);
		}
	}

	public boolean isInitCamera() {
		return this.camera != null;
	}

	/**
	 * Orders by pixel count, largest first. Collections.sort is stable, so sizes of equal area
	 * keep their original relative order.
	 */
	private void sortBySizeDescending(List<Point> cameraSizes) {
		Collections.sort(cameraSizes, new Comparator<Point>() {

            @Override
            public int compare(Point a, Point b) {
                int aPixels = a.x * a.y;
                int bPixels = b.x * b.y;
                if (aPixels < bPixels) {
                    return 1;
                }
                if (aPixels > bPixels) {
                    return -1;
                }
                return 0;
            }
        });
	}

    /**
     * Reads the live value from the camera, and -1 signals that no camera is open.
     */
    public int getJpegQuality() {
    	if (this.camera != null) {
    		return this.camera.getParameters().getJpegQuality();
    	} else {
    		return -1;
    	}
    }

    /**
     * Returns a copy of the size chosen during configuration, so it needs one of the configure
     * paths to have run.
     */
    public Point getPictureSize() {
    	return new Point(this.pictureSize.x, this.pictureSize.y);
    }   
 
    public int getPreviewFormat(){
    	return camera.getParameters().getPreviewFormat();
    }


	/**
	 * Returns the size the camera currently reports, which can differ from previewResolution if
	 * parameters were never applied.
	 */
	public Camera.Size getPreviewPictureSize() {
		Camera.Parameters camPara = this.camera.getParameters();
		return camPara.getPreviewSize();
	}

	/**
	 * Applies the new size to the camera at once, but leaves the pictureSize field unchanged, so
	 * getPictureSize keeps returning the size chosen during configuration.
	 */
	public void changePictureResolution(Point resolution) {
		Camera.Parameters parameters = this.camera.getParameters();
		CommonUtils.log("e", "[Picture Resolution Changed] width = " + resolution.x + "// height = " + resolution.y);
		parameters.setPictureSize(resolution.x, resolution.y);
		this.camera.setParameters(parameters);
	}

	/**
	 * Preview is stopped around the change and restarted; any failure is reported to the listener
	 * with the camera-open error message.
	 */
	public void changePreviewOrientation(int orientation) {
		try {
			if (this.camera != null) {
				this.camera.stopPreview();
				setDisplayOrientation(this.camera, orientation);
				this.camera.startPreview();
			}

		} catch (Exception e) {
			CommonUtils.log("e", "error " + e.getMessage());
			responseListener.onCameraError("Can't open camera with id " + cameraId);
		}
	}

    /**
     * Returns the sensor's mounting angle from CameraInfo, or 0 if the query throws.
     */
    public int getPreviewOrientation() {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
            return info.orientation;
        }
        catch (RuntimeException e2) {
            Log.e("TAG", "RuntimeException when getPreviewOrientation");
            return 0;
        }
    }

	/**
	 * Each call builds a new CameraPreview and registers a new surface callback, and the camera is
	 * opened only when this view's surface is created, so this must be called and the view
	 * attached before anything else works.
	 */
	public View getPreview() {
		this.preview = new CameraPreview(this.activity, this.responseListener);
		this.surfaceCallback = new PreviewSurfaceCallback();
		
		((CameraPreview) this.preview).getHolder().addCallback(this.surfaceCallback);

		return this.preview;
	}

	/**
	 * Reports the view's laid-out size, which is 0 by 0 before layout.
	 */
	public Point getPreviewSize(){
		return new Point(this.preview.getWidth(), this.preview.getHeight());
	}

	public void setPreviewSizeMaxWidth(int width) {
		this.previewSizeMaxWidth = width;
	}

	/**
	 * These targets are stored in the profile and are used at the next configuration, not applied
	 * to an open camera.
	 */
	public void setPictureDesireResolution(int pictureDesireResolution) {
		this.mCameraProfile.pictureDesireResolution = pictureDesireResolution;
	}

	public void setPictureMaxResolution(int pictureMaxResolution) {
		this.mCameraProfile.pictureMaxResolution = pictureMaxResolution;
	}

	public void setPictureMinResolution(int pictureMinResolution) {
		this.mCameraProfile.pictureMinResolution = pictureMinResolution;
	}

	/**
	 * The mode is stored in the profile so rollbackFlashMode and later configurations reuse it. If
	 * the camera does not support it, chooseSupportedMode falls back to the first supported mode,
	 * and an empty or null result leaves flash unchanged.
	 */
	public void setFlashMode(String flashMode) {
		this.mCameraProfile.flashMode = flashMode;
		if (this.camera != null) {
			try {
				String flashModeToUse = chooseSupportedMode(this.camera.getParameters().getSupportedFlashModes(), this.mCameraProfile.flashMode, "flashMode");
				if (!TextUtils.isEmpty(flashModeToUse)) {
					Camera.Parameters parameters = this.camera.getParameters();
					parameters.setFlashMode(flashModeToUse);
					this.camera.setParameters(parameters);
				}
			} catch (Exception e) {
				responseListener.onCameraError("Failed to set flash mode");
			}
		}
	}

	/**
	 * Same as setFlashMode but does not store the mode, so rollbackFlashMode can later restore the
	 * stored one.
	 */
	public void setFlashModeOnce(String flashMode) {
		if (this.camera != null) {
			try {
				String flashModeToUse = chooseSupportedMode(this.camera.getParameters().getSupportedFlashModes(), flashMode, "flashMode");
				if (!TextUtils.isEmpty(flashModeToUse)) {
					Camera.Parameters parameters = this.camera.getParameters();
					parameters.setFlashMode(flashModeToUse);
					this.camera.setParameters(parameters);
				}
			} catch (Exception e) {
				responseListener.onCameraError("Failed to set flash mode");
			}
		}
	}

	/**
	 * Reapplies the stored mode without checking it against the supported list; a rejection by the
	 * camera reaches the listener as an error.
	 */
	public void rollbackFlashMode() {
		if (this.camera != null) {
			try {
				if (!TextUtils.isEmpty(this.mCameraProfile.flashMode)) {
					Camera.Parameters parameters = this.camera.getParameters();
					parameters.setFlashMode(this.mCameraProfile.flashMode);
					this.camera.setParameters(parameters);
				}
			} catch (Exception e) {
				responseListener.onCameraError("Failed to set flash mode");
			}
		}
	}

	/**
	 * Records the fixed mode in the CameraOrientationMode singleton and sets the profile's
	 * previewRotation. Matches on Build.MODEL override the display-based rule and return early.
	 */
	public void setCameraOrientation(CameraConstants.MLCameraMode mode) {
		CameraOrientationMode.getInstance().setOrientationFixedMode(mode);

		if (mode == CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE) {
			String model = Build.MODEL;
			// For this model the rotation depends on facing: 90 for the front camera and 270
			// otherwise.
			if (model.toLowerCase().equals("nexus 5x")) {
				if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					this.mCameraProfile.previewRotation = 90;
				} else {
					this.mCameraProfile.previewRotation = 270;
					CommonUtils.log("i", "mleader rotated 270");
				}
				return;
			}
			if (model.toLowerCase().equals("mi a1") || model.toLowerCase().equals("nexus 6")) {
				this.mCameraProfile.previewRotation = 90;
				return;
			}
			// rotation 0 or 3 uses 90 degrees, rotation 1 or 2 uses 270 degrees
			int rotation = ((WindowManager) this.activity.getSystemService("window")).getDefaultDisplay().getRotation();
			if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180) {
				this.mCameraProfile.previewRotation = 270;
			} else if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
				this.mCameraProfile.previewRotation = 90;
			}
		} else if (mode == CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE) {
			// In landscape mode only this model's non-front camera gets 180; every other case gets
			// 0.
			if (Build.MODEL.toLowerCase().equals("nexus 5x") && cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
				CommonUtils.log("i", "mleader rotated 180 2");
				this.mCameraProfile.previewRotation = 180;
			} else {
				this.mCameraProfile.previewRotation = 0;
			}
		} else if (mode == CameraConstants.MLCameraMode.NOT_FIXED_MODE) {
			String model = Build.MODEL;
			if (model.toLowerCase().equals("nexus 5x") || model.toLowerCase().equals("nexus 6")) {
				this.mCameraProfile.previewRotation = 180;
				CommonUtils.log("i", "mleader rotated 180 3");
			} else {
				this.mCameraProfile.previewRotation = 0;
			}
		}
	}

    /**
     * Synchronized with the preview start and stop methods so a release cannot interleave with
     * them. The listener is told of the release even when no camera was open.
     */
    public synchronized void releaseCamera() {
        try {
            if (camera != null) {
                CommonUtils.log("i", "mleader Release Camera");
                camera.release();
                camera = null;
            }
            if (this.responseListener != null) {
                this.responseListener.onReleaseCamera();
            }
        } catch (Exception e) {
            CommonUtils.log("d", "Exception during stopping camera preview");
            e.printStackTrace();
        }
    }

    /**
     * Delivers only the next preview frame to the handler under the given what code; a null
     * handler clears the callback. Failures, including a camera that is not open, are only logged.
     */
    public void requestOneShotPreviewFrame(Handler callBackHandler, int what) {
        try{
            if (callBackHandler != null) {
                this.camera.setOneShotPreviewCallback(new CameraCallBack.CameraPreviewCallback(callBackHandler,
                        what));
            } else {
                this.camera.setOneShotPreviewCallback(null);
            }
        } catch (Exception e) {
        	CommonUtils.log("w", "requestPreviewFrame failed");
        }
    }
    
    /**
     * Unlike the one-shot variant, this callback stays registered and receives every frame until
     * it is cleared with a null handler.
     */
    public void requestPreviewFrame(Handler callBackHandler, int what) {
        try{
        	if (callBackHandler != null) {
        		this.camera.setPreviewCallback(new CameraCallBack.CameraPreviewCallback(callBackHandler,
        				what));
        	} else {
        		this.camera.setPreviewCallback(null);
        	}
        } catch (Exception e){
        	CommonUtils.log("w", "requestPreviewFrame failed");
        }
    }
    
    /**
     * Returns 0 only when a capture with shutter and JPEG callbacks was started. A null handler
     * still triggers a capture without callbacks and returns -1.
     */
    public int requestTakePicture(Handler callBackHandler, int what) {
    	if (this.camera == null) {
    		CommonUtils.log("e", "mCamera is null");
    		return -1;
    	}
    	
        if (callBackHandler != null) {
            CommonUtils.log("d", "requestTakePicture");
            try {
                this.camera.takePicture(new CameraCallBack.CameraShutterCallback(callBackHandler,
                        what), null, new CameraCallBack.CameraPictureCallback(callBackHandler,
                        what));
                return 0;
            } catch (RuntimeException e) {
                CommonUtils.log("d", "Runtime Exception. takePicture failed.");
                responseListener.onCameraError("Runtime Exception. takePicture failed.");
                return -1;
            }
        } else {
            this.camera.takePicture(null, null, null);
            return -1;
        }
    }

	/**
	 * Fetches parameters before decideCameraResolution runs, then copies the resulting
	 * previewResolution and pictureSize into them, so the size choice carries over even though
	 * that method uses its own Parameters object.
	 */
	public void setupCamera(int mode) {
		Camera.Parameters parameters = this.camera.getParameters();
		decideCameraResolution();
		parameters.setPreviewSize(this.previewResolution.x, this.previewResolution.y);
		parameters.setPictureSize(this.pictureSize.x, this.pictureSize.y);

		String focusModeToUse = chooseSupportedMode(parameters.getSupportedFocusModes(), this.mCameraProfile.focusMode, "focusMode");
		if (!TextUtils.isEmpty(focusModeToUse)) {
			parameters.setFocusMode(focusModeToUse);
		}

		String flashModeToUse = chooseSupportedMode(parameters.getSupportedFlashModes(), this.mCameraProfile.flashMode, "flashMode");
		if (!TextUtils.isEmpty(flashModeToUse)) {
			parameters.setFlashMode(flashModeToUse);
		}

		String whiteBalanceToUse = chooseSupportedMode(parameters.getSupportedWhiteBalance(), this.mCameraProfile.whiteBalance, "whiteBalance");
		if (!TextUtils.isEmpty(whiteBalanceToUse)) {
			parameters.setWhiteBalance(whiteBalanceToUse);
		}

		String antiBandingToUse = chooseSupportedMode(parameters.getSupportedAntibanding(), this.mCameraProfile.antiBanding, "antiBanding");
		if (!TextUtils.isEmpty(antiBandingToUse)) {
			parameters.setAntibanding(antiBandingToUse);
		}

		String sceneModeToUse = chooseSupportedMode(parameters.getSupportedSceneModes(), this.mCameraProfile.scene, "scene");
		if (!TextUtils.isEmpty(sceneModeToUse)) {
			parameters.setSceneMode(sceneModeToUse);
		}

		// The computed display orientation goes into the shared profile, and the same value later
		// sets both the JPEG rotation and the on-screen display orientation.
		MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE = getDisplayOrientation();
		CommonUtils.log("e", "mleader diaplayOrientation = " + MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);

		// On Android 11, a 90 degree rotation is reset to 0 unless the user fixed the screen to portrait
		if("11".equals(Build.VERSION.RELEASE) && MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE == 90 && !MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
			MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE = 0;
		}

		String colorEffectToUse = chooseSupportedMode(parameters.getSupportedColorEffects(), this.mCameraProfile.colorEffect, "colorEffect");
		if (!TextUtils.isEmpty(colorEffectToUse)) {
			parameters.setColorEffect(colorEffectToUse);
		}

		// Sets the rotation the camera applies to, or records in, captured JPEGs.
		parameters.setRotation(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);

		// All choices are applied in one setParameters call; if the driver rejects any value, the
		// RuntimeException propagates to the caller.
		this.camera.setParameters(parameters);
		this.camera.setDisplayOrientation(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);
	}

    /**
     * Each start reconfigures the camera from the current display metrics and profile, so changes
     * made through the setters take effect here. It needs surfaceHolder from surfaceCreated. An
     * IOException from setPreviewDisplay and other failures are reported to the listener with
     * different messages.
     */
    public synchronized void startCameraPreview() {
    	CommonUtils.log("v", "mleader startCameraPreview");
        if (this.camera == null) {
            CommonUtils.log("d", "mCamera is null, not ready 1");
        } else {
			// On platforms below API 14 any running preview is stopped before it is reconfigured.
			if (!CameraAPILevelHelper.isSupportAPI14()) {
				this.camera.stopPreview();
			}

			configureCameraParameters();

			try {
				this.camera.setPreviewDisplay(this.surfaceHolder);
				this.camera.startPreview();
                this.responseListener.onStartCameraPreview();
            } catch (IOException e) {
            	CommonUtils.log("d", "Can't start camera preview due to IOException");
            	responseListener.onCameraError("Can't start camera preview due to IOException");
            } catch (Exception e) {
                responseListener.onCameraError("Can't start camera preview");
                responseListener.onStartCameraFailed();
            }


		}
    }

    /**
     * A missing camera is only logged, and onStopCameraPreview is called only after a successful
     * stop.
     */
    public synchronized void stopCameraPreview() {
        CommonUtils.log("v", "mleader stopCameraPreview");
        if (this.camera == null) {
            CommonUtils.log("d", "mCamera is null, not ready or already release");
        } else {
            try {
                this.camera.stopPreview();
                this.responseListener.onStopCameraPreview();
            } catch (Exception e) {
                CommonUtils.log("d", "Exception during stopping camera preview");
                e.printStackTrace();
            }
        }
    }

	public int getCameraId() {
		return cameraId;
	}

	public int getDeviceOrientation() {
		return this.mDeviceOrientation;
	}

	/**
	 * Links the preview surface lifecycle to the camera: the camera is opened when the surface is
	 * created and released when it is destroyed on platforms below API 23.
	 */
	private class PreviewSurfaceCallback implements SurfaceHolder.Callback {
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// Locks on the outer manager so the synchronized preview methods see the new holder.
			synchronized (CameraManager.this) {
				surfaceHolder = holder;
			}

			try {
				// Opening can throw when the camera is unavailable or in use; the listener is told
				// and the preview is not started.
				camera = Camera.open(cameraId);
			} catch (Exception e) {
				CommonUtils.log("e", "Can't open camera with id " + cameraId + " cnt = "+ openFailCount);
				responseListener.onCameraError("Can't open camera with id " + cameraId);
				return;
			}

			responseListener.onCameraOpened();

			if (preview != null) {
				preview.setWillNotDraw(false);
			}
			setPreviewWillNotDraw(false);

			startCameraPreview();
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// On API 23 and above nothing happens here, so the camera stays open until
			// releaseCamera is called.
			if (!CameraAPILevelHelper.isSupportAPI23()) {
				stopCameraPreview();
				releaseCamera();
			}
		}
	}

	/**
	 * Combines the sensor mounting angle with the current display rotation. Back camera with
	 * sensor 90: ROTATION_0 gives (90-0+360)%360 = 90 and ROTATION_90 gives 0. Front camera with
	 * sensor 270 at ROTATION_0 gives 270, which then becomes (360-270)%360 = 90 to offset the
	 * mirrored preview.
	 */
	private int getDisplayOrientation() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);

		int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
		CommonUtils.log("e", "getRotation() : " + rotation);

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

		int result = 0;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;
		} else {
			result = (info.orientation - degrees + 360) % 360;
		}

		CommonUtils.log("e", "setDisplayOrientation() : " + result);
		return result;
	}

	/**
	 * Null-safe helper; before getPreview runs there is no view to update.
	 */
	private void setPreviewWillNotDraw(boolean willNotDraw) {
		if (this.preview != null) {
			this.preview.setWillNotDraw(willNotDraw);
		}
	}

	/**
	 * Applies at once but is not stored in the profile, so the next configuration resets quality
	 * to the profile's pictureJpegQuality.
	 */
	public void setJpegQuality(int jpegQuality) throws RuntimeException {

		if (this.camera != null) {
			Camera.Parameters parameters = this.camera.getParameters();
			parameters.setJpegQuality(jpegQuality);
			this.camera.setParameters(parameters);
		}
	}

	/**
	 * Calls setDisplayOrientation through reflection. Any failure, including a missing method, is
	 * logged and reported with the camera-open error message.
	 */
	protected void setDisplayOrientation(Camera camera, int angle) {
		Method downPolymorphic;
		try {
			downPolymorphic = camera.getClass().getMethod("setDisplayOrientation", new Class[] { int.class });
			if (downPolymorphic != null) {
				downPolymorphic.invoke(camera, new Object[] { angle });
			}

		} catch (Exception e1) {
			CommonUtils.log("e", "setDisplayOrientation failed");
			responseListener.onCameraError("Can't open camera with id " + cameraId);
		}
	}

	/**
	 * Returns null when no camera is open.
	 */
	private Camera.Parameters getCameraParameters() {
		Camera.Parameters parameters = null;
		if (this.camera != null) {
			parameters = this.camera.getParameters();
		}
		return parameters;
	}

	private void configureCameraParameters() {
		Camera.Parameters parameters;
		String focusModeToUse;

		try {
			// If parameters cannot be read, configuration stops and the listener gets an error, so
			// the caller goes on to start the preview with the camera's current settings.
			parameters = this.camera.getParameters();
		} catch (Exception e) {
			CommonUtils.log("e", "mleader getParameters failed (empty parameters))");
			responseListener.onCameraError("Camera GetParameters failed (empty parameters))");
			return;
		}

		int x = 0;
		int y = 0;

		boolean isPortrait = false;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

		// In both branches x is the longer display side and y the shorter. The flag is true only
		// when the display is at least as wide as it is tall; for example 1080x2340 gives x =
		// 2340, y = 1080 and false.
		if (displayMetrics.widthPixels >= displayMetrics.heightPixels) {
			isPortrait = true;
			x = displayMetrics.widthPixels;
			y = displayMetrics.heightPixels;
		} else {
			x = displayMetrics.heightPixels;
			y = displayMetrics.widthPixels;
		}

		CommonUtils.log("e", "display x = " + displayMetrics.widthPixels + " // y = " + displayMetrics.heightPixels);
		MIDReaderProfile.getInstance().DISPLAY_SIZE = displayMetrics;

        // The profile flag picks the order of choice: here the picture is chosen first and the
        // preview is matched to it, and the stored display ratio is short over long, e.g.
        // 1080/2340 ≈ 0.4615.
        if (MIDReaderProfile.getInstance().USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER) {
            CommonUtils.setDisplayRatio((float) y / x);
            configurePictureInPaper(parameters);
            configurePreviewInPaper(parameters, this.pictureSize.x, this.pictureSize.y);
        } else {
            // Otherwise the preview is fitted to the display first and the picture is then matched
            // to the preview's resolution.
            configurePreviewSize(parameters, x, y, isPortrait);
            configurePictureSize(parameters, this.previewResolution.x, this.previewResolution.y, this.mCameraProfile.pictureDesireResolution, this.mCameraProfile.pictureMinResolution, this.mCameraProfile.pictureMaxResolution);
        }

        CommonUtils.log("e", "[Preview Resolution]" + " Best width = "
                + this.previewResolution.x + " // height = " + this.previewResolution.y);
        CommonUtils.log("e", "[Picture Resolution]" + " Best width = "
                + this.pictureSize.x + "// height = " + this.pictureSize.y);

        focusModeToUse = chooseSupportedMode(parameters.getSupportedFocusModes(), this.mCameraProfile.focusMode, "focusMode");
        if (!TextUtils.isEmpty(focusModeToUse)) {
            parameters.setFocusMode(focusModeToUse);
        }

        String flashModeToUse = chooseSupportedMode(parameters.getSupportedFlashModes(), this.mCameraProfile.flashMode, "flashMode");
        if (!TextUtils.isEmpty(flashModeToUse)) {
            parameters.setFlashMode(flashModeToUse);
        }

        String whiteBalanceToUse = chooseSupportedMode(parameters.getSupportedWhiteBalance(), this.mCameraProfile.whiteBalance, "whiteBalance");
        if (!TextUtils.isEmpty(whiteBalanceToUse)) {
            parameters.setWhiteBalance(whiteBalanceToUse);
        }

        String antiBandingToUse = chooseSupportedMode(parameters.getSupportedAntibanding(), this.mCameraProfile.antiBanding, "antiBanding");
        if (!TextUtils.isEmpty(antiBandingToUse)) {
            parameters.setAntibanding(antiBandingToUse);
        }

		// Applied only when the profile flag is set and Build.MODEL matches. Integer division
		// places the value one sixth of the way up the range: min -12, max 12 gives -12 + 24/6 =
		// -8.
		if( MIDReaderProfile.getInstance().EXPOSURE_ZFLIP3 && Build.MODEL.equalsIgnoreCase("SM-F711N") ){
		    int min = parameters.getMinExposureCompensation();
		    int max = parameters.getMaxExposureCompensation();
			int newExposureCompensation = min + ( Math.abs(min) + Math.abs(max) ) / 6;
			parameters.setExposureCompensation( newExposureCompensation );
		}

        String sceneModeToUse = chooseSupportedMode(parameters.getSupportedSceneModes(), this.mCameraProfile.scene, "scene");
        if (!TextUtils.isEmpty(sceneModeToUse)) {
            parameters.setSceneMode(sceneModeToUse);
        }

		// Stored in the shared profile before the Android 11 adjustment, so other readers of
		// IMAGE_ROTATE_DEGREE see the final value only after this method finishes.
		final int displayRotation = getDisplayOrientation();
		MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE = displayRotation;
		CommonUtils.log("e", "mleader diaplayOrientation = " + displayRotation);

		// On Android 11, a 90 degree rotation is reset to 0 unless the user fixed the screen to portrait
		if("11".equals(Build.VERSION.RELEASE) && MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE == 90 && !MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
			MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE = 0;
		}

        String colorEffectToUse = chooseSupportedMode(parameters.getSupportedColorEffects(), this.mCameraProfile.colorEffect, "colorEffect");
        if (!TextUtils.isEmpty(colorEffectToUse)) {
            parameters.setColorEffect(colorEffectToUse);
        }

		parameters.setRotation(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);

		// Everything gathered above is applied in one call, then the same degree value sets the
		// on-screen orientation.
		this.camera.setParameters(parameters);
		this.camera.setDisplayOrientation(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);
	}

	/**
	 * Returns null when the camera gives no list, the desired mode when listed, and otherwise the
	 * first supported entry, or null for an empty list; callers skip the setter on null or empty.
	 * Example: desired "auto" with supported ["off", "torch"] returns "off".
	 */
	private String chooseSupportedMode(List<String> supportedModes, String desiredMode, String modeKey) {
		if (supportedModes == null) {
			CommonUtils.log("d", modeKey + " list null");
			return null;
		} else if (supportedModes.contains(desiredMode)) {
			CommonUtils.log("d", " mode : " + desiredMode);
			return desiredMode;
		} else {
			CommonUtils.log("d", modeKey + " mode not supported : " + desiredMode);

            return !supportedModes.isEmpty() ? supportedModes.get(0) : null;

		}
	}

	private void applyParameters(Camera.Parameters parameters) {
		this.camera.setParameters(parameters);
	}

	/**
	 * Starts from the first entry and replaces it only when a candidate's height/width ratio is at
	 * least as close to the target and its pixel count is strictly closer to
	 * pictureDesireResolution. Target 0.5625 with desire 2,000,000 over [4000x3000, 1920x1080,
	 * 1280x720]: 1920x1080 wins (ratio off by 0, pixels off by 73,600); 1280x720 ties on ratio but
	 * is 1,078,400 pixels off, so it is rejected. An empty list returns null.
	 */
	public Point decideBestPictureSize(float previewRatioHeightToWidth, List<Point> pictureSizeList) {
        float pictureSize;
        float previewSize;
        Point bestResolution = null;

        for (Point currentPictureSize : pictureSizeList) {
            if (bestResolution == null) {
                bestResolution = currentPictureSize;
            } else {
                pictureSize = (float) currentPictureSize.y / currentPictureSize.x;
                previewSize = (float) bestResolution.y / bestResolution.x;

                if (Math.abs(pictureSize - previewRatioHeightToWidth) <= Math.abs(previewSize - previewRatioHeightToWidth)) {
                    float tempPictureSize = currentPictureSize.y * currentPictureSize.x;
                    float tempPreviewSize = bestResolution.y * bestResolution.x;

                    if (Math.abs(tempPictureSize - this.mCameraProfile.pictureDesireResolution) < Math.abs(tempPreviewSize - this.mCameraProfile.pictureDesireResolution)) {
                        bestResolution = currentPictureSize;
                    }
                }
            }
        }
        return bestResolution;
    }

    /**
     * Keeps the entry whose height/width ratio is nearest the target; the strict comparison keeps
     * the earlier, larger entry on ties. Target ≈ 0.4615: 1920x1080 (0.5625) loses to 2400x1080
     * (0.45). An empty list returns null.
     */
    protected Point decideBestPreviewSize(float previewRatioHeightToWidth, List<Point> previewSizeList) {
		float pictureSize;
		float previewSize;
		Point bestResolution = null;

        for (Point currentPictureSize : previewSizeList) {
            if (bestResolution == null) {
                bestResolution = currentPictureSize;
            } else {
                pictureSize = (float) currentPictureSize.y / currentPictureSize.x;
                previewSize = (float) bestResolution.y / bestResolution.x;

                if (Math.abs(pictureSize - previewRatioHeightToWidth) < Math.abs(previewSize - previewRatioHeightToWidth)) {
                    bestResolution = currentPictureSize;
                }
            }
        }
		return bestResolution;
	}

	/**
	 * Sets both previewResolution and pictureSize. The preview is fitted to the display ratio, and
	 * the picture is then fitted to the chosen preview's height/width ratio, so the two share a
	 * shape.
	 */
	public void decidePreviewPictureSize(List<Point> formattedPictureSizeList,
			List<Point> formattedPreviewSizeList) {

        /* * Decide preview size
		1. Calculate device ratio (short side / long side) and camera ratio (height/width)
		2. Choose nearest value between device ratio and camera ratio
		*/
		int deviceWidth = 0;
		int deviceHeight = 0;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
		// deviceWidth always ends up as the shorter side, so the ratio below is at most 1 in
		// either orientation.
		if (displayMetrics.widthPixels >= displayMetrics.heightPixels) {
			deviceWidth = displayMetrics.heightPixels;
			deviceHeight = displayMetrics.widthPixels;
		} else {
			deviceWidth = displayMetrics.widthPixels;
			deviceHeight = displayMetrics.heightPixels;
		}

		CommonUtils.log("e", "display x = " + displayMetrics.widthPixels + " // y = " + displayMetrics.heightPixels);
		MIDReaderProfile.getInstance().DISPLAY_SIZE = displayMetrics;

		// Example: a 1080x2340 display gives 1080/2340 ≈ 0.4615, which is also stored through
		// setDisplayRatio for other users.
		float deviceRatio = (float) deviceWidth / deviceHeight;
        CommonUtils.setDisplayRatio(deviceRatio);
		Point bestPreview = decideBestPreviewSize(deviceRatio, formattedPreviewSizeList);
        this.previewResolution = bestPreview;
        this.pictureSize = decideBestPictureSize((float) bestPreview.y/bestPreview.x, formattedPictureSizeList);
	}

}
