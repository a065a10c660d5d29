package com.valtarel.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtarel.sdk.api.request.ReadMsg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.DateUtil;

import org.json.JSONObject;

/**
 * Receives the tap on a push notification. onReceive records the click of the message
 * (extra "_mid") in "click_list", sent with the next device cert; requestReadMsg then reports the
 * message read.
 */
public class NotificationReceiver extends BroadcastReceiver {
	private Context context;
	private String msgId;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context.getApplicationContext();
		this.msgId = intent.getStringExtra("_mid");
		if (msgId != null && msgId.length() > 0) {
			try {
				JSONObject click = new JSONObject();
				click.put("msgId", msgId);
				click.put("workday", DateUtil.getNowDate());
				APMSUtil.appendToPrefsArray(this.context, "click_list", click);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends readMsg.m for the tapped message (a failure is queued for resend by ReadMsg).
	 */
	public void requestReadMsg(ReadMsg.Callback callback) {
		if (context != null && msgId != null && msgId.length() > 0) {
			new ReadMsg(context).request(msgId, callback);
		}
	}
}
