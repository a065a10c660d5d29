/*
 * RealmManager keeps one local Realm database in step with server data: boarding passes, app-only
 * reservations, airport lists, flight info, countries, languages and saved booking itineraries.
 * Functions open the default Realm instance, query or write, and close it again; reads hand back
 * detached copies from copyFromRealm, so callers can use them after the close. Boarding-pass rows
 * are keyed by "ticket/webSiteId/departure/arrival" and filtered by their debug and webSiteId
 * fields. insertBoardingPass builds these rows from one response. updatingBoardingPass also
 * reconciles the stored ids against a new response. Some writes run inside
 * beginTransaction/commitTransaction on the calling thread; others use executeTransactionAsync,
 * whose success and error callbacks close the instance through the shared realm field.
 */
package com.obvazo.passenger.data.realm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.check30Day
import com.obvazo.passenger.util.checkDate
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.checkNotiDate
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.getWarningMessage
import com.obvazo.passenger.util.setDateLocalToUtc
import com.obvazo.passenger.util.setDateUtcToUtc
import com.obvazo.passenger.util.setDebugType
import io.realm.Realm
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.joda.time.DateTime
import timber.log.Timber

// Realm 핸들과 예약/탑승권 데이터 저장, 삭제 처리
object RealmManager {
    /**
     * One Realm field is shared by every function; each assigns it from
     * getRealmDefaultInstance() before using it.
     */
    private lateinit var realm : Realm
    /**
     * Log tag passed to Timber.tag by most of the logging in this object.
     */
    val TAG = "REALM"

    /**
     * 앱 전용(isApp) 예약 중 recLoc 이 없는 항목 삭제
     *  @param deBug 디버그 구분값
     * **/
    fun deleteIsAppNoRecLoc(deBug: String){
        // Only reservations carrying this debug value and isApp set to true are scanned. Of those,
        // rows whose reservationRecLoc is null or empty are deleted and rows with a locator are
        // kept. Everything runs in one synchronous transaction on the calling thread.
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
        // The deletions persist only after this commit, and commit has to come before close.
        realm.commitTransaction()
        realm.close()
        Timber.tag(TAG).d("Realm 다가오는 앱전용 recloc 없는 것들 삭제 하기 ")
    }

    // 탑승권 데이터를 Realm 에 저장
    fun insertBoardingPass(deBug: String, WebSiteId: String, item: BoardingPass){
        // The shared realm field holds this instance so that the async success and error callbacks
        // below can close it after the background transaction ends.
        realm = getRealmDefaultInstance()

        // The first lambda runs on a background Realm passed in as transactionRealm. Writes must
        // go through that parameter, not through the shared field.
        realm.executeTransactionAsync(
                { transactionRealm ->
                    if (!item.data.isNullOrEmpty()) {
                        // Each datum in the response becomes one DeviceBoardingPassModel row. When
                        // data is null or empty, the transaction writes nothing and still
                        // succeeds.
                        for (datum in item.data!!) {

                            // Only the first 13 characters of the ticket number are kept. The
                            // input must be at least that long, because substring otherwise throws
                            // and the error callback runs instead of the success one.
                            val tickNum = datum.boardingPassData?.ticketNumber?.substring(0, 13) ?: ""        // 티켓넘버
                            val departure = datum.boardingPassData?.flight?.departure?.locationCode ?: ""
                            val arrival = datum.boardingPassData?.flight?.arrival?.locationCode ?: ""
                            // Building the primary key: ticket "1801234567890", WebSiteId "u1",
                            // departure "ICN" and arrival "NRT" give "1801234567890/u1/ICN/NRT".
                            // The same passenger on the same segment therefore always maps to the
                            // same row.
                            val id = "$tickNum/$WebSiteId/$departure/$arrival"                      // 키값(PK) 생성

                            // The domestic flag only decides which traveler name entry supplies
                            // the first, middle and last name below.
                            val isDomestic = checkDomestic(departure, arrival)

                            val mStore = DeviceBoardingPassModel().also {    // Realm 저장 객체 생성

                                it.orderId = datum.boardingPassData?.orderId ?: ""
                                it.tsaPreCheck = datum.boardingPassData?.priorities?.tsaPreCheck ?: false
                                it.firstName = if (isDomestic){
                                    // For domestic routes, names[1] is used when its firstName is
                                    // non-empty, and names[0] is the fallback. International
                                    // routes always read names[0]. Missing values become "".
                                    if (datum.boardingPassData?.traveler?.names?.get(1)?.firstName.isNullOrEmpty()) datum.boardingPassData?.traveler?.names?.get(0)?.firstName ?: ""
                                    else datum.boardingPassData?.traveler?.names?.get(1)?.firstName ?: ""
                                } else {
                                    datum.boardingPassData?.traveler?.names?.get(0)?.firstName ?: ""
                                }
                                it.middleName = if (isDomestic){
                                    // Same rule as firstName, but middleName keeps null instead of
                                    // defaulting to "", so callers must handle a null middle name.
                                    if (datum.boardingPassData?.traveler?.names?.get(1)?.middleName.isNullOrEmpty()) datum.boardingPassData?.traveler?.names?.get(0)?.middleName
                                    else datum.boardingPassData?.traveler?.names?.get(1)?.middleName
                                } else {
                                    datum.boardingPassData?.traveler?.names?.get(0)?.middleName
                                }
                                it.lastName = if (isDomestic){
                                    // The lastName choice follows the same names[1]-then-names[0]
                                    // rule for domestic routes.
                                    if (datum.boardingPassData?.traveler?.names?.get(1)?.lastName.isNullOrEmpty()) datum.boardingPassData?.traveler?.names?.get(0)?.lastName ?: ""
                                    else datum.boardingPassData?.traveler?.names?.get(1)?.lastName ?: ""
                                } else {
                                    datum.boardingPassData?.traveler?.names?.get(0)?.lastName ?: ""
                                }
                                it.documentType = datum.documentType ?: ""
                                it.documentUrl = datum.documentURL ?: ""
                                // The first eligibility reason of the journey element referenced
                                // by this datum's first journeyElementId is kept, so later screens
                                // can show the matching warning text.
                                it.errorCode =  item.dictionaries?.journeyElements?.get(datum.journeyElementIds?.get(0))?.boardingPassEligibility?.reasons?.get(0) ?: ""//경고문구 리턴용
                                it.barcodeStream = datum.boardingPassData?.barcodeStream
                                it.sequenceNumber = datum.boardingPassData?.sequenceNumber ?: ""
                                it.departureAirport = departure
                                it.arrivalAirport = arrival

                                it.boardingGate = datum.boardingPassData?.legs?.get(0)?.boardingGate ?: ""
                                it.isInfantSeat = datum.boardingPassData?.legs?.get(0)?.seat?.isInfantOnSeat ?: false
                                // When the seat characteristics contain "E", " (EXIT)" is
                                // appended. Seat "23A" becomes "23A (EXIT)", and an empty seat
                                // number stays "" with no suffix.
                                it.seatNumber = if (datum.boardingPassData?.legs?.get(0)?.seat?.seatCharacteristicsCodes?.contains("E") == true) {
                                    if (datum.boardingPassData?.legs?.get(0)?.seat?.seatNumber.isNullOrEmpty()) { "" }
                                    else { "".plus(datum.boardingPassData?.legs?.get(0)?.seat?.seatNumber).plus(" (EXIT)") }
                                } else { datum.boardingPassData?.legs?.get(0)?.seat?.seatNumber ?: "" }
                                it.cabin = datum.boardingPassData?.legs?.get(0)?.seat?.cabin ?: ""
                                it.departureTerminal = datum.boardingPassData?.flight?.departure?.terminal ?: ""
                                it.arrivalTerminal = datum.boardingPassData?.flight?.arrival?.terminal ?: ""
                                it.airlineCode = datum.boardingPassData?.flight?.marketingAirlineCode ?: ""
                                it.flightNumber = datum.boardingPassData?.flight?.marketingFlightNumber ?: ""
                                // A missing boarding group is stored as "-" rather than "", unlike
                                // the other string fields.
                                it.boardingGroup = datum.boardingPassData?.priorities?.boardingGroup ?: "-"
                                // Only the first leg's first lounge name is used.
                                it.loungeService = datum.boardingPassData?.legs?.get(0)?.lounges?.get(0)?.name ?: ""
                                // This must be assigned before flightId, because the next
                                // assignment looks up journeyElements by it.journeyElementId.
                                it.journeyElementId = datum.journeyElementIds?.get(0) ?: ""
                                //dictionary
                                it.flightId = item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId ?: ""
                                // The operating airline code and number come from the flight
                                // dictionary entry keyed by the flightId resolved just above. When
                                // that id is empty or unknown, both end up "".
                                it.operatingAirlineCode = item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineCode ?: ""
                                it.operatingAirlineFlightNumber = item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineFlightNumber ?: ""

                                // 판매 항공사와 운항 항공사가 다르면 실제 운항 항공사 코드 저장
                                if ((datum.boardingPassData?.flight?.marketingAirlineCode != datum.boardingPassData?.flight?.operatingAirlineCode)
                                    && !it.journeyElementId.isNullOrEmpty()
                                    && !it.flightId.isNullOrEmpty()) {
                                    // A value is set only when the pass's own marketing and
                                    // operating codes differ, both ids are present, and the
                                    // dictionary flight also has differing codes. Marketing "XX"
                                    // with operating "YY" stores "YY"; equal codes store "".
                                    it.realBoardingCode = if (item.dictionaries?.flight?.get(it.flightId)?.marketingAirlineCode != item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineCode) item.dictionaries?.flight?.get(it.flightId)?.operatingAirlineCode ?: ""
                                    else ""
                                } else {
                                    it.realBoardingCode = ""
                                }

                                // 운항 편명 안내 (예) KE0243
                                if ((datum.boardingPassData?.flight?.marketingAirlineCode != datum.boardingPassData?.flight?.operatingAirlineCode) && !it.journeyElementId.isNullOrEmpty())  {
                                    // This mirrors realBoardingCode but stores the dictionary
                                    // flight's operatingAirlineFlightNumber. Here the flightId is
                                    // looked up again through journeyElements instead of reading
                                    // it.flightId.
                                    it.realBoardingNumber =
                                        if (!item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId.isNullOrEmpty() && (item.dictionaries?.flight?.get(item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId)?.marketingAirlineCode) != item.dictionaries?.flight?.get(item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId)?.operatingAirlineCode) item.dictionaries?.flight?.get(item.dictionaries?.journeyElements?.get(it.journeyElementId)?.flightId)?.operatingAirlineFlightNumber ?: ""
                                        else ""
                                } else {
                                    it.realBoardingNumber = ""
                                }

                                // The date field is converted by setDateUtcToUtc, while the raw
                                // server string is kept beside it.
                                it.boardingDateTime = setDateUtcToUtc(datum.boardingPassData?.legs?.get(0)?.boardingDateTime)
                                it.strBoardingDateTime = datum.boardingPassData?.legs?.get(0)?.boardingDateTime ?: ""
                                // 예상 시각(ET)이 없으면 예정 시각으로 대체
                                it.departureDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: "")
                                // The str fields keep the raw server strings. The paired Date
                                // fields hold the same value after setDateLocalToUtc, with the
                                // estimated time taking priority over the scheduled dateTime.
                                it.strDepartureDateTime = item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: ""
                                it.arrivalDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.arrival?.dateTime ?: "")
                                it.strArrivalDateTime = item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.arrival?.dateTime ?: ""
                                // The ET Date fields are filled exactly like departureDateTime and
                                // arrivalDateTime, including the fallback to schedule. Only their
                                // string twins on the next lines stay "" when there is no
                                // estimate.
                                it.departureETDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: "")
                                it.strDepartureETDateTime = item.dictionaries?.flight?.get(it.flightId)?.departure?.estimatedDateTime ?: ""
                                it.arrivalETDateTime = setDateLocalToUtc(item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: item.dictionaries?.flight?.get(it.flightId)?.arrival?.dateTime ?: "")
                                it.strArrivalETDateTime = item.dictionaries?.flight?.get(it.flightId)?.arrival?.estimatedDateTime ?: ""
                                // Holds the scheduled departure string alone, with no
                                // estimated-time substitution.
                                it.strDepartureDateTimeOnly = item.dictionaries?.flight?.get(it.flightId)?.departure?.dateTime ?: ""

                                it.travelerId = datum.boardingPassData?.traveler?.id ?: ""
                                it.passengerTypeCode = datum.boardingPassData?.traveler?.passengerTypeCode ?: ""
                                // Only passengers of type "INF" get the accompanying traveler id
                                // from the traveler dictionary. Everyone else stores "".
                                it.accompanyingTravelerId = if (it.passengerTypeCode == "INF") {
                                    item.dictionaries?.traveler?.get(it.travelerId)?.accompanyingTravelerId ?: ""
                                } else { "" }

                                // Only the first frequent flyer card is recorded, for company
                                // code, card number and tier.
                                it.companyCode = datum.boardingPassData?.frequentFlyerCards?.get(0)?.companyCode ?: ""
                                it.cardNumber =  datum.boardingPassData?.frequentFlyerCards?.get(0)?.cardNumber ?: ""
                                it.tierLevel =  datum.boardingPassData?.frequentFlyerCards?.get(0)?.tierLevel ?: ""

                                it.ticketNumber = tickNum
                                // The code info is joined with "/". As an example, issued date D,
                                // cabin "Y", gender "male" and departure "ICN" give
                                // "D/Y/Mobile/M/ICN". A null cabin or issued date prints as "null"
                                // because of the string template.
                                it.codeInfo = "${item.issuedDate}/${datum.boardingPassData?.legs?.get(0)?.seat?.cabin}/Mobile/${datum.boardingPassData?.traveler?.gender?.substring(0, 1)?.uppercase()}/$departure"

                                // The elite and priority maps are keyed by the first
                                // journeyElementId. A missing map or key yields false.
                                it.isElite = (item.skyEliteElements as Map<String?, Boolean>?)?.get(datum.journeyElementIds?.get(0)) ?: false
                                it.isPriority = (item.skyPriorityElements as Map<String?, Boolean>?)?.get(datum.journeyElementIds?.get(0)) ?: false
                                //Fast Track
                                it.fastTrackText = datum.boardingPassData?.priorities?.fastTrackText ?: ""
                                // The whole response's toString() is stored, so every row built
                                // from one response carries the same text.
                                it.originData = item.toString()
                                it.debug = deBug
                                it.webSiteId = WebSiteId
                                it.sdsServiceProvider = item.sdsServiceProvider ?: ""
                                it.sds = item.sds
                                it.id = id
                                // The time the row was built, taken from the device clock.
                                it.lastUpdate = Date()
                            }
                            // insertOrUpdate replaces any row with the same id, so a re-issued
                            // pass overwrites the earlier one.
                            transactionRealm.insertOrUpdate(mStore)
                        }
                    }

                },
                /**
                 * ▶트랜잭션 성공 시 Realm 닫기
                 * */
                {
                    // Runs after a successful commit. It closes the instance that was stored in
                    // the shared field at the start.
                    Timber.tag(TAG).d("Realm 탑승권 넣기 ")
                    realm.close()
                },
                { error ->
                    /** - [처리 중] 에러 발생시 에러 CallBack 감지용 */
                    error.printStackTrace()
                    // On failure the transaction is rolled back by Realm, and the instance is
                    // still closed here.
                    realm.close()
                },
        )
    }

    /**
     * Synchronous refresh. Every boarding pass in items is upserted. Then stored ids in idList
     * that are missing from the response are handled: they are marked with a warning state,
     * deleted, or left as they are. All of this happens in one transaction, so a failure part-way
     * leaves nothing committed.
     */
    fun updatingBoardingPass(deBug: String, WebSiteId: String, items: List<BoardingPass>, idList: List<String>) {
        try {
            // This local val hides the shared field, so this function never changes the
            // object-level realm. The use block closes the instance even when an exception
            // escapes.
            val realm = getRealmDefaultInstance()
            realm.use { realm ->

                realm.beginTransaction()

                // This starts as the list of ids present in the response and is compared with
                // idList afterwards.
                var apiIdList: ArrayList<String> = arrayListOf()
                // These hold the warning detail values, which are treated as journeyElementIds,
                // for two specific warning codes across all items. Stored passes in those journeys
                // are relabeled below instead of being deleted.
                val journeyElementIdListW011238 = items.getJourneyElementIdListByWarningCode("W011238")
                val journeyElementIdListW010722 = items.getJourneyElementIdListByWarningCode("W010722")

                items.forEach { pass ->
                    if ((pass.data?.count() ?: 0) > 0) {
                        pass.data?.forEach { data ->
                            val ticketNumber = data.boardingPassData?.ticketNumber?.substring(0, 13) ?: ""
                            val departureAirport = data.boardingPassData?.flight?.departure?.locationCode ?: ""
                            val arrivalAirport = data.boardingPassData?.flight?.arrival?.locationCode ?: ""
                            val realmId = "${ticketNumber}/${WebSiteId}/${departureAirport}/${arrivalAirport}"
                            val isDomestic = checkDomestic(departureAirport, arrivalAirport)
                            // Every id built from the response is recorded, including ones that
                            // are only overwritten.
                            apiIdList.add(realmId)

                            val deviceBoardingPassModel = DeviceBoardingPassModel().apply {
                                orderId = data.boardingPassData?.orderId ?: ""
                                tsaPreCheck = data.boardingPassData?.priorities?.tsaPreCheck ?: false
                                firstName = if (isDomestic) {
                                    if (data.boardingPassData?.traveler?.names?.get(1)?.firstName.isNullOrEmpty()) data.boardingPassData?.traveler?.names?.get(0)?.firstName ?: "" else data.boardingPassData?.traveler?.names?.get(1)?.firstName ?: ""
                                } else data.boardingPassData?.traveler?.names?.get(0)?.firstName ?: ""
                                middleName = if (isDomestic) {
                                    if (data.boardingPassData?.traveler?.names?.get(1)?.middleName.isNullOrEmpty()) data.boardingPassData?.traveler?.names?.get(0)?.middleName else data.boardingPassData?.traveler?.names?.get(1)?.middleName
                                } else data.boardingPassData?.traveler?.names?.get(0)?.middleName
                                lastName = if (isDomestic) {
                                    if (data.boardingPassData?.traveler?.names?.get(1)?.lastName.isNullOrEmpty()) data.boardingPassData?.traveler?.names?.get(0)?.lastName ?: "" else data.boardingPassData?.traveler?.names?.get(1)?.lastName ?: ""
                                } else data.boardingPassData?.traveler?.names?.get(0)?.lastName ?: ""
                                documentType = data.documentType ?: ""
                                documentUrl = data.documentURL ?: ""
                                errorCode = pass.dictionaries?.journeyElements?.get(data.journeyElementIds?.get(0))?.boardingPassEligibility?.reasons?.get(0) ?: ""
                                barcodeStream = data.boardingPassData?.barcodeStream
                                sequenceNumber = data.boardingPassData?.sequenceNumber ?: ""
                                this.departureAirport = departureAirport
                                this.arrivalAirport = arrivalAirport
                                journeyElementId = data.journeyElementIds?.get(0) ?: ""
                                flightId = pass.dictionaries?.journeyElements?.get(data.journeyElementIds?.get(0))?.flightId ?: ""
                                // This uses the extension form of setDateUtcToUtc on the nullable
                                // boarding time string.
                                boardingDateTime = data.boardingPassData?.legs?.get(0)?.boardingDateTime.setDateUtcToUtc()
                                strBoardingDateTime = data.boardingPassData?.legs?.get(0)?.boardingDateTime ?: ""
                                departureDateTime = (pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: "").setDateLocalToUtc()
                                strDepartureDateTime = pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: ""
                                arrivalDateTime = (pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.arrival?.dateTime ?: "").setDateLocalToUtc()
                                strArrivalDateTime = pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.arrival?.dateTime ?: ""
                                departureETDateTime = (pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: "").setDateLocalToUtc()
                                strDepartureETDateTime = pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: ""
                                arrivalETDateTime = (pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.arrival?.dateTime ?: "").setDateLocalToUtc()
                                strArrivalETDateTime = pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: ""
                                strDepartureDateTimeOnly = pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: ""
                                boardingGate = data.boardingPassData?.legs?.get(0)?.boardingGate ?: ""
                                isInfantSeat = data.boardingPassData?.legs?.get(0)?.seat?.isInfantOnSeat ?: false
                                // The scope function runs on the first leg's seat. "12C" with an
                                // "E" code becomes "12C (EXIT)", and no seat at all gives "".
                                seatNumber = data.boardingPassData?.legs?.get(0)?.seat?.run {
                                    if (seatCharacteristicsCodes?.contains("E") ?: false) {
                                        if (seatNumber.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            "${seatNumber} (EXIT)"
                                        }
                                    } else {
                                        seatNumber
                                    }
                                } ?: ""
                                cabin = data.boardingPassData?.legs?.get(0)?.seat?.cabin ?: ""
                                departureTerminal = data.boardingPassData?.flight?.departure?.terminal ?: ""
                                arrivalTerminal = data.boardingPassData?.flight?.arrival?.terminal ?: ""
                                airlineCode = data.boardingPassData?.flight?.marketingAirlineCode ?: ""
                                flightNumber = data.boardingPassData?.flight?.marketingFlightNumber ?: ""
                                boardingGroup = data.boardingPassData?.priorities?.boardingGroup ?: "-"
                                loungeService = data.boardingPassData?.legs?.get(0)?.lounges?.get(0)?.name ?: ""
                                operatingAirlineCode = pass.dictionaries?.flight?.get(flightId)?.operatingAirlineCode ?: ""
                                operatingAirlineFlightNumber = pass.dictionaries?.flight?.get(flightId)?.operatingAirlineFlightNumber ?: ""
                                // The dictionary flight is resolved through journeyElements. Equal
                                // marketing and operating codes, or a missing flight id, give "".
                                realBoardingCode = if (data.boardingPassData?.flight?.marketingAirlineCode != data.boardingPassData?.flight?.operatingAirlineCode && !journeyElementId.isNullOrEmpty()) {
                                    val elementFlightId = pass.dictionaries?.journeyElements?.get(journeyElementId)?.flightId
                                    if (elementFlightId.isNullOrEmpty()) "" else {
                                        if (pass.dictionaries?.flight?.get(elementFlightId)?.marketingAirlineCode == pass.dictionaries?.flight?.get(elementFlightId)?.operatingAirlineCode) "" else pass.dictionaries?.flight?.get(elementFlightId)?.operatingAirlineCode ?: ""
                                    }
                                } else ""
                                // Uses the same conditions as realBoardingCode, but stores the
                                // operating flight number.
                                realBoardingNumber = if (data.boardingPassData?.flight?.marketingAirlineCode != data.boardingPassData?.flight?.operatingAirlineCode && !journeyElementId.isNullOrEmpty()) {
                                    val elementFlightId = pass.dictionaries?.journeyElements?.get(journeyElementId)?.flightId
                                    if (elementFlightId.isNullOrEmpty()) "" else {
                                        if (pass.dictionaries?.flight?.get(elementFlightId)?.marketingAirlineCode == pass.dictionaries?.flight?.get(elementFlightId)?.operatingAirlineCode) "" else pass.dictionaries?.flight?.get(elementFlightId)?.operatingAirlineFlightNumber ?: ""
                                    }
                                } else ""
                                travelerId = data.boardingPassData?.traveler?.id ?: ""
                                passengerTypeCode = data.boardingPassData?.traveler?.passengerTypeCode ?: ""
                                // The accompanying traveler is copied only for passenger type
                                // "INF", read from the traveler dictionary keyed by travelerId.
                                accompanyingTravelerId = if(data.boardingPassData?.traveler?.passengerTypeCode == "INF") pass.dictionaries?.traveler?.get(travelerId)?.accompanyingTravelerId ?: "" else ""
                                companyCode = data.boardingPassData?.frequentFlyerCards?.get(0)?.companyCode ?: ""
                                cardNumber = data.boardingPassData?.frequentFlyerCards?.get(0)?.cardNumber ?: ""
                                tierLevel = data.boardingPassData?.frequentFlyerCards?.get(0)?.tierLevel ?: ""
                                this.ticketNumber = ticketNumber
                                codeInfo = "${pass.issuedDate}/${data.boardingPassData?.legs?.get(0)?.seat?.cabin}/${"Mobile"}/${data.boardingPassData?.traveler?.gender?.substring(0, 1)?.uppercase(Locale.getDefault())}/${departureAirport}"
                                // Unlike insertBoardingPass, these maps are read without a cast. A
                                // missing entry defaults to false.
                                isElite = pass.skyEliteElements?.get(data.journeyElementIds?.get(0)) ?: false
                                isPriority = pass.skyPriorityElements?.get(data.journeyElementIds?.get(0)) ?: false
                                fastTrackText = data.boardingPassData?.priorities?.fastTrackText ?: ""
                                originData = pass.toString()
                                this.debug = deBug
                                this.webSiteId = WebSiteId
                                sdsServiceProvider = pass.sdsServiceProvider ?: ""
                                sds = pass.sds
                                id = realmId
                                lastUpdate = Date()
                            }

                            // The write stays inside the open transaction and is not visible
                            // elsewhere until the commit below.
                            realm.insertOrUpdate(deviceBoardingPassModel)
                        }
                    }
                }

                // Reconciliation runs only when stored ids were passed in, and the response
                // produced at least one id or one warning journey. An empty response with no
                // warnings therefore leaves stored passes untouched.
                if (idList.isNotEmpty()) {
                    if (apiIdList.size > 0 || journeyElementIdListW011238.size > 0 || journeyElementIdListW010722.size > 0) {
                        // This logged count is a plain size difference and can differ from the
                        // real number of removed ids when the lists overlap unevenly.
                        Timber.d("[탑승권]데이터 취소 및 환불 건수: ${idList.size - apiIdList.size}")
                        // The stored ids that the response no longer contains. With idList [A, B,
                        // C] and apiIdList [A], the result is [B, C].
                        val subtractId = idList.minus(apiIdList)
                        Timber.d("[탑승권]데이터 취소 및 환불 건: $subtractId")
                        subtractId.forEach { delId ->
                            val realmEntity = realm.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("webSiteId", WebSiteId).equalTo("id", delId).findFirst()
                            // One "now" is taken per id and compared with the stored departure in
                            // the branch below.
                            val dtNow = DateTime.now()
                            val strDepartureDateTime = realmEntity?.departureDateTime
                            val strJourneyElementId = realmEntity?.journeyElementId
                            // The branches are checked in order. A journey with warning W011238 is
                            // relabeled first, then W010722, then a future departure is deleted,
                            // and any other case keeps the row.
                            when {
                                realmEntity != null && journeyElementIdListW011238.contains(strJourneyElementId) -> {
                                    // A detached copy is edited and written back with the same
                                    // primary key. The row therefore survives with documentType
                                    // "inhibited" and the warning text from getWarningMessage.
                                    val shutdownEntity = realm.copyFromRealm(realmEntity)
                                    //W011238 - inhibited
                                    shutdownEntity.documentType = "inhibited"
                                    shutdownEntity.errorMessage = items.getWarningMessage("W011238") ?: ""
                                    realm.insertOrUpdate(shutdownEntity)
                                }
                                realmEntity != null && journeyElementIdListW010722.contains(strJourneyElementId) -> {
                                    // Same relabeling as above, but documentType is set to
                                    // "offlineIssued" with the W010722 message.
                                    val shutdownEntity = realm.copyFromRealm(realmEntity)
                                    //W010722 - offlineIssued
                                    shutdownEntity.documentType = "offlineIssued"
                                    shutdownEntity.errorMessage = items.getWarningMessage("W010722") ?: ""
                                    realm.insertOrUpdate(shutdownEntity)
                                }
                                // The row is deleted only when the stored departure is later than
                                // now. When the row was not found, the time falls back to 0L, the
                                // test fails, and the id goes to the else branch.
                                dtNow.millis < strDepartureDateTime?.time ?: 0L -> {
                                    realmEntity?.deleteFromRealm()
                                }
                                else -> apiIdList.add(delId)
                            }
                        }
                    }
                }
                // This is logged just before the commit. If an exception occurs anywhere above,
                // the commit is skipped and the catch below logs the failure.
                Timber.d("[탑승권]탑승권 데이터 업데이트완료")
                // All upserts, relabels and deletions become visible together at this point.
                realm.commitTransaction()
            }
        } catch (e: Exception) {
            // update failures are logged
            Timber.tag(TAG).e(e, "[탑승권]탑승권 데이터 업데이트 실패")
        }
    }

  /**
   * Entries of removeIDList are compared with journeyElementId, not with the row's id key. Only
   * the first matching row per entry is deleted. A null or empty list still opens and commits an
   * empty transaction.
   */
  fun deleteBoardingPass(deBug: String, userid: String, removeIDList: List<String>?) {
    try {
      Timber.d("[탑승권] $deBug / $userid / $removeIDList 삭제")
      getRealmDefaultInstance().use {
        it.beginTransaction()
        if (!removeIDList.isNullOrEmpty()) {
          for (id in removeIDList) {
            it.where(DeviceBoardingPassModel::class.java)
              .equalTo("debug", deBug).equalTo("webSiteId", userid).equalTo("journeyElementId", id)
              .findFirst()?.deleteFromRealm()
          }
        }
        // Reached only when no query threw. Any exception is logged in the catch below, and use
        // closes the instance.
        it.commitTransaction()
      }
    } catch (e: Exception) {
      Timber.tag(TAG).e(e, "[탑승권] 삭제 실패")
    }
  }

  /**
   * Every row whose orderId matches is deleted, for the given debug value and user. Several passes
   * sharing one orderId all go.
   */
  fun deleteBoardingPassRLOC(deBug: String, userid: String, orderIdList: List<String>?) {
    try {
      Timber.d("[탑승권] $deBug / $userid / $orderIdList 삭제")
      getRealmDefaultInstance().use {
        it.beginTransaction()
        if (!orderIdList.isNullOrEmpty()) {
          for (orderId in orderIdList) {
            it.where(DeviceBoardingPassModel::class.java)
              .equalTo("debug", deBug).equalTo("webSiteId", userid).equalTo("orderId", orderId)
              .findAll().deleteAllFromRealm()
          }
        }
        it.commitTransaction()
      }
    } catch (e: Exception) {
      // Logged failures leave the caller without an error, so a partial failure goes unseen except
      // in the log.
      Timber.tag(TAG).e(e, "[탑승권] orderId 삭제 실패")
    }
  }

  /**
   * This assigns the realm field from getRealmDefaultInstance() and closes that instance when
   * done.
   */
  fun deleteBoardingPassOld(deBug: String, userid: String, idList: List<String>) {
    // Matches on the full id key, and only the first hit per id is deleted. There is no catch, so
    // a query exception reaches the caller.
    Timber.d("[탑승권] $deBug / $userid / $idList 삭제")
    realm = getRealmDefaultInstance()
    realm.beginTransaction()
    for (id in idList) {
      realm.where(DeviceBoardingPassModel::class.java)
        .equalTo("debug", deBug).equalTo("webSiteId", userid).equalTo("id", id)
        .findFirst()?.deleteFromRealm()
    }
    realm.commitTransaction()
    realm.close()
  }

  /**
   * Returns a detached copy of the user's passes, sorted by departureDateTime ascending. Any
   * exception is turned into a null return.
   */
  fun getBoardingPass(deBug: String, userId: String): List<DeviceBoardingPassModel>? = try {
    // The use block closes the instance, which is why the results are copied before returning.
    getRealmDefaultInstance().use {
      var ret: List<DeviceBoardingPassModel>? = null
      val result = it.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("webSiteId", userId).sort("departureDateTime").findAll()
      if (result != null) {
        ret = it.copyFromRealm(result)
      }
      ret
    }
  } catch (e: Exception) {
    null
  }


  /**
   * Among the user's passes for which checkDate returns 0, rows where check30Day is false are
   * deleted. The remaining rows are reread and returned, again limited to checkDate == 0. The
   * result is null when the user has no stored passes at all.
   */
  fun getLastBoardingPass(deBug: String, userId: String): List<DeviceBoardingPassModel>? {
    realm = getRealmDefaultInstance()
    var ret: List<DeviceBoardingPassModel>? = null

    val result = realm.where(DeviceBoardingPassModel::class.java)
      .equalTo("debug", deBug).equalTo("webSiteId", userId)
      .sort("departureDateTime").findAll()

    if (result != null && !result.isEmpty()) {
      /** 만료여부 검사 */
      realm.beginTransaction()
      // The filter produces a plain list of managed objects, so deleting from inside this forEach
      // does not disturb the iteration.
      result.filter { checkDate(it.departureDateTime, it.departureAirport) == 0 }.forEach {
        try {
          // A failure on one row is swallowed, and that row is kept while the loop goes on. Only
          // an explicit false result deletes.
          if (check30Day(it.departureDateTime, "UTC") == false) it.deleteFromRealm()
        } catch (e: Exception) {
        }
      }

      realm.commitTransaction()
      // The query runs again after the commit, so rows deleted above are no longer included.
      val remainingResult = realm.where(DeviceBoardingPassModel::class.java)
        .equalTo("debug", deBug).equalTo("webSiteId", userId)
        .sort("departureDateTime").findAll()

      // The copy is taken before close. The checkDate == 0 filter repeats the selection used for
      // the expiry check.
      ret = realm.copyFromRealm(remainingResult).filter { checkDate(it.departureDateTime, it.departureAirport) == 0 }
    }
    realm.close()
    return ret
  }

  /**
   * Moves boarding passes stored with an empty webSiteId under userid. The rows are copied, the
   * originals deleted, and each is recreated with a rebuilt key unless a row with that key already
   * exists. The existing row wins, and the anonymous copy is dropped.
   */
  fun updateBoardingPass(deBug: String, userid: String) {
    realm = getRealmDefaultInstance()
    realm.beginTransaction()

    val realmResultsForCheck = realm.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("webSiteId", "").findAll()

    // The copy has to be made before deleteAllFromRealm, because managed objects stop being
    // readable once deleted.
    val list: List<DeviceBoardingPassModel>? = if (realmResultsForCheck != null) realm.copyFromRealm(realmResultsForCheck) else null

    realmResultsForCheck.deleteAllFromRealm()

    list?.forEach { boardingPass ->

        val id = boardingPass.ticketNumber + "/" + userid + "/" + boardingPass.departureAirport + "/" + boardingPass.arrivalAirport
        // An existing row with this key under the same debug value is left unchanged. The empty
        // let body does nothing and blocks the run branch.
        realm.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("id", id).findFirst()?.let {
        } ?: run {
          // createObject needs the primary key up front. Every field is then copied from the old
          // row, and only debug and webSiteId are replaced.
          realm.createObject(DeviceBoardingPassModel::class.java, id).apply {
            this.orderId = boardingPass.orderId
            this.tsaPreCheck = boardingPass.tsaPreCheck
            this.firstName = boardingPass.firstName
            this.middleName = boardingPass.middleName
            this.lastName = boardingPass.lastName
            this.documentType = boardingPass.documentType
            this.documentUrl = boardingPass.documentUrl
            this.errorCode = boardingPass.errorCode
            this.barcodeStream = boardingPass.barcodeStream
            this.sequenceNumber = boardingPass.sequenceNumber
            this.departureAirport = boardingPass.departureAirport
            this.arrivalAirport = boardingPass.arrivalAirport
            this.boardingDateTime = boardingPass.boardingDateTime
            this.strBoardingDateTime = boardingPass.strBoardingDateTime
            this.departureDateTime = boardingPass.departureDateTime
            this.strDepartureDateTime = boardingPass.strDepartureDateTime
            this.arrivalDateTime = boardingPass.arrivalDateTime
            this.strArrivalDateTime = boardingPass.strArrivalDateTime
            this.departureETDateTime = boardingPass.departureETDateTime
            this.strDepartureETDateTime = boardingPass.strDepartureETDateTime
            this.arrivalETDateTime = boardingPass.arrivalETDateTime
            this.strArrivalETDateTime = boardingPass.strArrivalETDateTime
            this.strDepartureDateTimeOnly = boardingPass.strDepartureDateTimeOnly
            this.boardingGate = boardingPass.boardingGate
            this.isInfantSeat = boardingPass.isInfantSeat
            this.seatNumber = boardingPass.seatNumber
            this.cabin = boardingPass.cabin
            this.departureTerminal = boardingPass.departureTerminal
            this.arrivalTerminal = boardingPass.arrivalTerminal
            this.airlineCode = boardingPass.airlineCode
            this.flightNumber = boardingPass.flightNumber
            this.boardingGroup = boardingPass.boardingGroup
            this.loungeService = boardingPass.loungeService
            this.journeyElementId = boardingPass.journeyElementId
            this.realBoardingCode = boardingPass.realBoardingCode
            this.realBoardingNumber = boardingPass.realBoardingNumber
            this.travelerId = boardingPass.travelerId
            this.passengerTypeCode = boardingPass.passengerTypeCode
            this.accompanyingTravelerId = boardingPass.accompanyingTravelerId
            this.companyCode = boardingPass.companyCode
            this.cardNumber = boardingPass.cardNumber
            this.tierLevel = boardingPass.tierLevel
            this.ticketNumber = boardingPass.ticketNumber
            this.codeInfo = boardingPass.codeInfo
            this.isElite = boardingPass.isElite
            this.isPriority = boardingPass.isPriority
            this.originData = boardingPass.originData
            this.lastUpdate = boardingPass.lastUpdate
            this.flightId = boardingPass.flightId
            this.operatingAirlineCode = boardingPass.operatingAirlineCode
            this.operatingAirlineFlightNumber = boardingPass.operatingAirlineFlightNumber
            this.fastTrackText = boardingPass.fastTrackText
            this.sds = boardingPass.sds
            this.sdsServiceProvider = boardingPass.sdsServiceProvider
            this.errorMessage = boardingPass.errorMessage
            this.debug = deBug
            this.webSiteId = userid
          }
        }
      }
    // The deletions and re-creations are committed together, so no moment exists where the passes
    // are missing.
    realm.commitTransaction()

    Timber.tag(TAG).d("Realm 탑승권 정보 변경 ")

    realm.close()
  }

  fun getAllBoardingPassToMigration(userId: String): List<DeviceBoardingPassModel>? {
    // The debug value is derived from Constants.BASE_DOMAIN through setDebugType instead of being
    // passed in as a parameter.
    val deBug = setDebugType(Constants.BASE_DOMAIN)
    realm = getRealmDefaultInstance()
    var ret: List<DeviceBoardingPassModel>? = null

    val result = realm.where(DeviceBoardingPassModel::class.java)
      .equalTo("webSiteId", userId)
      .equalTo("debug", deBug).findAll()

    if (result != null && !result.isEmpty()) {

      // Only passes for which checkDate returns 1 are handed out for migration. The result is null
      // when the user has no rows, and can be an empty list when none pass the filter.
      ret = realm.copyFromRealm(result).filter { checkDate(it.departureDateTime, it.departureAirport) == 1 }

    }
    realm.close()


    return ret
  }

    /* 공항 정보 */
    fun getAirportInfoList(langCode: String): RAirportInfoList? {
        // One RAirportInfoList row exists per langCode. It is copied with its whole nested airport
        // list before close, and null is returned when the language was never stored.
        realm = getRealmDefaultInstance()
        var rAirportInfoList = realm.where(RAirportInfoList::class.java).equalTo("langCode", langCode).findFirst()
        var result = if(rAirportInfoList!= null) realm.copyFromRealm(rAirportInfoList) else null
        realm.close()

        return result
    }


    /**
     * Asynchronously replaces the airport list for one language. The old row is deleted, and a new
     * one keyed by langCode is filled with the elements in list order.
     */
    fun insertAirportInfoListAll(langCode: String, list: List<RAirportInfoListElement>) {

        realm = getRealmDefaultInstance()
        realm.executeTransactionAsync({

            var rAirportInfo = it.where(RAirportInfoList::class.java).equalTo("langCode", langCode).findFirst()

            if(rAirportInfo != null) {
                // The delete has to come first, because createObject below uses langCode as the
                // primary key, and Realm rejects a duplicate key.
                rAirportInfo.deleteFromRealm()
            }

            var rAirportInfoListRealmObject = it.createObject(RAirportInfoList::class.java, langCode)

            for (index in 0 until list.size) {
                rAirportInfoListRealmObject.airportInfoList.add(list[index])
            }

        }, {
            Timber.tag(TAG).d("Realm 공항정보 넣기 ")
            // Closes the instance kept in the shared field once the async write has committed.
            realm.close()

        }, {
            it.printStackTrace()
            realm.close()
        })
    }

    /**
     * Returns "" for an empty code, an unknown airport, an empty name or any exception. Otherwise
     * it returns the name cut at the first ",". For codes outside the six listed ones, when
     * boardingPass is not true, the name is also cut at the first "/".
     */
    fun getAirportName(langCode: String, airportCode: String, boardingPass: Boolean? = null): String {

        try{
            if(airportCode.isEmpty())
                return ""

            // The query filters the nested airportInfoList with where(). The match is copied
            // inside use, so it stays readable after the instance closes.
            val airport = getRealmDefaultInstance().use { realm ->
                realm.where(RAirportInfoList::class.java)
                    .equalTo("langCode", langCode)
                    .findFirst()
                    ?.airportInfoList?.where()
                    ?.equalTo("airportCode", airportCode)
                    ?.findFirst()
                    ?.let {
                        realm.copyFromRealm(it)
                    }
            }

            if (airport == null) {
                return ""
            }

            airport.let {
                when (airport.airportName.isNullOrEmpty()) {
                    true -> return ""
                    false -> {

                        when (airportCode) {
                            "GMP", "HND", "PVG", "NRT", "SHA", "ICN" -> return airport.airportName?.split(",")?.get(0)!!
                            else -> {

                                return if (boardingPass == true) {
                                    airport.airportName?.split(",")?.get(0)!!
                                } else {
                                    // Here "A/B,C" returns "A", while the boardingPass == true
                                    // branch above returns "A/B".
                                    airport.airportName?.split(",")?.get(0)?.split("/")?.get(0)!!
                                }
                            }
                        }

                    }

                }

            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }

        return ""


    }

    fun getAreaCode(langCode: String, airportCode: String): String {

        // Delegates to getAirportInfo. A missing language, airport or areaCode gives "".
        var airportInfo = getAirportInfo(langCode, airportCode)
        return airportInfo?.areaCode ?: ""
    }

    fun getTimeZone(langCode: String, airportCode: String): String {

        // This overload takes the language explicitly and returns "" when nothing is found. The
        // one-argument overload below reads the language from SharedPreference.
        var airportInfo = getAirportInfo(langCode, airportCode)
        return airportInfo?.timeZone ?: ""
    }

    fun getAirportInfo(langCode: String, airportCode: String): RAirportInfoListElement? {
        // The whole airport list for the language is copied. The instance closes before the
        // in-memory scan for the first element whose airportCode matches.
        realm = getRealmDefaultInstance()
        var rAirportInfoList = realm.where(RAirportInfoList::class.java).equalTo("langCode", langCode).findFirst()
        var airportInfoList = if(rAirportInfoList!= null) realm.copyFromRealm(rAirportInfoList) else null
        realm.close()

        if(airportInfoList != null) {
            if(airportInfoList.airportInfoList != null && !airportInfoList.airportInfoList.isNullOrEmpty()) {
                airportInfoList.airportInfoList?.forEach {
                    if(it.airportCode == airportCode)
                        return it
                }
            }
        }

        // Null covers both an unknown language and an airport code absent from that language's
        // list.
        return null
    }

    fun getTimeZone(airportCode: String): String {

        return try {

            // The language comes from SharedPreference.SETTING_LANGUAGE, not from a parameter.
            var langCode = SharedPreference.SETTING_LANGUAGE
            // The same nested-list query as getAirportName, copied before use closes the instance.
            val airport = getRealmDefaultInstance().use { realm ->
                realm.where(RAirportInfoList::class.java)
                    .equalTo("langCode", langCode)
                    .findFirst()
                    ?.airportInfoList?.where()
                    ?.equalTo("airportCode", airportCode)
                    ?.findFirst()
                    ?.let {
                        realm.copyFromRealm(it)
                    }
            }

            if (airport == null) {
                return ""
            } else {
                airport.timeZone ?: ""
            }

        } catch (e: Exception) {
            // Any exception becomes "", the same value used for a missing airport or time zone.
            return ""
        }
    }

    /**
     * Clears every RFlightInfoList row, whatever its user or debug value, then inserts the given
     * list. An empty list simply empties the table.
     */
    fun insertFlightInfo(info: List<RFlightInfoList>){

        realm = getRealmDefaultInstance()
        realm.beginTransaction()
        realm.where(RFlightInfoList::class.java).findAll().deleteAllFromRealm()
        info.forEach {

            // Each row gets a fresh random UUID string as its primary key, so two calls never
            // collide on keys.
            var uuid = UUID.randomUUID()
            val realmFlight = realm.createObject(RFlightInfoList::class.java, uuid.toString())
            realmFlight.debug = it.debug
            realmFlight.userId = it.userId
            realmFlight.departureDate = it.departureDate
            realmFlight.reservationNumber = it.reservationNumber
            realmFlight.reservationRecLoc = it.reservationRecLoc
            // Names are uppercased with the device's default locale before storage.
            realmFlight.firstName = it.firstName?.uppercase(Locale.getDefault())
            realmFlight.lastName = it.lastName?.uppercase(Locale.getDefault())
            realmFlight.departureAirport = it.departureAirport
            realmFlight.arrivalAirport = it.arrivalAirport
            realmFlight.departureTime = it.departureTime
            realmFlight.arrivalDate = it.arrivalDate
            realmFlight.arrivalTime = it.arrivalTime
            realmFlight.carrierCode = it.carrierCode
            realmFlight.carrierNumber = it.carrierNumber
            realmFlight.flightNumber = it.flightNumber
            realmFlight.aircraft = it.aircraft
            realmFlight.departureTerminal = it.departureTerminal
            realmFlight.arrivalTerminal = it.arrivalTerminal
        }

        // The clear and the inserts commit together, so readers never see a half-written table.
        realm.commitTransaction()
        realm.close()
    }



    /**
     * Asynchronously deletes the country rows for langCode and creates one new row per element.
     * Each row's langCode comes from the element itself, not from the parameter.
     */
    fun insertCountry(langCode: String, list: List<RCountryCodeName>) {

        realm = getRealmDefaultInstance()
        realm.executeTransactionAsync({

            var countryCodeName = it.where(RCountryCodeName::class.java).equalTo("langCode", langCode).findAll()

            if(countryCodeName != null) {
                countryCodeName.deleteAllFromRealm()
            }

            for (index in 0 until list.size) {
                // createObject is called without a key, so the rows are inserted as they come, in
                // list order.
                val realmCountry = it.createObject(RCountryCodeName::class.java)
                realmCountry.countryCode = list[index].countryCode
                realmCountry.countryName = list[index].countryName
                realmCountry.langCode = list[index].langCode
                realmCountry.useLanguage = list[index].useLanguage
            }

        }, {
            Timber.tag(TAG).d("Realm 설정 언어 국가 넣기 ")
            // Closes the shared-field instance after the async commit.
            realm.close()

        }, {
            it.printStackTrace()
            realm.close()
        })
    }

    /**
     * Returns the countries for every stored language together, as a detached copy.
     */
    fun getCountryListAll(): List<RCountryCodeName>? {
        realm = getRealmDefaultInstance()
        var rCountryCodeNameList = realm.where(RCountryCodeName::class.java).findAll()
        var countryCodeNameList = if(rCountryCodeNameList != null) realm.copyFromRealm(rCountryCodeNameList) else null
        realm.close()
        return countryCodeNameList
    }

    // 저장된 언어 전체 목록 가져오기
    fun getLangListAll(): List<RLanguageCodeName>? {
        // Returns every stored language as a detached list. It is usable after close.
        realm = getRealmDefaultInstance()
        val results = realm.where(RLanguageCodeName::class.java).findAll()
        val list = if (results != null) realm.copyFromRealm(results) else null
        realm.close()
        return list
    }

    // 사용 언어 코드(JSON 배열)에 해당하는 언어 목록 가져오기
    fun getLangList(useLanguage: String): List<RLanguageCodeName> {
        realm = getRealmDefaultInstance()
        // useLanguage must be a JSON array of strings, such as ["ko","en"]. Gson parses it into
        // the codes looked up below.
        val data: ArrayList<String> = Gson().fromJson(useLanguage, object : TypeToken<ArrayList<String>>() {}.type)
        val list = ArrayList<RLanguageCodeName>()
        // The result follows the array order, and codes with no stored language are skipped.
        // ["ko","xx"] returns only the "ko" entry when "xx" is absent.
        for (code in data) {
            val item = realm.where(RLanguageCodeName::class.java).equalTo("langCode", code).findFirst()
                    ?.let { realm.copyFromRealm(it) }
            if (item != null) {
                list.add(item)
            }
        }
        realm.close()
        return list
    }

    // 언어 목록 저장
    fun insertLanguage(list: List<RLanguageCodeName>) {
        // Only langCode and langName are copied into a fresh unmanaged object before
        // insertOrUpdate. Other fields of the incoming item are not carried over.
        realm = getRealmDefaultInstance()
        realm.beginTransaction()
        for (item in list) {
            val data = RLanguageCodeName()
            data.langCode = item.langCode
            data.langName = item.langName
            realm.insertOrUpdate(data)
        }
        realm.commitTransaction()
        realm.close()
    }

    // 언어 코드로 언어 이름 가져오기
    fun getLangName(langCode: String): String? {
        // Returns the name of the first row with this code, or null when none is stored.
        realm = getRealmDefaultInstance()
        val data = realm.where(RLanguageCodeName::class.java).equalTo("langCode", langCode).findFirst()
                ?.let { realm.copyFromRealm(it) }
        realm.close()
        return data?.langName
    }

    // 언어 이름으로 언어 코드 가져오기
    fun getLangCode(langName: String): String? {
        // The reverse lookup takes the first row whose langName matches, and returns null when
        // none does.
        realm = getRealmDefaultInstance()
        val data = realm.where(RLanguageCodeName::class.java).equalTo("langName", langName).findFirst()
                ?.let { realm.copyFromRealm(it) }
        realm.close()
        return data?.langCode
    }

    // 국가 코드와 언어 코드로 국가 이름 가져오기
    fun getCountryName(countryCode: String, langCode: String): String? {
        // Both countryCode and langCode must match. Without a match the result is null.
        realm = getRealmDefaultInstance()
        val data = realm.where(RCountryCodeName::class.java)
                .equalTo("countryCode", countryCode)
                .equalTo("langCode", langCode)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        realm.close()
        return data?.countryName
    }

    // 즐겨찾기 목록 구간 저장
    fun insertItinerary(item: RBookingItinerary) {
        // Asynchronously saves a recent search. A row with the same type, useMileage and both
        // airport codes only gets a new searchDate. Otherwise the row with the oldest searchDate
        // for that type is removed once the type already has exactly 3 rows.
        realm = getRealmDefaultInstance()
        // The lambda parameter hides the shared field inside the transaction. The callbacks
        // further down close the field's instance.
        realm.executeTransactionAsync ({ realm: Realm? ->

            //기존에 같은 정보(일반/마일리지, 출발공항코드, 도착공항코드)로 저장했던 정보가 있는지 확인
            val findExistItem = realm!!.where(RBookingItinerary::class.java)
                    .equalTo("type", item.type)
                    .equalTo("useMileage", item.useMileage)
                    .equalTo("departureAirportCode", item.departureAirportCode)
                    .equalTo("arrivalAirportCode", item.arrivalAirportCode)
                    .findFirst()

            //기존에 같은 정보가 있다면 그냥 갱신시킨다.
            if (findExistItem != null) {
                // Updating only the date keeps a single row per route and moves it to the newest
                // position for the ordering used on eviction.
                findExistItem.searchDate = item.searchDate
            } else {
                val findItem = realm.where(RBookingItinerary::class.java).equalTo("type", item.type)
                        .findAll()

                //각 액션버튼 타입당 3개의 아이템만 저장하므로 3개가 존재일때 검색시간이 가장 작은(오래된)데이터 제거후 저장
                if (findItem.size == 3) {
                    val deleteItem = realm.where(RBookingItinerary::class.java).equalTo("type", item.type)
                            .sort("searchDate", Sort.ASCENDING)
                            .findFirst()

                    if (deleteItem != null) {
                        deleteItem.deleteFromRealm()
                    }
                }
                // createObject has no key argument. The new row is filled from the item's type,
                // mileage flag, airport codes, area codes, names and searchDate.
                val data = realm.createObject(RBookingItinerary::class.java)
                data.type = item.type
                data.useMileage = item.useMileage

                data.departureAirportCode = item.departureAirportCode
                data.departureAreaCode = item.departureAreaCode
                data.departureAirportName = item.departureAirportName

                data.arrivalAirportCode = item.arrivalAirportCode
                data.arrivalAreaCode = item.arrivalAreaCode
                data.arrivalAirportName = item.arrivalAirportName

                data.searchDate = item.searchDate
            }

        }, {
            Timber.tag(TAG).d("Realm 여정 넣기 ")
            realm.close()
        }) { error: Throwable ->
            error.printStackTrace()
            realm.close()
        }
    }

    // 저장된 여정 확인 후 삭제
    fun checkItinerary() {
        realm = getRealmDefaultInstance()

        // The pattern fixes the currentTime string that checkNotiDate compares with each stored
        // searchDate.
        val format = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val current = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))

        val after30Days = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
        after30Days.add(Calendar.DAY_OF_MONTH, 30) //30일후 날짜
        // The time is formatted once, before the async transaction, so every row is compared
        // against the same instant.
        val currentTime = format.format(current.time)

        realm.executeTransactionAsync({
            val findItem = it.where(RBookingItinerary::class.java).findAll()
            for (data in findItem) {
                val searchDate = data.searchDate
                // A row is deleted whenever checkNotiDate returns true for the current time and
                // its searchDate. The searchDate must be non-null, because of the !! operator.
                val checkCancelNotiDate = checkNotiDate(currentTime!!, searchDate!!)
                if (checkCancelNotiDate) {
                    data.deleteFromRealm() //checkNotiDate 결과가 true이면 데이터 삭제
                }
            }
        }, {
            Timber.tag(TAG).d("Realm 여정 확인 ")
            realm.close()
        }) { error: Throwable ->
            error.printStackTrace()
            realm.close()
        }
    }

    // 여정 개별 삭제
    fun deleteItinerary(item: RBookingItinerary) {
        // The item's fields are read on the calling thread, so the background transaction captures
        // only plain values and not the item object.
        val deleteType = item.type
        val deleteUseMileage = item.useMileage
        val deleteDepartureAirportCode = item.departureAirportCode
        val deleteDepartureAreaCode = item.departureAreaCode
        val deleteDepartureAirportName = item.departureAirportName
        val deleteArrivalAirportCode = item.arrivalAirportCode
        val deleteArrivalAreaCode = item.arrivalAreaCode
        val deleteArrivalAirportName = item.arrivalAirportName

        realm = getRealmDefaultInstance()
        // Matching uses all eight route fields, and only the first row that matches is deleted.
        realm.executeTransactionAsync ({ realm: Realm? ->
            val schedule = realm!!.where(RBookingItinerary::class.java)
                    .equalTo("type", deleteType)
                    .equalTo("useMileage", deleteUseMileage)
                    .equalTo("departureAirportCode", deleteDepartureAirportCode)
                    .equalTo("departureAreaCode", deleteDepartureAreaCode)
                    .equalTo("departureAirportName", deleteDepartureAirportName)
                    .equalTo("arrivalAirportCode", deleteArrivalAirportCode)
                    .equalTo("arrivalAreaCode", deleteArrivalAreaCode)
                    .equalTo("arrivalAirportName", deleteArrivalAirportName)
                    .findFirst()

            // The debug log records whether a matching row was found before the delete runs.
            if (schedule != null) {
                Timber.d("RRRRRRRRRR 1")
            } else {
                Timber.d("RRRRRRRRRR 2")
            }

            // When nothing matched, the safe call skips the delete and the transaction commits
            // with no change.
            schedule?.deleteFromRealm()

        }, {
            Timber.tag(TAG).d("Realm 여정 선택 삭제 ")
            realm.close()
        }) { error: Throwable? ->
            error!!.printStackTrace()
            realm.close()
        }
    }

    // 여정 리스트 가져오기
    fun getItineraryList(type: Int): List<RBookingItinerary?>? {
        // Returns a detached copy of the saved rows for one type, in query order.
        realm = getRealmDefaultInstance()

        val schedule = realm.where(RBookingItinerary::class.java).equalTo("type", type).findAll()
        val result = if(schedule != null) realm.copyFromRealm(schedule) else null
        realm.close()
        return result
    }

    // 여정 임시 컬럼 삭제
    fun tempDelete() {
        // Asynchronously deletes rows of type 4 whose departureAirportCode is null or empty. Other
        // rows of that type stay.
        realm = getRealmDefaultInstance()
        realm.executeTransactionAsync ({ realm: Realm? ->
            val schedule = realm!!.where(RBookingItinerary::class.java).equalTo("type", 4).findAll()
            schedule.forEach{
                if(it.departureAirportCode.isNullOrEmpty()) {
                    it.deleteFromRealm()
                }
            }
        }, {
            Timber.tag(TAG).d("Realm 삭제 ")
            realm.close()
        }) { error: Throwable ->
            error.printStackTrace()
            realm.close()
        }
    }

    // 경고 코드가 일치하는 BoardingPass 경고의 detail 목록
    private fun List<BoardingPass>?.getJourneyElementIdListByWarningCode(code: String): ArrayList<String> {
        // Collects the detail of every warning whose code matches, across all passes, in order and
        // with duplicates kept. A null or empty receiver gives an empty list, and warnings without
        // a detail are skipped.
        val resultList = arrayListOf<String>()

        if (!this.isNullOrEmpty()) {
            for (boardingPass in this) {
                boardingPass.warnings?.let {
                    for (warning in it) {
                        if (warning.code == code) {
                            warning.detail?.let { detail -> resultList.add(detail) }
                        }
                    }
                }
            }
        }
        return resultList
    }
}
