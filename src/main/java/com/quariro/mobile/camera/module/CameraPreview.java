package com.quariro.mobile.camera.module;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The camera's preview surface. It keeps the preview's width/height ratio, fitting inside the
 * space it is given.
 */
public class CameraPreview extends SurfaceView {
    private final CameraInterfaceModule.CameraResponseListener responseListener;
    private double aspectRatio;

    public CameraPreview(Context context, CameraInterfaceModule.CameraResponseListener responseListener) {
        super(context);
        this.responseListener = responseListener;
    }

    /** width / height of the preview; 0 fills the given space. */
    public void setAspectRatio(double ratio) {
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio > 0 && width > 0 && height > 0) {
            // A landscape ratio on a portrait view is turned.
            double ratio = (width < height) == (aspectRatio < 1) ? aspectRatio : 1 / aspectRatio;
            if (width < height * ratio) {
                height = (int) (width / ratio);
            } else {
                width = (int) (height * ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (responseListener != null) {
            responseListener.notifyPreviewChanged(w, h);
        }
    }
}
