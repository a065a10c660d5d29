/*
 * Detaches an ImageView's drawable and recycles its bitmap when the drawable is a BitmapDrawable.
 */
package com.quariro.mobile.util;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Frees the bitmaps a view holds. */
public class MemManager {
    public static void cleanImageView(ImageView view) {
        if (view == null) return;
        Drawable drawable = view.getDrawable();
        // Cleared first so the view never draws the recycled bitmap.
        view.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }
}
