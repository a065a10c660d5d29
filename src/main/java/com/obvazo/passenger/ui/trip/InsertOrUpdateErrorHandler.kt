/*
 * Treats a failed reservation lookup as one finished response. It raises the shared counter, runs
 * the loading check with the new count, and fires the completion callback once every entry of the
 * list has answered.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.ui.base.BaseViewModel
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class InsertOrUpdateErrorHandler(
        private val responseCount: Ref.IntRef,
        private val viewModel: BaseViewModel,
        private val isAppOnlyList: List<ReservationListModel>,
        private val handleLoading: Boolean,
        private val onComplete: (() -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Counted even on failure, so the shared total can still reach the list size.
        responseCount.element++
        Timber.d("[앱전용]오류 " + throwable.message)
        TripCommonUtils.checkForReservationListUpdateCompleteEvent(viewModel, responseCount.element,
                isAppOnlyList.size, handleLoading)
        if (responseCount.element == isAppOnlyList.size) {
            onComplete?.invoke()
        }
    }
}
