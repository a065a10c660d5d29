/*
 * Works as a click callback. On each call it passes the given check-in, the captured fragment and
 * the nullable popup flag to TripCommonUtils.gotoCheckInWebView, which opens the check-in web
 * view.
 */
package com.obvazo.passenger.ui.trip

import androidx.databinding.ViewDataBinding
import com.obvazo.passenger.data.my.TripCheckIn
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.base.BaseViewModel

internal class HandleClickAutoCheckInLambda(
    private val currentFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>,
    private val isPopup: Boolean?
) : Function1<TripCheckIn, Unit> {
    override fun invoke(checkIn: TripCheckIn) {
        TripCommonUtils.gotoCheckInWebView(checkIn, currentFragment = currentFragment, isPopup = isPopup)
    }
}
