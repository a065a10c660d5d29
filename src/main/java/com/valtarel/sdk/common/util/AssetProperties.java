package com.valtarel.sdk.common.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's fallback SDK settings, read from assets/apms.properties. A missing file or key
 * reads as "".
 */
public class AssetProperties {
	private static Properties config;

	public static String getConfig(Context context, String key) {
		if (config == null) {
			Properties p = new Properties();
			try (InputStream in = context.getAssets().open("apms.properties")) {
				p.load(in);
			} catch (Exception e) {
				CLog.d("no apms.properties");
			}
			config = p;
		}
		return config.getProperty(key, "");
	}
}
