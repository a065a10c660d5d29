/*
 * Handles one flight service detail entry for the owner. With no PDF URL, the service list is
 * saved at once. Otherwise an IO-scheduled download starts, and its success or error callback
 * saves the entry. Each finishing path bumps the owner's completed counter, saves under the given
 * index and then calls checkAllCompleted.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import io.reactivex.schedulers.Schedulers

internal class DownloadFileAboutTripAction(
    private val pdfUrl: String?,
    private val owner: SaveTripDataInBackground,
    private val index: Int,
    private val resultList: List<FlightServiceList>
) : Function0<Unit> {
    override fun invoke() {
        // PDF URL이 없는 경우, pdfUrl을 제외한 flightServiceList만 저장
        if (pdfUrl.isNullOrEmpty()) {
            owner.completedCountOfFlightServiceDetail++
            owner.saveDataPerType(
                type = TripDataType.FlightServiceDetail,
                id = index,
                value = FlightServiceDetail(
                    FlightServiceList = resultList
                )
            )
            owner.checkAllCompleted()
            return
        }

        // An unresolved host URL becomes an empty string and is still requested. A failed request
        // ends in the error callback, which saves the list without a PDF.
        val pdfHostUrl = getPdfUrlByServer(pdfUrl) ?: ""
        val downloadFileAboutTrip = owner.repository.downloadFileAboutTrip(
            fileUrl = pdfHostUrl
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                DownloadFileAboutTripSaveCallback(pdfUrl, owner, index, resultList),
                DownloadFileAboutTripErrorCallback(owner, index, resultList)
            )
        owner.addDisposable(downloadFileAboutTrip)
    }
}
