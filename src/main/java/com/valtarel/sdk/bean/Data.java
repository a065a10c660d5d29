package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A key and its value in the SDK's key/value table (DataKeyUtil).
 */
public class Data {
	public String key;
	public String value;

	public Data() {
	}

	public Data(Cursor c) {
		key = c.getString(c.getColumnIndexOrThrow("key"));
		value = c.getString(c.getColumnIndexOrThrow("value"));
	}
}
