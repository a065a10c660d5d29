// Stands in for com.useinsider.insider.InsiderIdentifiers of the Insider SDK (not served).
package com.useinsider.insider;

public final class InsiderIdentifiers {
    String userId;

    public InsiderIdentifiers addUserID(String userId) { this.userId = userId; return this; }
}
