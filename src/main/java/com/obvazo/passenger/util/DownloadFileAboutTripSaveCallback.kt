/*
 * Stores a downloaded trip PDF in the activity's internal storage, named after the last path
 * segment of its URL. It then saves this index's flight service list, keeping the PDF URL only
 * when the save returned true.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import okhttp3.ResponseBody
import timber.log.Timber

internal class DownloadFileAboutTripSaveCallback(
    private val pdfUrl: String,
    private val owner: SaveTripDataInBackground,
    private val index: Int,
    private val resultList: List<FlightServiceList>
) : Function1<ResponseBody, Unit> {
    override fun invoke(it: ResponseBody) {
        val pdfNmList = pdfUrl.split("/")
        val pdfNm = if (pdfNmList.isNotEmpty()) pdfNmList.last() else ""
        // The activity is held by reference. If it is gone, the body is closed here and isSave
        // stays null, so the entry is saved without a PDF URL.
        val activity = owner.activityReference.get()
        if (activity == null) it.close()
        val isSave = activity?.saveFileToInternalStorage(
            "obvazo_pdf",
            pdfNm,
            it
        )
        Timber.tag(owner.TAG).d("PDF file name: $pdfNm${", isSave: $isSave"}")
        synchronized(owner) {
            owner.completedCountOfFlightServiceDetail++
        }
        owner.saveDataPerType(
            type = TripDataType.FlightServiceDetail,
            id = index,
            value = FlightServiceDetail(
                FlightServiceList = resultList,
                pdfUrl = if (isSave == true) pdfUrl else null
            )
        )
        owner.checkAllCompleted()
    }
}
