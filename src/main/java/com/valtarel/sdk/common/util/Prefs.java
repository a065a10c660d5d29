package com.valtarel.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Instance view of the SDK preferences (the same file as PrefStore). Strings default to "",
 * ints to 0 unless a default is given.
 */
public class Prefs {
	private final SharedPreferences prefs;

	public Prefs(Context context) {
		prefs = PrefStore.prefs(context);
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
