package com.valtarel.sdk;

/**
 * Marker shared by the SDK's classes (and the app's push service).
 */
public interface IAPMSConsts {
}
