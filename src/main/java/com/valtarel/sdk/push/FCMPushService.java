package com.valtarel.sdk.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;

/**
 * The SDK's FCM service: keeps the push token FCM hands over. Apps extend it for their own
 * message handling.
 */
public class FCMPushService extends FirebaseMessagingService {
	@Override
	public void onNewToken(String token) {
		CLog.i("onNewToken");
		APMSUtil.setRegistrationId(this, token);
	}
}
