/*
 * Recycles a bitmap once; a null or already recycled bitmap is skipped.
 */
package com.quariro.mobile.edit;

import android.graphics.Bitmap;

/** Bitmap helpers. */
public class ImgUtils {
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
