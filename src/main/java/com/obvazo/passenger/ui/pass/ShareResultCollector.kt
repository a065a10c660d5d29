/*
 * Gathers share results from concurrent callbacks into a shared list under the given lock. It
 * notifies the listener once, passing that same list, when the list size reaches requestCount
 * exactly.
 */
package com.obvazo.passenger.ui.pass

import com.obvazo.passenger.data.parcel.ShareResult
import com.obvazo.passenger.ui.pass.share.SendShareLinkResultListener

class ShareResultCollector(
    private val lock: Any,
    private val shareResults: ArrayList<ShareResult>,
    private val requestCount: Int,
    private val resultListener: SendShareLinkResultListener?
) : (ShareResult) -> Unit {
    override fun invoke(it: ShareResult) {
        synchronized(lock) {
            shareResults.add(it)

            if (shareResults.size == requestCount) {
                resultListener?.onShareLinkResult(shareResults)
            }
        }
    }
}
