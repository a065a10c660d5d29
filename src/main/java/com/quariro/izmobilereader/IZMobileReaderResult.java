package com.quariro.izmobilereader;

import android.graphics.Rect;

import java.util.Vector;

/**
 * What one recognition fills in: the document type and validity, the recognised fields, and the
 * cropped document image (rgbData, rgbDataLen bytes) with its size and the regions it came from.
 */
public class IZMobileReaderResult {
    public int type;
    public int valid;
    public Vector<IZMobileReaderResultField> fields = new Vector<IZMobileReaderResultField>();
    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;
    public Rect guideRect;
    public Rect screenRect;

    @Override
    public String toString() {
        return "IZMobileReaderResult{type=" + type + ", valid=" + valid + ", fields=" + fields.size()
                + ", image=" + rgbWidth + "x" + rgbHeight + "}";
    }
}
