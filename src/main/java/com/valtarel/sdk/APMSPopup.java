package com.valtarel.sdk;

import android.content.Context;

/**
 * Popup settings of the deprecated APMS.setPopupSetting: whether pushes show as a popup and the
 * class to call back, for one package.
 */
@Deprecated
public class APMSPopup {
	public final String packageName;
	public final Boolean isPopup;
	public final String callBackClassName;

	private APMSPopup(String packageName, Boolean isPopup, String callBackClassName) {
		this.packageName = packageName;
		this.isPopup = isPopup;
		this.callBackClassName = callBackClassName;
	}

	public static APMSPopup getInstance(Context context, String packageName, Boolean isPopup, String callBackClassName) {
		return new APMSPopup(packageName, isPopup, callBackClassName);
	}
}
