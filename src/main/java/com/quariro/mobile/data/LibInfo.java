package com.quariro.mobile.data;

import com.quariro.mobile.util.CommonUtils;

/** The library's name and version, for the log. */
public class LibInfo {
    public static final String NAME = "mLeader";
    public static final String VERSION = "1.0";

    public static void printInfo() {
        CommonUtils.log("i", NAME + " " + VERSION);
    }
}
