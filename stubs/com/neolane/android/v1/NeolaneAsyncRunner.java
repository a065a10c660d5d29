// Stands in for com.neolane.android.v1.NeolaneAsyncRunner of the Adobe Campaign Classic SDK (not served):
// keeps the last registration and notification it is given; sends nothing and calls no listener back.
package com.neolane.android.v1;

import android.content.Context;
import java.io.IOException;
import java.util.Map;

public class NeolaneAsyncRunner {
    public interface RequestListener {
        void onComplete(String response, Object state);

        void onNeolaneException(NeolaneException e, Object state);

        void onIOException(IOException e, Object state);
    }

    static String lastToken;
    static String lastUserKey;
    static Map<String, Object> lastData;
    static int lastMessageId;
    static String lastDeliveryKey;

    final Neolane neolane;

    public NeolaneAsyncRunner(Neolane neolane) { this.neolane = neolane; }

    public void registerDevice(String token, String userKey, Map<String, Object> additionalParams, Context context, RequestListener listener) {
        lastToken = token;
        lastUserKey = userKey;
        lastData = additionalParams;
    }

    public void notifyReceive(Integer messageId, String deliveryKey, RequestListener listener) {
        lastMessageId = messageId;
        lastDeliveryKey = deliveryKey;
    }

    public void notifyOpening(Integer messageId, String deliveryKey, RequestListener listener) {
        lastMessageId = messageId;
        lastDeliveryKey = deliveryKey;
    }
}
