package com.quariro.izmobilereader;

/** Outcomes of the copy (photocopy/screen) check. */
public class CopyCheckResult {
    public static final int MICCSUCCESS = 0;
    public static final int MICCFAIL = 1;
}
