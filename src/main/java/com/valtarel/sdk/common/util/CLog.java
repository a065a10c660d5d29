package com.valtarel.sdk.common.util;

import android.content.Context;
import android.util.Log;

/**
 * SDK log. d and i are written only in debug mode; w and e always. Mode and tag are kept in the
 * SDK preferences so they survive restarts.
 */
public class CLog {
	private static boolean debugMode = false;
	private static String tag = "APMS";

	public static void setDebugMode(Context context, boolean debug) {
		debugMode = debug;
		PrefStore.setValue(context, "debug_flag", debug ? "Y" : "N");
	}

	public static void setDebugName(Context context, String name) {
		tag = name;
		PrefStore.setValue(context, "debug_tag", name);
	}

	public static void d(String msg) {
		if (debugMode) Log.d(tag, String.valueOf(msg));
	}

	public static void i(String msg) {
		if (debugMode) Log.i(tag, String.valueOf(msg));
	}

	public static void w(String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
