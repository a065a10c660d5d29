package com.obvazo.passenger;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obvazo.passenger";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 592;
    public static final String VERSION_NAME = "3.0.3";

    public static final Boolean DEVELOP_MODE = false;
    public static final Boolean LOG_ENABLED = BuildConfig.DEVELOP_MODE;
    public static final Boolean TESTMODE = BuildConfig.LOG_ENABLED;
    public static final Boolean WEBCHAT = true;
    public static final Boolean isCHINA = BuildConfig.TESTMODE;
    public static final Boolean IS_HUAWEI = false;
    public static final String BaseDomain = "https://www.airline.example";
    public static final String FIXED_SERVER_ENV = "";
    public static final String ProductType = "release";

}
