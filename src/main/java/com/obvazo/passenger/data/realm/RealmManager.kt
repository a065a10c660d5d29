package com.obvazo.passenger.data.realm

import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.setDateLocalToUtc
import com.obvazo.passenger.util.setDateUtcToUtc
import io.realm.Realm
import timber.log.Timber
import java.util.Date

// Realm 핸들과 예약/탑승권 데이터 저장, 삭제 처리
object RealmManager {
    private lateinit var realm : Realm
    val TAG = "REALM"

    /**
     * 앱 전용(isApp) 예약 중 recLoc 이 없는 항목 삭제
     *  @param deBug 디버그 구분값
     * **/
    fun deleteIsAppNoRecLoc(deBug: String){
        // Opens, commits and closes its own instance within this call.
        realm = getRealmDefaultInstance()
        realm.beginTransaction()
        realm.where(RReservationList::class.java)
            .equalTo("debug", deBug)
            .equalTo("isApp", true)
            .findAll()
            ?.forEach { reservation ->
                if (reservation.reservationRecLoc.isNullOrEmpty()) {
                    reservation.deleteFromRealm()
                }
            }
        realm.commitTransaction()
        realm.close()
        Timber.tag(TAG).d("Realm 다가오는 앱전용 recloc 없는 것들 삭제 하기 ")
    }

    // 탑승권 데이터를 Realm 에 저장
    fun insertBoardingPass(deBug: String, WebSiteId: String, item: BoardingPass){
        realm = getRealmDefaultInstance()

        // Runs on a background Realm. The success and error callbacks close the handle, so nothing
        // after this call may use it. Null or empty data commits an empty transaction.
        realm.executeTransactionAsync(
                { transactionRealm ->
                    if (!item.data.isNullOrEmpty()) {
                        for (datum in item.data!!) {

                            // Only the first 13 characters are kept as the ticket number, e.g.
                            // "1801234567890123" becomes "1801234567890". A shorter value throws
                            // inside the transaction and ends in the error callback. A missing
                            // value gives "".
                            val tickNum = datum.boardingPassData?.ticketNumber?.substring(0, 13) ?: ""        // 티켓넘버
                            val departure = datum.boardingPassData?.flight?.departure?.locationCode ?: ""
                            val arrival = datum.boardingPassData?.flight?.arrival?.locationCode ?: ""
                            // Primary key such as "1801234567890/W1/ICN/NRT". The same ticket,
                            // site and route on a later call overwrites the earlier row instead of
                            // adding one.
                            val id = "$tickNum/$WebSiteId/$departure/$arrival"                      // 키값(PK) 생성

                            val isDomestic = checkDomestic(departure, arrival)

                            val mStore = DeviceBoardingPassModel().also {    // Realm 저장 객체 생성

                                it.orderId = datum.boardingPassData?.orderId ?: ""
                                it.tsaPreCheck = datum.boardingPassData?.priorities?.tsaPreCheck ?: false
                                it.firstName = if (isDomestic){
                                    // Domestic flights prefer the second name entry and fall back
                                    // to the first when it is empty. International flights always
                                    // use the first.
                                    if (datum.boardingPassData?.traveler?.names?.get(1)?.firstName.isNullOrEmpty()) datum.boardingPassData?.traveler?.names?.get(0)?.firstName ?: ""
                                    else datum.boardingPassData?.traveler?.names?.get(1)?.firstName ?: ""
                                } else {
                                    datum.boardingPassData?.traveler?.names?.get(0)?.firstName ?: ""
                                }
                                it.middleName = if (isDomestic){
                                    if (datum.boardingPassData?.traveler?.names?.get(1)?.middleName.isNullOrEmpty()) datum.boardingPassData?.traveler?.names?.get(0)?.middleName
                                    else datum.boardingPassData?.traveler?.names?.get(1)?.middleName
                                } else {
                                    datum.boardingPassData?.traveler?.names?.get(0)?.middleName
                                }
                                it.lastName = if (isDomestic){
                                    if (datum.boardingPassData?.traveler?.names?.get(1)?.lastName.isNullOrEmpty()) datum.boardingPassData?.traveler?.names?.get(0)?.lastName ?: ""
                                    else datum.boardingPassData?.traveler?.names?.get(1)?.lastName ?: ""
                                } else {
                                    datum.boardingPassData?.traveler?.names?.get(0)?.lastName ?: ""
                                }
                                it.documentType = datum.documentType ?: ""
                                it.documentUrl = datum.documentURL ?: ""
                                // Keeps only the first eligibility reason of the first journey
                                // element.
                                it.errorCode =  item.dictionaries?.journeyElements?.get(datum.journeyElementIds?.get(0))?.boardingPassEligibility?.reasons?.get(0) ?: ""//경고문구 리턴용
                                it.barcodeStream = datum.boardingPassData?.barcodeStream
                                it.sequenceNumber = datum.boardingPassData?.sequenceNumber ?: ""
                                it.departureAirport = departure
                                it.arrivalAirport = arrival

                                it.boardingGate = datum.boardingPassData?.legs?.get(0)?.boardingGate ?: ""
                                it.infantSeat = datum.boardingPassData?.legs?.get(0)?.seat?.isInfantOnSeat ?: false
                                // Seats tagged "E" get an exit suffix, e.g. "31A" becomes "31A
                                // (EXIT)". An empty seat number stays "".
                                it.seatNumber = if (datum.boardingPassData?.legs?.get(0)?.seat?.seatCharacteristicsCodes?.contains("E") == true) {
                                    if (datum.boardingPassData?.legs?.get(0)?.seat?.seatNumber.isNullOrEmpty()) { "" }
                                    else { "".plus(datum.boardingPassData?.legs?.get(0)?.seat?.seatNumber).plus(" (EXIT)") }
                                } else { datum.boardingPassData?.legs?.get(0)?.seat?.seatNumber ?: "" }
                                it.cabin = datum.boardingPassData?.legs?.get(0)?.seat?.cabin ?: ""
                                it.departureTerminal = datum.boardingPassData?.flight?.departure?.terminal ?: ""
                                it.arrivalTerminal = datum.boardingPassData?.flight?.arrival?.terminal ?: ""
                                it.airlineCode = datum.boardingPassData?.flight?.marketingAirlineCode ?: ""
                                it.flightNumber = datum.boardingPassData?.flight?.marketingFlightNumber ?: ""
                                // Defaults to "-" rather than "" when no group is given.
                                it.boardingGroup = datum.boardingPassData?.priorities?.boardingGroup ?: "-"
                                it.loungeService = datum.boardingPassData?.legs?.get(0)?.lounges?.get(0)?.name ?: ""
                                it.journeyElementId = datum.journeyElementIds?.get(0) ?: ""
                                //dictionary
                                it.flightId = item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId ?: ""
                                it.operatingAirlineCode = item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineCode ?: ""
                                it.operatingAirlineFlightNumber = item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineFlightNumber ?: ""

                                // 판매 항공사와 운항 항공사가 다르면 실제 운항 항공사 코드 저장
                                if ((datum.boardingPassData?.flight?.marketingAirlineCode != datum.boardingPassData?.flight?.operatingAirlineCode)
                                    && !it.journeyElementId.isNullOrEmpty()
                                    && !it.flightId.isNullOrEmpty()) {
                                    // Needs a marketing/operating mismatch both on the boarding
                                    // pass flight and in the dictionary flight; otherwise the code
                                    // stays empty.
                                    it.realBoardingCode = if (item.dictionaries?.flight?.get(it.flightId)?.marketingAirlineCode != item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineCode) item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineCode ?: ""
                                    else ""
                                } else {
                                    it.realBoardingCode = ""
                                }

                                // 운항 편명 안내 (예) KE0243
                                if ((datum.boardingPassData?.flight?.marketingAirlineCode != datum.boardingPassData?.flight?.operatingAirlineCode) && !it.journeyElementId.isNullOrEmpty())  {
                                    // Same mismatch rule as realBoardingCode, with flightId looked
                                    // up again from the journey element.
                                    it.realBoardingNumber =
                                        if (!item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId.isNullOrEmpty() && (item.dictionaries?.flight?.get(item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId)?.marketingAirlineCode) != item.dictionaries?.flight?.get(item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId)?.operatingAirlineCode) item.dictionaries?.flight?.get(item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId)?.operatingAirlineFlightNumber ?: ""
                                        else ""
                                } else {
                                    it.realBoardingNumber = ""
                                }

                                // Boarding time goes through the UTC-to-UTC conversion, while
                                // flight times below go through the local-to-UTC one.
                                it.boardingDateTime = setDateUtcToUtc(datum.boardingPassData?.legs?.get(0)?.boardingDateTime)
                                it.strBoardingDateTime = datum.boardingPassData?.legs?.get(0)?.boardingDateTime ?: ""
                                // 예상 시각(ET)이 없으면 예정 시각으로 대체
                                it.departureDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: "")
                                it.strDepartureDateTime = item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: ""
                                it.arrivalDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.arrival?.dateTime ?: "")
                                it.strArrivalDateTime = item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.arrival?.dateTime ?: ""
                                // The ET dates fall back to the scheduled time, so they equal
                                // departureDateTime/arrivalDateTime when no estimate exists.
                                it.departureETDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: "")
                                // Unlike the Date fields above, the string ET fields stay empty
                                // when there is no estimate, so an empty string means no estimate
                                // exists.
                                it.strDepartureETDateTime = item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: ""
                                it.arrivalETDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.arrival?.dateTime ?: "")
                                it.strArrivalETDateTime = item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: ""
                                // Always the scheduled departure, ignoring any estimate.
                                it.strDepartureDateTimeOnly = item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: ""

                                it.travelerId = datum.boardingPassData?.traveler?.id ?: ""
                                it.passengerTypeCode = datum.boardingPassData?.traveler?.passengerTypeCode ?: ""
                                // Only infants ("INF") carry the id of the traveler they
                                // accompany. Everyone else gets "".
                                it.accompanyingTravelerId = if (it.passengerTypeCode == "INF") {
                                    item.dictionaries?.traveler?.get(it.travelerId)?.accompanyingTravelerId ?: ""
                                } else { "" }

                                it.companyCode = datum.boardingPassData?.frequentFlyerCards?.get(0)?.companyCode ?: ""
                                it.cardNumber =  datum.boardingPassData?.frequentFlyerCards?.get(0)?.cardNumber ?: ""
                                it.tierLevel =  datum.boardingPassData?.frequentFlyerCards?.get(0)?.tierLevel ?: ""

                                it.ticketNumber = tickNum
                                // Slash-joined as issuedDate/cabin/Mobile/gender
                                // initial/departure, e.g. ".../Y/Mobile/M/ICN". A null cabin or
                                // gender is written as the text "null" by the string template.
                                it.codeInfo = "${item.issuedDate}/${datum.boardingPassData?.legs?.get(0)?.seat?.cabin}/Mobile/${datum.boardingPassData?.traveler?.gender?.substring(0, 1)?.uppercase()}/$departure"

                                // Keyed by the first journey element id. A missing map or entry
                                // counts as false.
                                it.isElite = (item.skyEliteElements as Map<String?, Boolean>?)?.get(datum.journeyElementIds?.get(0)) ?: false
                                it.isPriority = (item.skyPriorityElements as Map<String?, Boolean>?)?.get(datum.journeyElementIds?.get(0)) ?: false
                                //Fast Track
                                it.fastTrackText = datum.boardingPassData?.priorities?.fastTrackText ?: ""
                                // Stores the whole response's toString on every row, not just this
                                // pass.
                                it.originData = item.toString()
                                it.debug = deBug
                                it.webSiteId = WebSiteId
                                it.sdsServiceProvider = item.sdsServiceProvider ?: ""
                                it.sds = item.sds
                                it.id = id
                                it.lastUpdate = Date()
                            }
                            // insertOrUpdate replaces any stored row with the same id, so every
                            // field is rewritten from this response.
                            transactionRealm.insertOrUpdate(mStore)
                        }
                    }

                },
                /**
                 * ▶트랜잭션 성공 시 Realm 닫기
                 * */
                {
                    Timber.tag(TAG).d("Realm 탑승권 넣기 ")
                    realm.close()
                },
                { error ->
                    /** - [처리 중] 에러 발생시 에러 CallBack 감지용 */
                    error.printStackTrace()
                    realm.close()
                },
        )
    }
}
