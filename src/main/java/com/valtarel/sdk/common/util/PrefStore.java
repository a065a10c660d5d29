package com.valtarel.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's string settings, kept in one preferences file shared with Prefs. A missing key reads
 * as "". getPref, getString and getValue are the same read; setPref, putString and setValue the
 * same write.
 */
public class PrefStore {
	static final String FILE_NAME = "apms_prefs";

	static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static String getValue(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void setValue(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static String getPref(Context context, String key) {
		return getValue(context, key);
	}

	public static void setPref(Context context, String key, String value) {
		setValue(context, key, value);
	}

	public static String getString(Context context, String key) {
		return getValue(context, key);
	}

	public static void putString(Context context, String key, String value) {
		setValue(context, key, value);
	}
}
