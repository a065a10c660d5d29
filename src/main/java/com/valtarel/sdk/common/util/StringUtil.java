package com.valtarel.sdk.common.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * True when any of the values is empty.
	 */
	public static boolean isEmptyArr(String[] values) {
		for (String s : values) {
			if (isEmpty(s)) return true;
		}
		return false;
	}

	/**
	 * True for text that parses as a JSON object or array.
	 */
	public static boolean isJSONValid(String s) {
		try {
			new JSONObject(s);
			return true;
		} catch (JSONException e) {
			try {
				new JSONArray(s);
				return true;
			} catch (JSONException e2) {
				return false;
			}
		}
	}
}
