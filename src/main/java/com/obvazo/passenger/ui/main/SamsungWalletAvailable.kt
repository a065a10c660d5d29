/*
 * Logs the wallet availability body and posts it to the shared LiveData only when it differs from
 * the current value, so an unchanged result does not notify observers again.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.etc.SamsungPayType
import retrofit2.Response
import timber.log.Timber

internal object SamsungWalletAvailable : (Response<SamsungPayType>) -> Unit {

    override fun invoke(response: Response<SamsungPayType>) {
        Timber.d("isAvailableSamsungWallet = ${response.body()}")
        if (SharedViewModel._availableSamsungWallet.value != response.body()) SharedViewModel._availableSamsungWallet.postValue(response.body())
    }
}
