/*
 * Logs a wallet availability failure and resets the shared availability to null.
 */
package com.obvazo.passenger.ui.main

import timber.log.Timber

internal object SamsungWalletError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.d(error)
        SharedViewModel._availableSamsungWallet.postValue(null)
    }
}
