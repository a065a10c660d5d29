package com.quariro.mobile.camera.module;

import android.os.Build;

/** Which Android API level the device runs. */
public class CameraAPILevelHelper {
    public static boolean isGingerbreadOrEarlier() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1;
    }

    public static boolean isSupportAPI9() {
        return Build.VERSION.SDK_INT >= 9;
    }

    public static boolean isSupportAPI14() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean isSupportAPI21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isSupportAPI23() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
