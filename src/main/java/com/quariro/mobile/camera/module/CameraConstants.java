/*
 * Holds the camera module's shared settings: a message code, the default camera mode, device model
 * strings, motion thresholds and check intervals, resolution tiers, pixel-count limits, and enums
 * for sensor sensitivity, device side and camera mode. Values marked final are fixed. The
 * non-final static fields act as process-wide switches, so any code that assigns them changes
 * behavior for every later reader.
 */
package com.quariro.mobile.camera.module;

import com.quariro.mobile.data.MIDReaderProfile;

public class CameraConstants {
    public static final String TAG ="ML_CAMERA";

    /**
     * Copied once from the profile singleton when this class is first initialized, so later
     * changes to the profile are not seen here unless this field is reassigned.
     */
    public static boolean DEBUGABLE = MIDReaderProfile.getInstance().DEBUGABLE;

    /**
     * 카메라 제어
     */
    public static final int MSG_SUFACE_DESTROYED = 1;
    
    /**
     * Default Camera Mode
     */
    public static final MLCameraMode DEFAULT_CAMERA_MODE = MLCameraMode.LANDSCAPE_FIXED_MODE;
    
    /**
     * 기기 모델명
     */
	public static final class Device {
		public static final String Model_PIXEL_2_XL = "pixel 2 xl";
		public static final String MODEL_SAMSUNG_ZFLIP3 = "SM-F711N";
		public static final String Model_NEXUS_6 = "nexus 6";
		public static final String Model_XIAOMI_MIi_A1 = "mi a1";
		public static final String Model_LG_NEXUS_5X = "nexus 5x";
	}
	
	public static final float DEFAULT_DISTANCE_THRESHOLD = 1.5f;
	public static final float DEFAULT_DISTANCE_THRESHOLD_Z = 0.5f;
	public static final float DEFAULT_SPEED_THRESHOLD = 30f;
	public static final long DEFAULT_ACC_CHECK_INTERVAL = 500;
	public static final long DEFAULT_ACC_CHECK_INTERVAL2 = 100;
	public static final long DEFAULT_SIDE_CHECK_INTERVAL = 500;
    
	
	public static final String PREF_SENSOR_LEVEL = "pref_sensor_level";
	
    /**
     * 센서 감도 단계
     */
	public enum SensitiveLevel {
		/**
		 * Each ordinal() equals the number in its trailing comment, so inserting or reordering
		 * constants shifts the level numbers.
		 */
		SENSITIVE_NONE, 		// 0
		SENSITIVE_LEVEL_1,		// 1
		SENSITIVE_LEVEL_2,		// 2
		SENSITIVE_LEVEL_3,		// 3
		SENSITIVE_LEVEL_4,		// 4
		SENSITIVE_LEVEL_5		// 5
	}

	
	/**
	 * Non-final and static: these flags hold one value for the whole process, and any assignment
	 * affects every later reader.
	 */
	public static boolean USE_HIGH_QUALITY_CAMERA = false;
	
	public static boolean MAINTAIN_PREVIEW_ASPECT_RATIO = false;

	public static boolean SHOW_TOAST_MESSGE = true;
	
	public static final int DEFAULT_PREVIEW_SIZE_MAX_WIDTH = 2048;
	public static final int DEFAULT_PICTURE_SIZE_MAX_WIDTH = 2048;
	
	/**
	 * Evaluated in float arithmetic as 0.75. It is not final, so callers can override the default
	 * ratio.
	 */
	public static float DEFAULT_PICTURE_RATIO_IN_PAPER = 3.0f/4.0f;	// 3/4
	
	public static final int DECODE_MAX_RESOLUTION = 4915200; // 고정. (3072*1600)
	
	public static boolean IS_USE_DEFAULT_PREVIEW_RESOLUTION = false;
	
	/**
	 * 해상도 설정
	 */
	public final static class Resolution {
		/**
		 * Tiers rise strictly from 640 to 4208, so code that picks a tier by comparison depends on
		 * this order.
		 */
		public static final int RES_0_3M = 640;
		public static final int RES_0_7M = 1024;
		public static final int RES_1_2M = 1280;
		public static final int RES_2M = 1920;
		public static final int RES_3M = 2048;
		public static final int RES_5M = 2560;
		public static final int RES_8M = 3264;
		public static final int RES_13M = 4208;
		
		// 화소 수 범위
		public static final int PICTURE_MIN_ELEMENT = 1000 * 900; // 900,000
		/**
		 * The pixel-count limits rise in order: 900,000 (min) < 2,000,000 < 3,000,000
		 * (under-Lollipop max) < 8,000,000 (max).
		 */
		public static final int PICTURE_ELEMENT = 2000 * 1000; // 2,000,000
		public static final int PICTURE_MAX_ELEMENT = 8000 * 1000; // 8,000,000
		public static final int PICTURE_MAX_ELEMENT_UNDER_LOLLIPOP = 3000 * 1000; // 3,000,000
		public static final int RESOLUTION_BASIC_DIFF_IN_PAPER = 500 * 1000; // 500,000
	}
	
	/**
	 * 센서 모드
	 */
	public enum SensorSide {
		/**
		 * AMBIGUOUS has ordinal 0, so it is the first value that values() and switch fallbacks
		 * meet.
		 */
		AMBIGUOUS, 	 // moving 또는 sensor 기반 모호
		TOP_UP, 	 // 기본:상단회전
		LEFT_UP, 	 // left 회전
		RIGHT_UP, 	 // right 회전
		BOTTOM_UP, 	 // 거꾸로
	}
	
	/**
	 * Camera mode
	 */
	public enum MLCameraMode {
		NOT_FIXED_MODE, 			// fixed camera off
		LANDSCAPE_FIXED_MODE, 		// fixed camera landscape
		PORTRAIT_FIXED_MODE 		// fixed camera portrait
	}
	
	
}
