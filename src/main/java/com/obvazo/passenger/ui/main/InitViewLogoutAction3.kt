/*
 * Callback that triggers a forced logout through the given MainActivity.
 */
package com.obvazo.passenger.ui.main

internal class InitViewLogoutAction3(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.appLogout(forceLogout = true)
    }
}
