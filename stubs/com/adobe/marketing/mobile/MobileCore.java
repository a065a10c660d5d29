// Stands in for com.adobe.marketing.mobile.MobileCore of the Adobe Experience Platform Mobile SDK (not served):
// no analytics service is reached here; the last state and action tracked are kept, nothing is sent.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MobileCore {
    static String lastState;
    static String lastAction;
    static Map<String, String> lastData;

    private MobileCore() {}

    public static void trackState(String state, Map<String, String> contextData) { lastState = state; lastData = contextData; }

    public static void trackAction(String action, Map<String, String> contextData) { lastAction = action; lastData = contextData; }
}
