/*
 * Reads the app version, device model and OS release, tells whether the active network is Wi-Fi or
 * mobile, and creates the device UUID when none is stored.
 */
package com.valtarel.sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.UUID;

public class DeviceUtil {
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// A failed package lookup yields an empty string instead of an exception.
			return "";
		}
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	private static boolean isConnected(Context context, int type) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// False when there is no connectivity service or no active network, or when that network
		// is not connected or is of another type.
		return info != null && info.isConnected() && info.getType() == type;
	}

	public static boolean isWifiConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_WIFI);
	}

	public static boolean isMobileConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_MOBILE);
	}

	/**
	 * Makes the device's UUID if none is stored; true when one was created.
	 */
	public static boolean refreshUuid(Context context) {
		// Only a null or empty stored id gets replaced by a new random UUID.
		if (!StringUtil.isEmpty(APMSUtil.getUniqueId(context))) {
			return false;
		}
		APMSUtil.setUniqueId(context, UUID.randomUUID().toString());
		return true;
	}
}
