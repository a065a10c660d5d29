package com.quariro.mobile.data.license;

/** Codes of the driving licence checks. */
public class LicenseConstants {
    public static class CorrectionErr {
        public static final int ERR_CODE_FAIL = -1;
    }
}
