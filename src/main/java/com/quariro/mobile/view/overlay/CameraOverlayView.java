package com.quariro.mobile.view.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * The view drawn over the camera preview: the guide the document is placed in. Subclasses draw
 * the guide in onDrawOverlayView and may report its regions.
 */
public class CameraOverlayView extends View {
    /** For subclasses that draw by type or draw the found edge. */
    protected int recogType;
    protected boolean edgeFound;
    protected Point[] edgePoints;

    public CameraOverlayView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawOverlayView(canvas);
    }

    protected void onDrawOverlayView(Canvas canvas) {
    }

    public void setRecogType(int recogType) {
        this.recogType = recogType;
    }

    /** The region the document is placed in; the whole screen region unless a subclass narrows it. */
    public Rect getGuideRect() {
        return getScreenRoi();
    }

    public Rect getScreenRoi() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    /** The document's corners found on the last preview frame (overlay coordinates). */
    public void foundEdgeCallBack(boolean found, Point[] points) {
        edgeFound = found;
        edgePoints = points;
        postInvalidate();
    }
}
