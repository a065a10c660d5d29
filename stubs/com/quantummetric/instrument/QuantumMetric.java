// Stands in for com.quantummetric.instrument.QuantumMetric of the Quantum Metric Android SDK (not served):
// no analytics service is reached here, so events go nowhere.
package com.quantummetric.instrument;

public final class QuantumMetric {
    private QuantumMetric() {}

    public static void sendEvent(int code, String data, EventType... types) {}
}
