// Stands in for com.useinsider.insider.InsiderUser of the Insider SDK (not served): holds the attributes set on it.
package com.useinsider.insider;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class InsiderUser {
    final Map<String, Object> attributes = new HashMap<>();
    InsiderIdentifiers identifiers;

    public InsiderUser setPushOptin(boolean optin) { attributes.put("push_optin", optin); return this; }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) { attributes.put(key, value); return this; }

    public InsiderUser setCustomAttributeWithString(String key, String value) { attributes.put(key, value); return this; }

    public InsiderUser setCustomAttributeWithDate(String key, Date value) { attributes.put(key, value); return this; }

    public void login(InsiderIdentifiers identifiers) { this.identifiers = identifiers; }

    public void logout() { identifiers = null; }
}
