package com.valtarel.sdk.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;

/**
 * Fetches the device's FCM token for the sender id off the main thread and stores it
 * (APMSUtil.setRegistrationId). The callback, if any, always follows on the main thread:
 * (true, token) or (false, reason).
 */
public class PushTokenTask {
	public interface Callback {
		void onResult(boolean success, String message);
	}

	private final Context context;
	private final String senderId;
	private final Callback callback;

	public PushTokenTask(Context context, String senderId, Callback callback) {
		this.context = context.getApplicationContext();
		this.senderId = senderId;
		this.callback = callback;
	}

	public void execute() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean success = false;
				String message;
				try {
					message = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
					if (message != null && message.length() > 0) {
						APMSUtil.setRegistrationId(context, message);
						success = true;
					}
				} catch (Exception e) {
					message = e.getMessage();
					CLog.w("push token: " + message);
				}
				final boolean result = success;
				final String text = message;
				if (callback != null) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							callback.onResult(result, text);
						}
					});
				}
			}
		}, "PushTokenTask").start();
	}
}
