/*
 * Handles a failed request in a batch refresh of app-only reservations: it logs the throwable,
 * reports progress against the list size, and calls onComplete once the shared response counter
 * equals that size.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.ui.base.BaseViewModel
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class DisposableErrorLambda(
    private val viewModel: BaseViewModel,
    private val responseCount: Ref.IntRef,
    private val isAppOnlyList: List<ReservationListModel>,
    private val handleLoading: Boolean,
    private val onComplete: (() -> Unit)?
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d("[앱전용]오류 $throwable")
        TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element, isAppOnlyList.size, handleLoading)
        // The counter is only read here. With 3 app-only reservations, onComplete fires only when
        // it reads 3.
        if (responseCount.element == isAppOnlyList.size) {
            onComplete?.invoke()
        }
    }
}
