package com.quariro.izmobilereader;

import android.graphics.Rect;

/** One recognised field: its code, its text (or image bytes) and where it lies on the image. */
public class IZMobileReaderResultField {
    public int field;
    public String text;
    public byte[] data;
    public Rect area;

    public IZMobileReaderResultField(int field, String text, Rect area) {
        this.field = field;
        this.text = text;
        this.area = area;
    }
}
