/*
 * Fetches the user's cart list through bookingRepository on an IO thread and publishes it to
 * observers through a single-shot live event. Deleting a cart entry runs a second request, and
 * when the server reports success it calls getCartList again so the refreshed list reaches the
 * same event. Every subscription is handed to addDisposable from BaseViewModel.
 */
package com.obvazo.passenger.ui.flightInfo

import com.obvazo.passenger.data.rest.booking.CartListElement
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.repository.bookingRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FlightStatusViewModel @Inject constructor(private val repository: ApiRepository) :
    BaseViewModel() {

    /**
     * Both requests below go through this instance, which is created directly rather than
     * injected.
     */
    val bookingRepository = bookingRepository()

    /**
     * Carries either the fetched list or null; null means the request failed, so observers must
     * treat it as the error case.
     */
    private val _cartList: SingleLiveEvent<List<CartListElement?>?> = SingleLiveEvent()
    val cartList: SingleLiveEvent<List<CartListElement?>?>
        get() = _cartList

    fun getCartList(accessToken: String) {
        val disposable = bookingRepository.getCartList(accessToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _cartList.postValue(it.cartList)
                },
                {
                    // Posting null lets observers tell a failure apart from an empty list, which
                    // would arrive through the success branch.
                    _cartList.postValue(null)
                    Timber.tag("CART Error").d(it.message.toString())
                }
            )
        addDisposable(disposable)
    }


    fun deleteCart(num: String, accessToken: String) {
        val disposable =
            bookingRepository.deleteCart(num, accessToken!!)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The response is read as a JSON object, and only a true "result" triggers
                        // the refetch that pushes the updated list through cartList; otherwise the
                        // deletion is just logged.
                        if (it.get("result").asBoolean) {
                            getCartList(accessToken!!)
                        }
                        Timber.d("CART DELETE $it")
                    }, {
                        Timber.d("CART DELETE " + it.message)
                    }
                )
        addDisposable(disposable)
    }

}
