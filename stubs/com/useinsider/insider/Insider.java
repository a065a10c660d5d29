// Stands in for com.useinsider.insider.Insider of the Insider SDK (served only from Insider's own repository):
// no marketing service is reached here; the current user keeps what the app sets on it and events are dropped.
package com.useinsider.insider;

import android.content.Context;

public final class Insider {
    public static final Insider Instance = new Insider();
    private final InsiderUser currentUser = new InsiderUser();

    private Insider() {}

    public InsiderUser getCurrentUser() { return currentUser; }

    public InsiderEvent tagEvent(String name) { return new InsiderEvent(name); }

    public void handleFCMNotification(Context context, com.google.firebase.messaging.RemoteMessage message) {}
}
