package com.quariro.mobile.data;

import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * The reader's settings, one shared instance. The host app and the SDK read and change the public
 * fields directly.
 */
public class MIDReaderProfile {
    private static MIDReaderProfile instance;

    public boolean DEBUGABLE = false;
    public boolean ENGINE_TEST_MODE = false;

    // Engine data files, copied from the app's assets.
    public String CRM_FILE_NAME = "IZMobileReader.crm";
    public String LEX_FILE_NAME = "InzCrKr.lex";
    public String DB_FILE_NAME = "IZMobileReader.db";
    public String USE_FORM_LIST = "formList.xml";

    // Screen and camera
    public boolean SET_USER_SCREEN_PORTRAIT = false;
    public boolean SET_FORCE_FIT_CAMERA_FULL_SCREEN = false;
    public boolean ALIGN_ORIGIN_IMAGE_ORIENTATION = false;
    public boolean USE_FIT_PICTURE_IN_DISPLAY_IN_PAPER = false;
    public boolean IS_USER_PRESSED_CAPTURE_BUTTON_IN_PAPER = false;
    public boolean EXPOSURE_ZFLIP3 = false;
    public boolean SET_USE_BEEP_SOUND = false;
    public int IMAGE_ROTATE_DEGREE = 0;
    public DisplayMetrics DISPLAY_SIZE;
    public Rect CROP_POINT_RECT;

    // Recognition
    public boolean CHECK_PASSPORT_CHECKSUM = true;
    public boolean CHECK_VALIDATION = false;
    public boolean USE_PREVIEW_IN_PASSPORT = false;
    public int PREVIEW_RECOG_FAIL_CNT_LIMIT = 10;
    public int PASS_FRAMES_PER_USE = 0;
    public boolean CAPTURE_GUIDE_ONLY = false;
    public boolean ONLY_CAPTURE_IMAGE_MODE = false;
    public boolean IS_USE_FACEPRINT = false;
    public boolean USE_DEEP_LEARNING = false;
    public boolean USE_DEEP_LEARNING_AUTO_CROP = false;
    public boolean FIND_EDGE_ON_PREVIEW = false;
    public boolean FIND_EDGE_WITH_GUIDE_RECT = false;
    public boolean USE_MOTION_DETECTION = false;
    public float THRESHOLDSRATIO_INNER = 0.3f;
    public int OCR_PAGEUTIL_MAX_CAND_REGION = 3;
    public float MIN_ASPECT_RATIO = 1.4f;
    public float MAX_ASPECT_RATIO = 1.8f;

    // Grayscale (copy) check: every n-th pixel is sampled; the image counts as gray when at least
    // this share of the samples has no colour.
    public int ISGRAY_CHECK_PIXEL_SPACING = 4;
    public float ISGRAY_DETERMINE_RATIO = 0.95f;

    // Output
    public boolean NEED_ENC_TEXT_DATA = false;
    public boolean NEED_ENC_IMAGE_DATA = false;
    public boolean SAVE_IMAGE = false;
    public boolean SAVE_IMAGE_MODE = false;
    public boolean SAVE_IMAGE_ALL = false;
    public String SAVE_IMAGE_FOLDER = "mleader";

    public static synchronized MIDReaderProfile getInstance() {
        if (instance == null) {
            instance = new MIDReaderProfile();
        }
        return instance;
    }
}
