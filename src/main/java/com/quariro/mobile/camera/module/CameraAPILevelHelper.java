/*
 * Static checks of Build.VERSION.SDK_INT against fixed version codes. Each is true from its level
 * up, except isGingerbreadOrEarlier, which is true up to API 10.
 */
package com.quariro.mobile.camera.module;

import android.os.Build;

/** Which Android API level the device runs. */
public class CameraAPILevelHelper {
    /**
     * Overlaps isSupportAPI9: both are true on API 9 and 10.
     */
    public static boolean isGingerbreadOrEarlier() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1;
    }

    public static boolean isSupportAPI9() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean isSupportAPI14() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isSupportAPI21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isSupportAPI23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
