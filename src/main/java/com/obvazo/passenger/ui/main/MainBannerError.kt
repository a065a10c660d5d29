/*
 * Logs a banner load error and clears the shared banner data by posting null.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

internal object MainBannerError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.d(error)
        SharedViewModel._mainBannerData.postValue(null)
    }
}
