package com.quariro.izmobilereader;

/** An image the engine produced (e.g. a perspective-corrected crop): RGB bytes and size. */
public class IZMobileReaderResultRgb {
    public byte[] rgbData;
    public int rgbDataLen;
    public int rgbWidth;
    public int rgbHeight;

    public void clear() {
        rgbData = null;
        rgbDataLen = 0;
        rgbWidth = 0;
        rgbHeight = 0;
    }
}
