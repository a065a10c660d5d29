/*
 * Same forced-logout callback as InitViewLogoutAction3, bound to a MainActivity.
 */
package com.obvazo.passenger.ui.main

internal class InitViewLogoutAction4(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.appLogout(forceLogout = true)
    }
}
