// Stand-in for com.linecorp.apng.ApngDrawable (com.linecorp.apng:apng, not served): decodes the APNG's default
// image (its first frame, a plain PNG) and draws it; start/stop only track the running state, no frames advance.
package com.linecorp.apng;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class ApngDrawable extends Drawable implements Animatable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;

    ApngDrawable(Bitmap bitmap) { this.bitmap = bitmap; }

    public static ApngDrawable decode(Resources res, int id) {
        return new ApngDrawable(BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() { return bitmap == null ? -1 : bitmap.getWidth(); }

    @Override
    public int getIntrinsicHeight() { return bitmap == null ? -1 : bitmap.getHeight(); }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }

    @Override
    public void start() { running = true; }

    @Override
    public void stop() { running = false; }

    @Override
    public boolean isRunning() { return running; }

    /**
     * Does nothing in this stub, whereas the library's ApngDrawable moves the animation to the
     * frame shown at that time.
     */
    public void seekTo(long timeMillis) {
    }

    public void recycle() {
        if (bitmap != null) bitmap.recycle();
    }
}
