// Stands in for com.useinsider.insider.InsiderEvent of the Insider SDK (not served): build() sends nothing.
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

public final class InsiderEvent {
    final String name;
    final Map<String, Object> parameters = new HashMap<>();

    InsiderEvent(String name) { this.name = name; }

    public InsiderEvent addParameters(Map<String, Object> parameters) { this.parameters.putAll(parameters); return this; }

    public void build() {}
}
