package com.valtarel.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtarel.sdk.common.util.Prefs;

/**
 * Keeps the launcher badge count (APMS.setLauncherBadgeValue: type 3 with the count,
 * clearLauncherBadgeValue: type 4) in "pref_badge_count", which APMS.getLauncherBadgeValue reads.
 */
public class PushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (!"pushreceiver.badge.action".equals(intent.getAction())) return;
		int type = intent.getIntExtra("pushreceiver.badge.type", 0);
		if (type == 3) {
			new Prefs(context).putInt("pref_badge_count", intent.getIntExtra("pushreceiver.badge.extra", 0));
		} else if (type == 4) {
			new Prefs(context).putInt("pref_badge_count", 0);
		}
	}
}
