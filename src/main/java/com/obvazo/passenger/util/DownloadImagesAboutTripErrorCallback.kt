/*
 * Counts a failed image download toward the shared total under the lock. It fires the callback
 * once the count equals the number of image URLs.
 */
package com.obvazo.passenger.util

import kotlin.jvm.internal.Ref

internal class DownloadImagesAboutTripErrorCallback(
    private val lock: Any,
    private val resultCount: Ref.IntRef,
    private val imgUrls: List<String>,
    private val callBack: () -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        synchronized(lock) {
            resultCount.element += 1
            if (resultCount.element == imgUrls.size) {
                callBack()
            }
        }
    }
}
