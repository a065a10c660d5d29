package com.valtarel.sdk.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

public class NotificationHelper {
	private static final NotificationHelper instance = new NotificationHelper();

	public static NotificationHelper getInstance() {
		return instance;
	}

	/**
	 * Logs each notification channel of the app with its importance (Android 8 and later).
	 */
	public void logChannelStatus(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		for (NotificationChannel channel : nm.getNotificationChannels()) {
			CLog.i("channel " + channel.getId() + " importance=" + channel.getImportance());
		}
	}

	/**
	 * The stored large icon, else the one named by resource id, else null.
	 */
	public Bitmap getDefaultLargeIcon(Context context) {
		Bitmap icon = APMSUtil.getLargeIcon(context);
		if (icon == null && APMSUtil.getLargeIconResId(context) > 0) {
			icon = BitmapFactory.decodeResource(context.getResources(), APMSUtil.getLargeIconResId(context));
		}
		return icon;
	}
}
