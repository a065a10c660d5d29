/*
 * Runs one corner search on a background thread and hands the outcome to onFindEdgeFinish on the
 * UI thread; subclasses supply that method. doInBackground maps the on-screen guide into
 * preview-frame pixels and builds an inner and an outer bound from the two threshold shares. It
 * then asks the reader for four corners and maps them back to screen space for the overlay.
 */
package com.quariro.mobile.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Pair;

import com.quariro.izmobilereader.IZMobileReaderJNI;

/**
 * Looks for the document's four corners on one preview frame (NV21) with the engine. The corners
 * count only when they lie between the guide shrunk by the inner threshold and the guide grown by
 * the outer threshold.
 */
public abstract class FindEdgePointsTask extends AsyncTask<Void, Void, FindEdgeResult> {
    private final IZMobileReaderJNI reader;
    private final Point previewSize;
    private final Point displaySize;
    private final Rect guideRect;
    /**
     * Raw pair read as (inner share, outer share). Both elements must be Float, or the casts in
     * doInBackground throw.
     */
    private final Pair autoCaptureThreshold;
    private final byte[] pictureData;
    private final int recogType;

    public FindEdgePointsTask(IZMobileReaderJNI reader, Point previewSize, Point displaySize, Rect guideRect,
                              Pair autoCaptureThreshold, byte[] pictureData, int recogType) {
        this.reader = reader;
        this.previewSize = previewSize;
        this.displaySize = displaySize;
        this.guideRect = guideRect;
        this.autoCaptureThreshold = autoCaptureThreshold;
        this.pictureData = pictureData;
        this.recogType = recogType;
    }

    public abstract void onFindEdgeFinish(FindEdgeResult result);

    @Override
    protected FindEdgeResult doInBackground(Void... voids) {
        // Display-to-preview scale. For example, a 1920x1080 frame shown at 960x540 gives sx = sy
        // = 2.
        float sx = (float) previewSize.x / displaySize.x;
        float sy = (float) previewSize.y / displaySize.y;
        Rect guide = new Rect((int) (guideRect.left * sx), (int) (guideRect.top * sy),
                (int) (guideRect.right * sx), (int) (guideRect.bottom * sy));
        float inner = (Float) autoCaptureThreshold.first;
        float outer = (Float) autoCaptureThreshold.second;
        // Half of each share goes to each side. For an 800x600 guide, inner 0.3 moves each edge in
        // by 120 and 90, and outer 0.2 moves it out by 80 and 60.
        int iw = (int) (guide.width() * inner / 2), ih = (int) (guide.height() * inner / 2);
        int ow = (int) (guide.width() * outer / 2), oh = (int) (guide.height() * outer / 2);
        Rect innerRect = new Rect(guide.left + iw, guide.top + ih, guide.right - iw, guide.bottom - ih);
        Rect outerRect = new Rect(guide.left - ow, guide.top - oh, guide.right + ow, guide.bottom + oh);

        Point[] points = new Point[4];
        for (int i = 0; i < points.length; i++) points[i] = new Point();
        // The four Points are created beforehand, and the corners are read from these same objects
        // after the call.
        int ret = reader.findEdgePoints(1, pictureData, pictureData.length, previewSize.x, previewSize.y,
                guide, innerRect, outerRect, points);

        Point[] onOverlay = new Point[points.length];
        // A nonzero return fails the check, but the loop still maps every point. Rect.contains
        // leaves out the right and bottom edges, so a corner lying on those lines of the outer
        // rect fails.
        boolean success = ret == 0;
        for (int i = 0; i < points.length; i++) {
            onOverlay[i] = new Point((int) (points[i].x / sx), (int) (points[i].y / sy));
            success &= outerRect.contains(points[i].x, points[i].y) && !innerRect.contains(points[i].x, points[i].y);
        }
        return new FindEdgeResult(success, points, onOverlay);
    }

    @Override
    protected void onPostExecute(FindEdgeResult result) {
        onFindEdgeFinish(result);
    }
}
