package com.quariro.mobile.data.license;

/** A driving licence's issuing region as corrected by the verifier chain, with its error code. */
public class LicenseRegionCorrectionResult {
    private final String region;
    private final int errorCode;

    public LicenseRegionCorrectionResult(String region, int errorCode) {
        this.region = region;
        this.errorCode = errorCode;
    }

    public String getRegion() {
        return region;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
