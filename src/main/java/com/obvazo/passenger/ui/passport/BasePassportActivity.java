/*
 * Shows passport screens in the language saved in SharedPreference. attachBaseContext wraps the
 * context with that language. applyOverrideConfiguration replaces any override with the base
 * configuration run through setAppLocale, which also sets the process-wide default locale.
 */
package com.obvazo.passenger.ui.passport;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.obvazo.passenger.util.MyContextWrapper;
import com.obvazo.passenger.util.SharedPreference;

import java.util.Locale;

public class BasePassportActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void attachBaseContext (Context context) {
		try {
			// Any failure while wrapping falls back to the plain context, which keeps the system
			// language.
			super.attachBaseContext (MyContextWrapper.Companion.wrap(context, SharedPreference.INSTANCE.getSETTING_LANGUAGE()));
		} catch (Exception ex) {
			super.attachBaseContext(context);
		}
	}

	@Override
	public void applyOverrideConfiguration (Configuration overrideConfiguration) {
		if (overrideConfiguration != null){
			// uiMode is saved before setTo, which copies every field, and restored after it, so
			// the override's night mode survives while the locale comes from the base
			// configuration.
			int uiMode = overrideConfiguration.uiMode;
			Configuration baseConfiguration = getBaseContext().getResources().getConfiguration();
			if (baseConfiguration != null)
				overrideConfiguration.setTo(setAppLocale(baseConfiguration));
			overrideConfiguration.uiMode = uiMode;
		}
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	private Configuration setAppLocale(Configuration config) {
		if(config == null)
			return null;

		try {
			Locale locale;

			String localeName = "";
			// Regional codes are mapped, for example "zh-cn" to "zh-Hans" and "pt-br" to "pt". If
			// the setting is null, the switch throws here and the catch returns config unchanged.
			switch (SharedPreference.INSTANCE.getSETTING_LANGUAGE()) {
				case "zh-cn":  // zh-HanS -> zh-cn  어떤 Device 든 simplified로 적용됨.
					localeName = "zh-Hans";
					break;
				case "zh-hk":  // zh-HanT -> zh-hk
					localeName = "zh-Hant";
					break;
				case "pt-br":   // pt-BR -> pt
					localeName = "pt";
					break;
				default:
					localeName = SharedPreference.INSTANCE.getSETTING_LANGUAGE();
					break;
			}

			// forLanguageTag reads the script subtag in "zh-Hant", whereas new Locale would take
			// the whole string as the language.
			if ("zh-Hans".equals(localeName) || "zh-Hant".equals(localeName)) {
				locale = Locale.forLanguageTag(localeName);
			} else {
				locale = new Locale(localeName);
			}
			Locale.setDefault(locale);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				config.getLocales().get(0);
			} else {
				// Below API 24 the chosen locale is written straight into config.locale.
				config.locale = locale;
			}
		} catch (Exception ex){

		}
		return config;
	}
}
