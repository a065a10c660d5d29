/*
 * Publishes a banner response body to the shared banner LiveData, posting only when it differs
 * from the current value, null included.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.home.BannerData
import retrofit2.Response

internal object MainBannerSuccess : (Response<BannerData>) -> Unit {

    override fun invoke(response: Response<BannerData>) {
        if (SharedViewModel._mainBannerData.value != response.body()) SharedViewModel._mainBannerData.postValue(response.body())
    }
}
