/*
 * On a cart count error, falls back to invokeLastCartCount on the shared mypage info.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.ui.main.SharedViewModel

class CartCountErrorHandler(
    private val sharedViewModel: SharedViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        sharedViewModel.mypageInfo.invokeLastCartCount()
    }
}
