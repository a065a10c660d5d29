// Stands in for com.neolane.android.v1.Neolane of the Adobe Campaign Classic SDK (a jar shipped by Adobe, not served):
// keeps the integration key and hosts it is given; no Campaign server is reached here.
package com.neolane.android.v1;

public final class Neolane {
    private static final Neolane instance = new Neolane();
    String integrationKey;
    String marketingHost;
    String trackingHost;

    private Neolane() {}

    public static Neolane getInstance() { return instance; }

    public void setIntegrationKey(String integrationKey) { this.integrationKey = integrationKey; }

    public void setMarketingHost(String marketingHost) { this.marketingHost = marketingHost; }

    public void setTrackingHost(String trackingHost) { this.trackingHost = trackingHost; }
}
