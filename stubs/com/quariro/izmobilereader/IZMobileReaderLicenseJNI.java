/*
 * Stand-in for the quariro OCR engine's licence check (native, not available here). No licence
 * exists for this build, so the check always refuses: checkLicense answers -1 ("package licence
 * failed") and no recognition type is licensed.
 */
package com.quariro.izmobilereader;

import android.content.Context;

public class IZMobileReaderLicenseJNI {
    public static int checkLicense(Context context) {
        return -1;
    }

    public static int[] getRecognitionType() {
        return new int[0];
    }
}
