// Stands in for com.quantummetric.instrument.EventType of the Quantum Metric Android SDK (not served):
// the kinds an event can be flagged with.
package com.quantummetric.instrument;

public enum EventType { CONVERSION, LENGTH, ENCRYPTED, ERROR }
