package com.obvazo.passenger.data.realm

import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.getWarningMessage
import com.obvazo.passenger.util.setDateLocalToUtc
import com.obvazo.passenger.util.setDateUtcToUtc
import org.joda.time.DateTime
import timber.log.Timber
import java.util.Date
import java.util.Locale

object RealmManager {
    /**
     * Writes every boarding pass in the response to Realm inside one transaction, then reconciles
     * passes stored earlier for the same debug and site values that the response no longer
     * returns.
     */
    fun updatingBoardingPass(deBug: String, WebSiteId: String, items: List<BoardingPass>, idList: List<String>) {
        try {
            val realm = getRealmDefaultInstance()
            realm.use { realm ->

                realm.beginTransaction()

                var apiIdList: ArrayList<String> = arrayListOf()
                // Journey elements flagged with these warning codes are kept and re-labelled below
                // instead of being deleted.
                val journeyElementIdListW011238 = items.getJourneyElementIdListByWarningCode("W011238")
                val journeyElementIdListW010722 = items.getJourneyElementIdListByWarningCode("W010722")

                items.forEach { pass ->
                    if ((pass.data?.count() ?: 0) > 0) {
                        pass.data?.forEach { data ->
                            val ticketNumber = data.boardingPassData?.ticketNumber?.substring(0, 13) ?: ""
                            val departureAirport = data.boardingPassData?.flight?.departure?.locationCode ?: ""
                            val arrivalAirport = data.boardingPassData?.flight?.arrival?.locationCode ?: ""
                            // Example: ticket "1234567890123", site "W1", ICN to NRT gives
                            // "1234567890123/W1/ICN/NRT". The same ticket, site and route always
                            // map to the same row.
                            val realmId = "${ticketNumber}/${WebSiteId}/${departureAirport}/${arrivalAirport}"
                            val isDomestic = checkDomestic(departureAirport, arrivalAirport)
                            // Collects the ids returned by this response. Stored ids absent from
                            // it are handled in the reconciliation step.
                            apiIdList.add(realmId)

                            val deviceBoardingPassModel = DeviceBoardingPassModel().apply {
                                orderId = data.boardingPassData?.orderId ?: ""
                                tsaPreCheck = data.boardingPassData?.priorities?.tsaPreCheck ?: false
                                // Domestic flights prefer the second name entry when its first
                                // name is non-empty and otherwise use the first entry.
                                // International flights always use the first entry.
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
                                // Takes only the first eligibility reason of the first journey
                                // element.
                                errorCode = pass.dictionaries?.journeyElements?.get(data.journeyElementIds?.get(0))?.boardingPassEligibility?.reasons?.get(0) ?: ""
                                barcodeStream = data.boardingPassData?.barcodeStream
                                sequenceNumber = data.boardingPassData?.sequenceNumber ?: ""
                                this.departureAirport = departureAirport
                                this.arrivalAirport = arrivalAirport
                                journeyElementId = data.journeyElementIds?.get(0) ?: ""
                                flightId = pass.dictionaries?.journeyElements?.get(data.journeyElementIds?.get(0))?.flightId ?: ""
                                boardingDateTime = data.boardingPassData?.legs?.get(0)?.boardingDateTime.setDateUtcToUtc()
                                strBoardingDateTime = data.boardingPassData?.legs?.get(0)?.boardingDateTime ?: ""
                                // Uses the estimated time when present and otherwise the scheduled
                                // time.
                                departureDateTime = (pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: "").setDateLocalToUtc()
                                strDepartureDateTime = pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: ""
                                arrivalDateTime = (pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.arrival?.dateTime ?: "").setDateLocalToUtc()
                                strArrivalDateTime = pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.arrival?.dateTime ?: ""
                                // The Date falls back to the scheduled time, but the matching
                                // string on the next line keeps only the estimate and is "" when
                                // there is none.
                                departureETDateTime = (pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: "").setDateLocalToUtc()
                                strDepartureETDateTime = pass.dictionaries?.flight?.get(flightId)?.departure?.estimatedDateTime ?: ""
                                arrivalETDateTime = (pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: pass.dictionaries?.flight?.get(flightId)?.arrival?.dateTime ?: "").setDateLocalToUtc()
                                strArrivalETDateTime = pass.dictionaries?.flight?.get(flightId)?.arrival?.estimatedDateTime ?: ""
                                // Scheduled departure only, with no estimate.
                                strDepartureDateTimeOnly = pass.dictionaries?.flight?.get(flightId)?.departure?.dateTime ?: ""
                                boardingGate = data.boardingPassData?.legs?.get(0)?.boardingGate ?: ""
                                infantSeat = data.boardingPassData?.legs?.get(0)?.seat?.isInfantOnSeat ?: false
                                seatNumber = data.boardingPassData?.legs?.get(0)?.seat?.run {
                                    // A seat with characteristic "E" shows as, for example, "12A
                                    // (EXIT)". An empty seat number stays "".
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
                                // Set only when the pass's marketing and operating carriers differ
                                // and a journey element is known. It is still "" when the
                                // dictionary flight lists the same carrier for both.
                                realBoardingCode = if (data.boardingPassData?.flight?.marketingAirlineCode != data.boardingPassData?.flight?.operatingAirlineCode && !journeyElementId.isNullOrEmpty()) {
                                    val flightId2 = pass.dictionaries?.journeyElements?.get(journeyElementId)?.flightId
                                    if (flightId2.isNullOrEmpty()) "" else {
                                        if (pass.dictionaries?.flight?.get(flightId2)?.marketingAirlineCode == pass.dictionaries?.flight?.get(flightId2)?.operatingAirlineCode) "" else pass.dictionaries?.flight?.get(flightId2)?.operatingAirlineCode ?: ""
                                    }
                                } else ""
                                realBoardingNumber = if (data.boardingPassData?.flight?.marketingAirlineCode != data.boardingPassData?.flight?.operatingAirlineCode && !journeyElementId.isNullOrEmpty()) {
                                    val flightId3 = pass.dictionaries?.journeyElements?.get(journeyElementId)?.flightId
                                    if (flightId3.isNullOrEmpty()) "" else {
                                        if (pass.dictionaries?.flight?.get(flightId3)?.marketingAirlineCode == pass.dictionaries?.flight?.get(flightId3)?.operatingAirlineCode) "" else pass.dictionaries?.flight?.get(flightId3)?.operatingAirlineFlightNumber ?: ""
                                    }
                                } else ""
                                travelerId = data.boardingPassData?.traveler?.id ?: ""
                                passengerTypeCode = data.boardingPassData?.traveler?.passengerTypeCode ?: ""
                                // Only infants ("INF") carry the accompanying traveler id.
                                accompanyingTravelerId = if(data.boardingPassData?.traveler?.passengerTypeCode == "INF") pass.dictionaries?.traveler?.get(travelerId)?.accompanyingTravelerId ?: "" else ""
                                companyCode = data.boardingPassData?.frequentFlyerCards?.get(0)?.companyCode ?: ""
                                cardNumber = data.boardingPassData?.frequentFlyerCards?.get(0)?.cardNumber ?: ""
                                tierLevel = data.boardingPassData?.frequentFlyerCards?.get(0)?.tierLevel ?: ""
                                this.ticketNumber = ticketNumber
                                // Example: "<issuedDate>/Y/Mobile/M/ICN". A null cabin, gender or
                                // issue date is interpolated as the text "null".
                                codeInfo = "${pass.issuedDate}/${data.boardingPassData?.legs?.get(0)?.seat?.cabin}/${"Mobile"}/${data.boardingPassData?.traveler?.gender?.substring(0, 1)?.uppercase(Locale.getDefault())}/${departureAirport}"
                                elite = pass.skyEliteElements?.get(data.journeyElementIds?.get(0)) ?: false
                                priority = pass.skyPriorityElements?.get(data.journeyElementIds?.get(0)) ?: false
                                fastTrackText = data.boardingPassData?.priorities?.fastTrackText ?: ""
                                originData = pass.toString()
                                this.debug = deBug
                                this.webSiteId = WebSiteId
                                sdsServiceProvider = pass.sdsServiceProvider ?: ""
                                sds = pass.sds
                                // Matches the id collected in apiIdList, so insertOrUpdate
                                // overwrites the earlier row for this ticket, site and route.
                                id = realmId
                                lastUpdate = Date()
                            }

                            realm.insertOrUpdate(deviceBoardingPassModel)
                        }
                    }
                }

                // Reconciliation runs only when ids were passed in and the response produced at
                // least one pass id or a flagged journey element. An empty response with no
                // warnings leaves every stored pass untouched.
                if (idList.isNotEmpty()) {
                    if (apiIdList.size > 0 || journeyElementIdListW011238.size > 0 || journeyElementIdListW010722.size > 0) {
                        Timber.d("[탑승권]데이터 취소 및 환불 건수: ${idList.size - apiIdList.size}")
                        // minus drops every occurrence of an id returned by the API.
                        val subtractId = idList.minus(apiIdList)
                        Timber.d("[탑승권]데이터 취소 및 환불 건: $subtractId")
                        subtractId.forEach { delId ->
                            val realmEntity = realm.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("webSiteId", WebSiteId).equalTo("id", delId).findFirst()
                            val dtNow = DateTime.now()
                            val strDepartureDateTime = realmEntity?.departureDateTime
                            val strJourneyElementId = realmEntity?.journeyElementId
                            when {
                                // W011238 is checked first, so it wins when an element carries
                                // both codes.
                                realmEntity != null && journeyElementIdListW011238.contains(strJourneyElementId) -> {
                                    // Copies the row out of Realm, edits it and writes it back
                                    // under the same id.
                                    val shutdownEntity = realm.copyFromRealm(realmEntity)
                                    //W011238 - inhibited
                                    shutdownEntity.documentType = "inhibited"
                                    shutdownEntity.errorMessage = items.getWarningMessage("W011238") ?: ""
                                    realm.insertOrUpdate(shutdownEntity)
                                }
                                realmEntity != null && journeyElementIdListW010722.contains(strJourneyElementId) -> {
                                    val shutdownEntity = realm.copyFromRealm(realmEntity)
                                    //W010722 - offlineIssued
                                    shutdownEntity.documentType = "offlineIssued"
                                    shutdownEntity.errorMessage = items.getWarningMessage("W010722") ?: ""
                                    realm.insertOrUpdate(shutdownEntity)
                                }
                                // Deletes only passes whose departure is still in the future. A
                                // past departure, a missing departure time or a missing row
                                // (treated as 0) falls through to the else branch.
                                dtNow.millis < strDepartureDateTime?.time ?: 0L -> {
                                    realmEntity?.deleteFromRealm()
                                }
                                else -> apiIdList.add(delId)
                            }
                        }
                    }
                }
                Timber.d("[탑승권]탑승권 데이터 업데이트완료")
                // The commit comes after all inserts and the reconciliation, so an exception
                // anywhere above skips it and reaches the catch.
                realm.commitTransaction()
            }
        } catch (e: Exception) {
            // update failures are ignored
        }
    }
}
