/*
 * Stand-in for the quariro OCR engine's JNI wrapper (the native library libIZMobileReader is not
 * available here). Nothing is recognised: every call reports failure; recognize() returns the
 * engine's "recognition failed" code, which the SDK maps to its own failure codes.
 */
package com.quariro.izmobilereader;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Vector;

public class IZMobileReaderJNI {
    /** The engine's "not recognised" return value. */
    public static final int ERR_RECOGNITION_FAILED = -2130509824;
    /** Returned by every other call: there is no engine. */
    public static final int ERR_NO_ENGINE = -1;

    public int init(Context context) { return ERR_NO_ENGINE; }

    public int release() { return 0; }

    public int setDomain(int domain, Vector<String> primary, Vector<String> secondary) { return ERR_NO_ENGINE; }

    public int setConfigurations(int domain, int key, String value) { return ERR_NO_ENGINE; }

    public int setLanguageCode(int language, int code) { return ERR_NO_ENGINE; }

    public int setBizRegiDb(String path) { return ERR_NO_ENGINE; }

    public int recognize(int mode, byte[] image, int length, int width, int height, Rect roi, int degree,
                         IZMobileReaderResult result) {
        return ERR_RECOGNITION_FAILED;
    }

    public int findEdgePoints(int mode, byte[] image, int length, int width, int height, Rect guide, Rect inner,
                              Rect outer, Point[] edgePoints) {
        return ERR_RECOGNITION_FAILED;
    }

    public int transformPerspective(int mode, byte[] image, int length, int width, int height, Point[] points,
                                    IZMobileReaderResultRgb result) {
        return ERR_RECOGNITION_FAILED;
    }
}
