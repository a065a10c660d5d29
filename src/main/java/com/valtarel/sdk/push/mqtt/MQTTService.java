package com.valtarel.sdk.push.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The private (MQTT) push channel's service. The channel is off ("mqtt_flag" N): nothing starts
 * it; DeviceCert only stops it when the server halts or denies the SDK.
 */
public class MQTTService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
