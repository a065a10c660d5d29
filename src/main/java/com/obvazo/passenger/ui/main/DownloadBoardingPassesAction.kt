/*
 * A no-argument callback that forwards to the shared view model's boarding-pass download.
 */
package com.obvazo.passenger.ui.main

internal class DownloadBoardingPassesAction(
    private val shared: SharedViewModel,
) : Function0<Unit> {
    override fun invoke() {
        shared.downloadExternalBoardingPassesIfNeeded()
    }
}
