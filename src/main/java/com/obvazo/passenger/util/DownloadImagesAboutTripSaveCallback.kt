/*
 * Saves one downloaded trip image to internal storage, named after the URL's last path segment. It
 * then bumps the shared counter under the lock.
 */
package com.obvazo.passenger.util

import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import timber.log.Timber

internal class DownloadImagesAboutTripSaveCallback(
    private val url: String,
    private val owner: SaveTripDataInBackground,
    private val lock: Any,
    private val resultCount: Ref.IntRef,
    private val imgUrls: List<String>,
    private val callBack: () -> Unit
) : Function1<ResponseBody, Unit> {
    override fun invoke(it: ResponseBody) {
        val pdfNmList = url.split("/")
        val pdfNm = if (pdfNmList.isNotEmpty()) pdfNmList.last() else ""
        val isSave = owner.activityReference.get()?.saveFileToInternalStorage(
            "obvazo_img",
            pdfNm,
            it
        )
        Timber.tag(owner.TAG).d("IMAGE file name: $pdfNm${", isSave: $isSave"}")
        // Successes and failures share this counter and lock. With 3 URLs, the callback fires on
        // the third completion of either kind.
        synchronized(lock) {
            resultCount.element += 1
            if (resultCount.element == imgUrls.size) {
                callBack()
            }
        }
    }
}
