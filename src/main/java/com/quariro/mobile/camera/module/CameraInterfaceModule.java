package com.quariro.mobile.camera.module;

import android.graphics.Point;
import android.os.Message;

import com.quariro.mobile.view.overlay.CameraOverlayView;

/** The callbacks between the camera manager, the camera handler and the preview interface. */
public class CameraInterfaceModule {

    /** What the camera manager reports to its handler. */
    public interface CameraResponseListener {
        void notifyPreviewChanged(int x, int y);
        void onCameraError(String err);
        void onCameraOpened();
        void onReleaseCamera();
        void onStartCameraFailed();
        void onStartCameraPreview();
        void onStopCameraPreview();
        void responseOneShotPreviewPicture(Message msg);
        void responseTakeCopyCheckOnlyPicture(Message msg);
        void responseTakeCopyCheckPicture(Message msg);
        void responseTakePicture(Message msg);
        void responseTakePictureComplete();
        void responseTakePreviewPictureRecog(Message msg);
    }

    /** Settings and views the handler reads from the preview interface. */
    public interface CameraCallbackInterface {
        float getAutoCaptureThresholdInner();
        float getAutoCaptureThresholdOuter();
        int getAutoCaptureWaitTime();
        float getMovementThreshold();
        CameraOverlayView getOverlayView();
        void setButtonEnabled(boolean enabled);
    }

    public interface PreviewStartNotificationListener {
        void onCameraOpened();
        void onCameraReleased();
        void onStartCameraPreview();
    }

    public interface StartCameraFailedCallbackListener {
        void callback();
    }

    public interface TakePictureFailedCallbackListener {
        void callback();
    }

    /** A picture was taken and stored as the origin image. */
    public interface PictureCallbackListener {
        void callback();
    }

    /** A preview frame (NV21) with the document's edge points, if found. */
    public interface PreviewPictureCallbackListener {
        void callback(byte[] picture, Point[] polygon);
    }

    public interface CopyCheckOnlyPictureCallbackListener {
        void callback();
    }
}
