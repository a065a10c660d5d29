/*
 * Posts the cart list's size as the cart count; if reading it throws, falls back to
 * invokeLastCartCount, like the error handler.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.booking.CartList
import com.obvazo.passenger.ui.main.SharedViewModel

class CartCountHandler(
    private val sharedViewModel: SharedViewModel
) : (CartList) -> Unit {
    override fun invoke(response: CartList) {
        try {
            sharedViewModel.mypageInfo.cartCount.postValue(response.cartList.size)
        } catch (e: Exception) {
            sharedViewModel.mypageInfo.invokeLastCartCount()
        }
    }
}
