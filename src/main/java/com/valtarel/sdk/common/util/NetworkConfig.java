package com.valtarel.sdk.common.util;

/**
 * Timeout, retry count and backoff of SDK requests, for APMS.Builder.setNetworkConfig. Each *Set flag says whether the option was chosen; unset options keep
 * the stored setting (see APMS).
 */
public class NetworkConfig {
	private float networkBackoffMultiplier;
	public float getNetworkBackoffMultiplier() { return networkBackoffMultiplier; }
	private int networkRetryCount;
	public int getNetworkRetryCount() { return networkRetryCount; }
	private int networkTimeout;
	public int getNetworkTimeout() { return networkTimeout; }
	private boolean networkBackoffMultiplierSet;
	public boolean isNetworkBackoffMultiplierSet() { return networkBackoffMultiplierSet; }
	private boolean networkRetryCountSet;
	public boolean isNetworkRetryCountSet() { return networkRetryCountSet; }
	private boolean networkTimeoutSet;
	public boolean isNetworkTimeoutSet() { return networkTimeoutSet; }
}
