/*
 * Fetches the latest app version and posts it to appVersion. The request runs on the IO scheduler
 * and its result is handled on the main thread. The subscription is registered with the base view
 * model's disposables.
 */
package com.obvazo.passenger.ui.offline

import com.obvazo.passenger.data.rest.home.AppVersionItem
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OfflineViewModel @Inject constructor(private val repository: ApiRepository): BaseViewModel() {
    val appVersion = SingleLiveEvent<AppVersionItem>()

    fun getAppVersion() {
        repository.getLatestAppVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it: Response<AppVersionItem> ->
                if (it.isSuccessful) {
                    // Retrofit's body() can be null, and it is posted as-is.
                    appVersion.postValue(it.body())
                } else {
                    // Throwing turns a non-2xx response into an error, so retryWhen retries it the
                    // same way as a network failure.
                    throw HttpException(it)
                }
            }
            // Keep retrying every 10 seconds until a version is received
            .retryWhen { errors ->
                errors.delay(10L, TimeUnit.SECONDS)
            }
            .subscribe().let { addDisposable(it) }
    }
}
