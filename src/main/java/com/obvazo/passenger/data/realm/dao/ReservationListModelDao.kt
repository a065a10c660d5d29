/*
 * Stores and reads the signed-in passenger's reservation rows in Realm, keeping server-supplied
 * rows (isAppOnly false) and rows added on the device (isAppOnly true) side by side. Every read
 * and most writes are scoped by the DEBUG and USERID values fixed when the instance is built.
 * Server lists enter through insertODSList. That method also re-keys device rows saved with an
 * empty secretUI and drops device rows that the new server list already covers. Device rows enter
 * through changeDataModel, from the older RReservationList table, or through insertIsAppOnly, from
 * a detail or retrieve response, which also reports its outcome on the TripViewModel's
 * resultReservationDetail. Each writing method opens its own transaction on the shared realm and
 * cancels it on any exception, so callers must not already be inside a transaction when they call
 * in.
 */
package com.obvazo.passenger.data.realm.dao

import androidx.lifecycle.LiveData
import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.my.RetrieveGrp
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.realm.DelayCancelDataModel
import com.obvazo.passenger.data.realm.RReservationList
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.ItineraryList
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ResponseReservationDetail
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.asLiveData
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.convertToRealmList
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.getAdjustedPnrStatus
import com.obvazo.passenger.util.nonArrivalItinerary
import com.obvazo.passenger.util.parseDateTimeNullable
import com.obvazo.passenger.util.parseNullable
import com.obvazo.passenger.util.setDebugType
import io.realm.Realm
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import org.bson.types.ObjectId
import org.joda.time.format.DateTimeFormat
import timber.log.Timber


/**
 * Every method works directly on the injected realm, so the instance must be used on the thread
 * that owns that Realm. Results returned without copyFromRealm stay tied to this realm and that
 * thread.
 */
class ReservationListModelDao(
    val realm: Realm,
) {
    /**
     * Computed once at construction and compared with each row's debug column, so rows written
     * under another BASE_DOMAIN setting stay out of the scoped queries. deleteReservationById,
     * deleteOldIsAppOnly and deleteODS do not filter on it.
     */
    val DEBUG = Constants.BASE_DOMAIN.setDebugType()
    /**
     * Read once when the DAO is built, so a later change in SharedPreference.secretUI is not seen
     * by this instance; a null preference falls back to an empty string.
     */
    val USERID = SharedPreference.secretUI ?: ""
    /**
     * Expects a date column in yyyyMMdd form joined with a time column in HHmm form, and fills
     * departureDateTime and arrivalDateTime through parseDateTimeNullable and toDate. No zone is
     * set on the formatter, so Joda's default zone applies.
     */
    private val dateFormat = DateTimeFormat.forPattern("yyyyMMddHHmm")

    /**
     * Returns true when at least one itinerary's status contains the given code. For example,
     * statuses HK and HL with code HL give true, while a null detail, a null or empty itinerary
     * list or an empty code give false. Because contains is used, a status that holds the code
     * inside a longer value also counts. The code SA has an extra condition, handled below.
     */
    private fun isEqualStatus(item: ReservationDetail?, status: String): Boolean {
        val itineraryList = item?.itineraryList
        if (!itineraryList.isNullOrEmpty()) {
            if (status.isNotEmpty()) {
                if (status == "SA") {
                    // For SA, a matching status alone is not enough: the detail's
                    // actionList.buttonType must also equal staffNosubChk. With an SA status but
                    // any other button type, the method falls through to false.
                    when (itineraryList.any {
                        it.status?.contains(status) == true
                    } && item?.actionList?.buttonType == "staffNosubChk") {
                        true -> return true
                        else -> Unit
                    }
                } else {
                    // The return inside forEach is non-local, so isEqualStatus exits on the first
                    // itinerary whose status contains the code, and later itineraries are not
                    // examined.
                    itineraryList.forEach {
                        when (it.status?.contains(status)) {
                            true -> return true
                            else -> Unit
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * findAllAsync returns at once and fills the results in the background. The rows stay managed
     * and tied to this realm, and asLiveData exposes them.
     */
    fun getListAll(): LiveData<RealmResults<ReservationListModel>> {
        Timber.d("[다가오는]Realm 전체리스트 가져오기")
        return realm.where(ReservationListModel::class.java)
            .equalTo("secretUI", USERID)
            .equalTo("debug", DEBUG)
            .findAllAsync().asLiveData()
    }

    /**
     * Returns detached copies, so callers can keep or change them outside the realm and its
     * transactions. It returns null rather than an empty list when the user has no rows.
     */
    fun getAllList(): List<ReservationListModel>? {
        val realmResult = realm.where(ReservationListModel::class.java)
            .equalTo("secretUI", USERID)
            .equalTo("debug", DEBUG)
            .findAll()

        return when (realmResult.isNotEmpty()) {
            true -> realm.copyFromRealm(realmResult)
            else -> null
        }
    }

    /**
     * Unlike the other readers, this returns the managed RealmResults directly: never null,
     * possibly empty, and usable only while the realm is open on its thread. It matches every row
     * with this reservationRecLoc, whatever its grpPnr or traveler name.
     */
    fun getGrpPnrAll(recLoc: String): List<ReservationListModel> {
        return realm.where(ReservationListModel::class.java)
            .equalTo("debug", DEBUG)
            .equalTo("secretUI", USERID)
            .equalTo("reservationRecLoc", recLoc)
            .findAll()
    }

    /**
     * Same filter as getGrpPnrAll, but the rows are copied out of the realm, and no match gives
     * null instead of an empty list.
     */
    fun getReservationListModelsByRecLoc(reservationRecLoc: String): List<ReservationListModel>? {
        val list = realm.where(ReservationListModel::class.java)
            .equalTo("secretUI", USERID)
            .equalTo("debug", DEBUG)
            .equalTo("reservationRecLoc", reservationRecLoc)
            .findAll()
        return when (list.isNullOrEmpty()) {
            true -> null
            else -> realm.copyFromRealm(list)
        }
    }

    /**
     * Converts device-added entries for the current user from the older RReservationList table
     * into ReservationListModel rows. It returns without opening a transaction when there are
     * none. The source rows are read but left in place.
     */
    fun changeDataModel() {
        val list = realm
            .where(RReservationList::class.java)
            .equalTo("debug", DEBUG)
            .equalTo("userId", USERID)
            .equalTo("isApp", true)
            .findAll()

        when (list.isNullOrEmpty()) {
            true -> return
            else -> {
                try {
                    realm.beginTransaction()
                    // copyFromRealm detaches the source rows before mapping. Each one becomes a
                    // new row with a fresh ObjectId, isKL, isSA and isRetrieve set to false, an
                    // empty bonusType and upper-cased traveler names. grpPnr is parsed from text
                    // with toBoolean, so only the text true, in any case, gives true, and null
                    // gives false. Departure and arrival date-times are rebuilt from the joined
                    // date and time columns.
                    val resultList = list.let { dataList ->
                        realm.copyFromRealm(dataList).map { dataItem ->
                            ReservationListModel(
                                debug = dataItem.debug,
                                id = ObjectId().toString(),
                                secretUI = dataItem.userId,
                                ackin = dataItem.ackin,
                                adultCount = dataItem.adultCount,
                                aliasName = dataItem.aliasName,
                                arrivalAirport = dataItem.arrivalAirport,
                                arrivalDate = dataItem.arrivalDate,
                                arrivalTime = dataItem.arrivalTime,
                                award = dataItem.award,
                                bonusType = "",
                                bookingClass = dataItem.bookingClass,
                                carrierCode = dataItem.carrierCode,
                                carrierNumber = dataItem.carrierNumber,
                                childCount = dataItem.childCount,
                                chkinStts = dataItem.chkinStts,
                                departureAirport = dataItem.departureAirport,
                                departureDate = dataItem.departureDate,
                                departureTime = dataItem.departureTime,
                                domestic = dataItem.domestic,
                                grpPnr = dataItem.grpPnr?.toBoolean() ?: false,
                                infantCount = dataItem.infantCount,
                                isHL = (dataItem.isHL == true),

                                isKL = false,
                                isSA = false,
                                officeId = dataItem.officeId,
                                operatingAirlineCode = dataItem.operatingAirlineCode,
                                operatingAirlineFlightNumber = dataItem.operatingAirlineFlightNumber,
                                reservationListStatus = dataItem.reservationListStatus,
                                reservationNumber = dataItem.reservationNumber,
                                reservationRecLoc = dataItem.reservationRecLoc,
                                ticketTimeLimit = dataItem.ticketTimeLimit,
                                enKey = dataItem.enKey,
                                travelerFirstName = dataItem.firstName?.uppercase(),
                                travelerLastName = dataItem.lastName?.uppercase(),
                                departureDateTime = dateFormat.parseDateTimeNullable(
                                    "${dataItem.departureDate}${dataItem.departureTime}"
                                )?.toDate(),
                                arrivalDateTime = dateFormat.parseDateTimeNullable(
                                    "${dataItem.arrivalDate}${dataItem.arrivalTime}"
                                )?.toDate(),

                                isAppOnly = dataItem.isApp ?: false,
                                isRetrieve = false
                            )
                        }
                    }
                    // The whole mapped list is written in one call. Since every id is freshly
                    // generated, each source row adds a new row.
                    realm.insertOrUpdate(resultList)
                    realm.commitTransaction()
                } catch (e: Exception) {
                    // beginTransaction is the first step, so an exception there leaves no open
                    // transaction; the check avoids cancelling one that never started. Failures
                    // are swallowed, and the target table keeps its previous contents.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                }
            }
        }
    }

    /**
     * Replaces the current user's server rows with item inside one transaction. The steps run in
     * order: claim device rows stored with an empty secretUI for USERID, remove the user's device
     * rows that item now covers, delete the user's old server rows, then write item. Because every
     * step shares one transaction, any exception cancels all of them, deletions included. item
     * rows are written as given, so their own debug, secretUI and isAppOnly values decide whether
     * later scoped queries find them.
     */
    fun insertODSList(item: List<ReservationListModel>) {
        try {
            realm.beginTransaction()

            // Selects device-added rows that have no owner, for every user, under the current
            // debug value.
            val odsList = realm
                .where(ReservationListModel::class.java)
                .equalTo("debug", DEBUG)
                .equalTo("secretUI", "")
                .equalTo("isAppOnly", true)
                .findAll()

            // The rows are copied out first because the managed objects are no longer readable
            // once deleteAllFromRealm has removed them.
            val valueList: List<ReservationListModel>? = when (odsList.isNullOrEmpty()) {
                true -> null
                else -> realm.copyFromRealm(odsList)
            }

            // Every ownerless row is removed here. Below, it is either inserted again under USERID
            // or dropped as a duplicate.
            odsList.deleteAllFromRealm()

            // A claimed row is inserted only when the user has no row for the same reservation
            // yet. Group bookings compare recLoc plus both traveler names; other bookings compare
            // recLoc among non-group rows. For example, an ownerless non-group row whose recLoc
            // the user already has is simply dropped.
            valueList?.forEach {
                val value = when (it.grpPnr) {
                    true -> {
                        realm.where(ReservationListModel::class.java)
                            .equalTo("debug", DEBUG)
                            .equalTo("secretUI", USERID)
                            .equalTo("reservationRecLoc", it.reservationRecLoc)
                            .equalTo("grpPnr", true)
                            .equalTo("travelerLastName", it.travelerLastName)
                            .equalTo("travelerFirstName", it.travelerFirstName)
                            .findFirst()
                    }

                    else -> {
                        realm.where(ReservationListModel::class.java)
                            .equalTo("debug", DEBUG)
                            .equalTo("secretUI", USERID)
                            .equalTo("reservationRecLoc", it.reservationRecLoc)
                            .equalTo("grpPnr", false)
                            .findFirst()
                    }
                }

                if (value == null) {
                    // The copy takes USERID as owner and a fresh ObjectId. It rebuilds both
                    // date-time columns from the stored date and time strings instead of reusing
                    // the old values.
                    val rModel = ReservationListModel(
                        debug = it.debug,
                        id = ObjectId().toString(),
                        secretUI = USERID,
                        ackin = it.ackin,
                        adultCount = it.adultCount,
                        aliasName = it.aliasName,
                        arrivalAirport = it.arrivalAirport,
                        arrivalDate = it.arrivalDate,
                        arrivalTime = it.arrivalTime,
                        award = it.award,
                        bonusType = it.bonusType,
                        bookingClass = it.bookingClass,
                        carrierCode = it.carrierCode,
                        carrierNumber = it.carrierNumber,
                        childCount = it.childCount,
                        chkinStts = it.chkinStts,
                        departureAirport = it.departureAirport,
                        departureDate = it.departureDate,
                        departureTime = it.departureTime,
                        domestic = it.domestic,
                        grpPnr = it.grpPnr,
                        infantCount = it.infantCount,
                        isHL = it.isHL,
                        isKL = it.isKL,
                        isSA = it.isSA,
                        officeId = it.officeId,
                        operatingAirlineCode = it.operatingAirlineCode,
                        operatingAirlineFlightNumber = it.operatingAirlineFlightNumber,
                        reservationListStatus = it.reservationListStatus,
                        reservationNumber = it.reservationNumber,
                        reservationRecLoc = it.reservationRecLoc,
                        ticketTimeLimit = it.ticketTimeLimit,
                        enKey = it.enKey,
                        travelerFirstName = it.travelerFirstName,
                        travelerLastName = it.travelerLastName,
                        departureDateTime = dateFormat.parseDateTimeNullable(
                            "${it.departureDate}${it.departureTime}"
                        )?.toDate(),
                        arrivalDateTime = dateFormat.parseDateTimeNullable(
                            "${it.arrivalDate}${it.arrivalTime}"
                        )?.toDate(),
                        isAppOnly = it.isAppOnly,
                        isRetrieve = it.isRetrieve,
                        itineraryList = it.itineraryList,
                        delayCancelData = it.delayCancelData,
                        isServiceGuideAvailable = it.isServiceGuideAvailable,
                        isStaffTicket = it.isStaffTicket
                    )
                    // The inserted row is visible to the upcomingList query below within the same
                    // transaction, so a server row for the same reservation can still remove it.
                    realm.insertOrUpdate(rModel)
                }
            }

            // Managed query for the user's device rows. It includes the rows just claimed, because
            // writes made in the open transaction are visible to it.
            val upcomingList = realm.where(ReservationListModel::class.java)
                .equalTo("debug", DEBUG)
                .equalTo("secretUI", USERID)
                .equalTo("isAppOnly", true)
                .findAll()

            // Each incoming server row deletes every device row that describes the same
            // reservation, so only the server row is kept for that booking. The comparison uses
            // the incoming row's own debug and secretUI, so a server row carrying a different
            // owner removes nothing.
            item.forEach { backValue ->
                upcomingList.forEach { rValue ->
                    when {
                        // The branch follows the incoming row's grpPnr, not the stored row's. A
                        // group entry must also match both traveler names, so other travelers who
                        // share the group recLoc keep their rows.
                        backValue.grpPnr -> {
                            backValue.run {
                                when {
                                    debug == rValue.debug &&
                                            secretUI == rValue.secretUI &&
                                            reservationRecLoc == rValue.reservationRecLoc &&
                                            travelerLastName == rValue.travelerLastName &&
                                            travelerFirstName == rValue.travelerFirstName -> {
                                        Timber.d("중복PNR 발생 제거")
                                        rValue.deleteFromRealm()
                                    }

                                    else -> Unit
                                }
                            }
                        }

                        else -> {
                            backValue.run {
                                when {
                                    // A non-group entry matches on debug, secretUI and recLoc
                                    // alone, so every stored device row with that recLoc is
                                    // removed, whatever its traveler names.
                                    debug == rValue.debug &&
                                            secretUI == rValue.secretUI &&
                                            reservationRecLoc == rValue.reservationRecLoc -> {
                                        Timber.d("중복PNR 발생 제거")
                                        rValue.deleteFromRealm()
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }

            // All of the user's previous server rows are removed before the new list is written. A
            // booking missing from item therefore disappears, and an empty item clears them all.
            realm.where(ReservationListModel::class.java)
                .equalTo("debug", DEBUG)
                .equalTo("secretUI", USERID)
                .equalTo("isAppOnly", false)
                .findAll()
                .deleteAllFromRealm()

            // Written after the deletions, so none of the steps above can remove these rows.
            realm.insertOrUpdate(item)

            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
    }


    /**
     * Builds one device-added row for a reservation the passenger looked up. Depending on
     * isUpdate, needSave and whether a matching row already exists, it either saves the row or
     * only reports it. isRetrieve picks the source: false uses data.itemDetail and true uses
     * data.itemRetrieve. Outcomes are posted to viewModel.resultReservationDetail as result true
     * with the search values, or as result false with message error|double for a duplicate when
     * needSave is set. Any exception cancels the transaction and posts result false.
     */
    fun insertIsAppOnly(
        isUpdate: Boolean,
        isRetrieve: Boolean,
        data: ReservationIsAppOnly,
        viewModel: TripViewModel? = null,
        needSave: Boolean? = null,
        delayCancelData: DelayCancelDataModel? = null,
        updateTargetId: String? = null,
        isETicketScan: Boolean,
        upcomingItinerary: ItineraryList? = null
    ) {
        Timber.d("[다른예약조회추가] $isRetrieve")
        try {
            realm.beginTransaction()
            when (isRetrieve) {
                // Detail path. The stored flight is upcomingItinerary when one is given, otherwise
                // the itinerary nonArrivalItinerary picks from the detail. Without a flight or a
                // detail, nothing is written or posted, and an empty transaction is committed.
                false -> {

                    val itemDetail = data.itemDetail
                    val result =
                        upcomingItinerary ?: itemDetail?.nonArrivalItinerary()?.itineraryList
                    if (result != null && itemDetail != null) {
                        // A null or empty recLoc skips the write and the post in the same way.
                        when (itemDetail.reservationRecLoc.isNullOrEmpty()) {
                            false -> {
                                var adultC = 0
                                var childC = 0
                                var infantC = 0

                                // Counts travelers by type code and ignores any other code, so the
                                // three counts can add up to less than the list size. For example,
                                // ADT, ADT, INF gives 2 adults, 0 children and 1 infant, each
                                // stored as a string.
                                itemDetail.travellerList.forEach {
                                    when (it.type) {
                                        "ADT" -> adultC += 1
                                        "CHD" -> childC += 1
                                        "INF" -> infantC += 1
                                    }
                                }

                                // Looks for an existing row of this user with the same recLoc. A
                                // group booking must also match both first and last name, since
                                // several travelers can share one group recLoc. A null groupPnr is
                                // treated as a non-group booking.
                                val found =
                                    when (itemDetail.pnrEtcInfo?.groupPnr) {
                                        true -> {
                                            realm.where(ReservationListModel::class.java)
                                                .equalTo("debug", DEBUG)
                                                .equalTo("secretUI", USERID)
                                                .equalTo(
                                                    "reservationRecLoc",
                                                    itemDetail.reservationRecLoc
                                                )
                                                .equalTo("grpPnr", true)
                                                .equalTo("travelerLastName", data.lastName)
                                                .equalTo("travelerFirstName", data.firstName)
                                                .findFirst()
                                        }

                                        else -> {
                                            realm.where(ReservationListModel::class.java)
                                                .equalTo("debug", DEBUG)
                                                .equalTo("secretUI", USERID)
                                                .equalTo(
                                                    "reservationRecLoc",
                                                    itemDetail.reservationRecLoc
                                                )
                                                .equalTo("grpPnr", false)
                                                .findFirst()
                                        }
                                    }

                                // The id prefers updateTargetId, then the found row's id, then a
                                // fresh ObjectId, so any write below reuses the targeted or
                                // matching row's id instead of minting a new one. Only itineraries
                                // whose isItinerary is not false are stored, and isStaffTicket
                                // depends on actionList.buttonCode.
                                val rModel = ReservationListModel(
                                    debug = DEBUG,
                                    id = updateTargetId ?: found?.id ?: ObjectId().toString(),
                                    secretUI = USERID,
                                    ackin = null,
                                    adultCount = adultC.toString(),
                                    aliasName = null,
                                    arrivalAirport = result.arrivalAirport,
                                    arrivalDate = result.arrivalDate,
                                    arrivalTime = result.arrivalTime,
                                    award = itemDetail.award,
                                    bonusType = itemDetail.pnrEtcInfo?.bonusType,
                                    bookingClass = result.bookingClass,
                                    carrierCode = result.carrierCode,
                                    carrierNumber = "${result.carrierNumber}${result.suffix ?: ""}",
                                    childCount = childC.toString(),
                                    chkinStts = null,
                                    departureAirport = result.departureAirport,
                                    departureDate = result.departureDate,
                                    departureTime = result.departureTime,
                                    domestic = itemDetail.domestic,
                                    grpPnr =
                                        when (itemDetail.pnrEtcInfo?.groupPnr) {
                                            // Only an explicit true counts as a group booking;
                                            // null and false both store false.
                                            true -> true
                                            else -> false
                                        },
                                    infantCount = infantC.toString(),
                                    isHL =
                                        isEqualStatus(
                                            itemDetail,
                                            "HL"
                                        ),
                                    isKL =
                                        isEqualStatus(
                                            itemDetail,
                                            "KL"
                                        ),
                                    isSA =
                                        isEqualStatus(
                                            itemDetail,
                                            "SA"
                                        ),
                                    officeId = itemDetail.pnrEtcInfo?.officeId,
                                    operatingAirlineCode = result.operatingAirlineCode,
                                    operatingAirlineFlightNumber = null,

                                    reservationListStatus = getAdjustedPnrStatus(
                                        itemDetail,
                                        upcomingItinerary
                                    ),

                                    reservationNumber = itemDetail.reservationNumber,
                                    reservationRecLoc = itemDetail.reservationRecLoc,
                                    ticketTimeLimit =
                                        when (itemDetail.ticketLimitDate.isNullOrEmpty() || itemDetail.ticketLimitTime.isNullOrEmpty()) {
                                            // The ticket limit is kept only when both the date and
                                            // the time are present, stored as their plain
                                            // concatenation.
                                            true -> null
                                            else -> "${itemDetail.ticketLimitDate}${itemDetail.ticketLimitTime}"
                                        },
                                    enKey = null,
                                    travelerFirstName = data.firstName,
                                    travelerLastName = data.lastName,
                                    departureDateTime = dateFormat.parseDateTimeNullable(
                                        "${result.departureDate}${result.departureTime}"
                                    )?.toDate(),
                                    arrivalDateTime = dateFormat.parseDateTimeNullable(
                                        "${result.arrivalDate}${result.arrivalTime}"
                                    )?.toDate(),

                                    isAppOnly = true,
                                    isRetrieve = false,
                                    itineraryList = convertToRealmList(
                                        itemDetail.itineraryList?.filter { it.isItinerary != false }),
                                    delayCancelData = delayCancelData,
                                    isServiceGuideAvailable = true,
                                    isStaffTicket = itemDetail.actionList?.buttonCode == "06"
                                )
                                // If a row exists, it is overwritten only when isUpdate is true,
                                // and a result is posted in every case. If no row exists, it is
                                // written when needSave or isUpdate is true; otherwise only the
                                // search values are posted.
                                when (found == null) {
                                    false -> {
                                        when (isUpdate) {
                                            true -> realm.insertOrUpdate(rModel)
                                            else -> Unit
                                        }
                                        // An e-ticket scan reports success even for a reservation
                                        // that is already saved. A manual add with needSave true
                                        // reports error|double together with the search values,
                                        // even when isUpdate has just overwritten the row.
                                        when (isETicketScan) {
                                            true -> {
                                                viewModel?.resultReservationDetail?.postValue(
                                                    ResponseReservationDetail(
                                                        result = true,
                                                        data = SearchDetailItem(
                                                            departureDate = rModel.departureDate
                                                                ?: "",
                                                            lastName = rModel.travelerLastName ?: "",
                                                            firstName = rModel.travelerFirstName
                                                                ?: "",
                                                            reclocOrNumber = rModel.reservationRecLoc
                                                                ?: ""
                                                        )
                                                    )
                                                )
                                            }
                                            else -> {
                                                when (needSave == true) {
                                                    true -> {
                                                        viewModel?.resultReservationDetail?.postValue(
                                                            ResponseReservationDetail(
                                                                result = false,
                                                                message = "error|double",
                                                                data = SearchDetailItem(
                                                                    departureDate = rModel.departureDate
                                                                        ?: "",
                                                                    lastName = rModel.travelerLastName
                                                                        ?: "",
                                                                    firstName = rModel.travelerFirstName
                                                                        ?: "",
                                                                    reclocOrNumber = rModel.reservationRecLoc
                                                                        ?: ""
                                                                ),
                                                            )
                                                        )
                                                    }
                                                    else -> {
                                                        viewModel?.resultReservationDetail?.postValue(
                                                            ResponseReservationDetail(
                                                                result = true,
                                                                data = SearchDetailItem(
                                                                    departureDate = rModel.departureDate
                                                                        ?: "",
                                                                    lastName = rModel.travelerLastName
                                                                        ?: "",
                                                                    firstName = rModel.travelerFirstName
                                                                        ?: "",
                                                                    reclocOrNumber = rModel.reservationRecLoc
                                                                        ?: ""
                                                                )
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // needSave is nullable, so a null value counts as false
                                        // here.
                                        when (needSave == true || isUpdate == true) {
                                            true -> realm.insertOrUpdate(rModel)
                                            else -> Unit
                                        }
                                        viewModel?.resultReservationDetail?.postValue(
                                            ResponseReservationDetail(
                                                result = true,
                                                data = SearchDetailItem(
                                                    departureDate = rModel.departureDate ?: "",
                                                    lastName = rModel.travelerLastName ?: "",
                                                    firstName = rModel.travelerFirstName ?: "",
                                                    reclocOrNumber = rModel.reservationRecLoc
                                                        ?: ""
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                else -> {
                    // Retrieve path. A null itemRetrieve skips it, and an empty transaction is
                    // committed. Flight ids and group flags are gathered from every data element,
                    // while passenger counts come only from the first element.
                    val flightIdList: ArrayList<String> = arrayListOf()
                    val journeyElementIdList: ArrayList<String> = arrayListOf()
                    val grpList: ArrayList<RetrieveGrp> = arrayListOf()
                    val retrieveDetail = data.itemRetrieve
                    retrieveDetail?.let { itemRetrieve ->
                        val dataList = itemRetrieve.data
                        var adultC = 0
                        var childC = 0
                        var infantC = 0

                        // With a null or empty data list, the counts stay 0 and no flight ids are
                        // collected, so the flight loop below writes nothing.
                        if (!dataList.isNullOrEmpty()) {
                            dataList.forEach {
                                it.flights?.also {
                                    // mapNotNull drops flights that have no id.
                                    flightIdList.addAll(it.mapNotNull { it.id })
                                }
                                it.journeyElements?.also {
                                    if (it.isNotEmpty()) {
                                        journeyElementIdList.addAll(it.mapNotNull { it.id })
                                    }
                                }
                                // Records each element's isGroupBooking together with its flight
                                // ids, so a flight id can later be mapped back to its group flag.
                                // Elements with a null flag add nothing.
                                it.isGroupBooking?.also { isGrp ->
                                    grpList.add(
                                        RetrieveGrp(
                                            boolean = isGrp,
                                            flightId = it.flights?.mapNotNull { it.id }
                                        )
                                    )
                                }
                            }

                            // The index is valid because this block runs only for a non-empty
                            // list; travelers in later elements are not counted.
                            val travelers = dataList[0].travelers

                            if (!travelers.isNullOrEmpty()) {
                                travelers.forEach {
                                    when (it.passengerTypeCode) {
                                        "ADT" -> adultC += 1
                                        "CHD" -> childC += 1
                                        "INF" -> infantC += 1
                                    }
                                }
                            }
                        }

                        // Flights are visited in the order their ids were collected, and ids
                        // missing from the flight dictionary are skipped. Without a dictionaries
                        // object nothing is written, and the transaction still commits.
                        itemRetrieve.dictionaries?.let { dic ->
                            for (id in flightIdList) {
                                val item = dic.flight?.get(id) ?: continue
                                // One formatter is created for each flight and shared by the
                                // departure and arrival parses below.
                                val simpleDateFormat = createSimpleDateFormat("yyyyMMddHHmm")
                                // A value shaped like YYYY-MM-DDTHH:MM:SS becomes YYYYMMDDTHHMMSS
                                // once dashes and colons are removed. Keeping the date and the
                                // four characters after T then gives YYYYMMDDHHMM, which fits the
                                // pattern above. Anything after the minutes is dropped; without a
                                // T the stripped text is used as is. Fewer than four characters
                                // after T makes substring throw, and the outer catch handles it.
                                val date = item.departure?.dateTime?.replace("-", "")?.replace(":", "")?.let {
                                    val indexOfT = it.indexOf("T")
                                    when (indexOfT != -1) {
                                        true -> it.substring(0, indexOfT) + it.substring(indexOfT + 1, indexOfT + 5)
                                        else -> it
                                    }
                                }
                                // A flight that no group entry lists counts as a non-group flight.
                                val grpPnr = grpList.find { it.flightId?.contains(id) == true }?.boolean ?: false
                                // recLoc and bookingClass start as empty text, so a flight with no
                                // matching journey element fails the isNullOrEmpty check below and
                                // is skipped.
                                var recLoc: String? = ""
                                var bookingClass: String? = ""
                                // Every journey element is scanned. When several point at this
                                // flight, the last matching entry visited supplies both the cabin
                                // and the orderId.
                                dic.journeyElement?.forEach {
                                    when (it.value.flightId == id) {
                                        true -> {
                                            bookingClass = it.value.cabin
                                            recLoc = it.value.orderId
                                        }
                                        else -> Unit
                                    }
                                }

                                // Unlike the arrival parse below, this parse is not wrapped. A
                                // missing or unreadable departure makes it throw, and the outer
                                // catch then cancels the transaction and posts result false.
                                val departureDate = convertDate(0, simpleDateFormat.parse(date))
                                // Colons are removed so that the joined date and time form a
                                // digits-only string for dateFormat.
                                val departureTime = convertDate(13, simpleDateFormat.parse(date)).replace(":", "")
                                // The arrival value is read the same way. When it is missing or
                                // unreadable, the departure values are used instead.
                                val arrivalParsed = item.arrival?.dateTime?.replace("-", "")?.replace(":", "")?.let {
                                    // Any exception inside, including substring on a short tail
                                    // after T, becomes null instead of reaching the outer catch.
                                    runCatching {
                                        val indexOfT = it.indexOf("T")
                                        val value = when (indexOfT != -1) {
                                            true -> it.substring(0, indexOfT) + it.substring(indexOfT + 1, indexOfT + 5)
                                            else -> it
                                        }
                                        simpleDateFormat.parse(value)
                                    }.getOrNull()
                                }
                                val arrivalDate = arrivalParsed?.let { convertDate(0, it) } ?: departureDate
                                val arrivalTime = arrivalParsed?.let { convertDate(13, it).replace(":", "") } ?: departureTime

                                when {
                                    !recLoc.isNullOrEmpty() -> {
                                        // Same duplicate lookup as the detail path, keyed on the
                                        // retrieve's recLoc and the group flag taken from grpList.
                                        val found =
                                            when (grpPnr) {
                                                true -> {
                                                    realm.where(ReservationListModel::class.java)
                                                        .equalTo("debug", DEBUG)
                                                        .equalTo("secretUI", USERID)
                                                        .equalTo("reservationRecLoc", recLoc)
                                                        .equalTo("grpPnr", true)
                                                        .equalTo("travelerLastName", data.lastName)
                                                        .equalTo("travelerFirstName", data.firstName)
                                                        .findFirst()
                                                }

                                                else -> {
                                                    realm.where(ReservationListModel::class.java)
                                                        .equalTo("debug", DEBUG)
                                                        .equalTo("secretUI", USERID)
                                                        .equalTo("reservationRecLoc", recLoc)
                                                        .equalTo("grpPnr", false)
                                                        .findFirst()
                                                }
                                            }

                                        // Fixed values: award false, an empty bonusType, null
                                        // officeId and reservationNumber, and the status RETRIEVE.
                                        // domestic comes from checkDomestic on the two airport
                                        // codes. isRetrieveCheckIn comes from the acceptance flag
                                        // of the data element that holds this flight. The status
                                        // flags read data.itemDetail, which may be null on this
                                        // path and then gives false.
                                        val rModel = ReservationListModel(
                                            debug = DEBUG,
                                            id = updateTargetId ?: found?.id
                                                ?: ObjectId().toString(),
                                            secretUI = USERID,
                                            ackin = null,
                                            adultCount = adultC.toString(),
                                            aliasName = null,
                                            arrivalAirport = item.arrival?.locationCode,
                                            arrivalDate = arrivalDate,
                                            arrivalTime = arrivalTime,
                                            award = false,
                                            bonusType = "",
                                            bookingClass = bookingClass,
                                            carrierCode = item.marketingAirlineCode,
                                            carrierNumber = item.marketingFlightNumber,
                                            childCount = childC.toString(),
                                            chkinStts = null,
                                            departureAirport = item.departure?.locationCode,
                                            departureDate = departureDate,
                                            departureTime = departureTime,
                                            domestic = checkDomestic(
                                                item.departure?.locationCode,
                                                item.arrival?.locationCode
                                            ),
                                            grpPnr = grpPnr,
                                            infantCount = infantC.toString(),
                                            isHL =
                                                isEqualStatus(
                                                    data.itemDetail,
                                                    "HL"
                                                ),
                                            isKL =
                                                isEqualStatus(
                                                    data.itemDetail,
                                                    "KL"
                                                ),
                                            isSA =
                                                isEqualStatus(
                                                    data.itemDetail,
                                                    "SA"
                                                ),
                                            officeId = null,
                                            operatingAirlineCode = item.operatingAirlineCode,
                                            operatingAirlineFlightNumber = item.operatingAirlineFlightNumber,

                                            reservationListStatus = "RETRIEVE",

                                            reservationNumber = null,
                                            reservationRecLoc = recLoc,
                                            ticketTimeLimit = null,
                                            enKey = null,
                                            travelerFirstName = data.firstName,
                                            travelerLastName = data.lastName,
                                            departureDateTime = dateFormat.parseDateTimeNullable(
                                                "$departureDate$departureTime"
                                            )?.toDate(),
                                            arrivalDateTime = dateFormat.parseDateTimeNullable(
                                                "$arrivalDate$arrivalTime"
                                            )?.toDate(),

                                            isAppOnly = true,
                                            isRetrieve = true,
                                            delayCancelData = delayCancelData,
                                            isServiceGuideAvailable = false,
                                            isRetrieveCheckIn = (itemRetrieve.data?.find { it.flights?.any { it.id == id } == true }?.acceptance?.isAccepted == true)
                                        )

                                        // If a row exists and isUpdate is true, it is overwritten
                                        // and nothing is posted. Otherwise nothing is written and
                                        // the detail path's posting rules apply, except that
                                        // error|double carries no search values. If no row exists,
                                        // it is written when needSave or isUpdate is true, and
                                        // success is posted either way.
                                        when (found == null) {
                                            false -> {
                                                when (isUpdate) {
                                                    true -> realm.insertOrUpdate(rModel)
                                                    else -> {
                                                        when (isETicketScan) {
                                                            true -> {
                                                                viewModel?.resultReservationDetail?.postValue(
                                                                    ResponseReservationDetail(
                                                                        result = true,
                                                                        data = SearchDetailItem(
                                                                            departureDate = rModel.departureDate
                                                                                ?: "",
                                                                            lastName = rModel.travelerLastName
                                                                                ?: "",
                                                                            firstName = rModel.travelerFirstName
                                                                                ?: "",
                                                                            reclocOrNumber = rModel.reservationRecLoc
                                                                                ?: ""
                                                                        )
                                                                    )
                                                                )
                                                            }
                                                            else -> {
                                                                when (needSave == true) {
                                                                    true -> {
                                                                        viewModel?.resultReservationDetail?.postValue(
                                                                            ResponseReservationDetail(
                                                                                result = false,
                                                                                message = "error|double"
                                                                            )
                                                                        )
                                                                    }
                                                                    else -> {
                                                                        viewModel?.resultReservationDetail?.postValue(
                                                                            ResponseReservationDetail(
                                                                                result = true,
                                                                                data = SearchDetailItem(
                                                                                    departureDate = rModel.departureDate
                                                                                        ?: "",
                                                                                    lastName = rModel.travelerLastName
                                                                                        ?: "",
                                                                                    firstName = rModel.travelerFirstName
                                                                                        ?: "",
                                                                                    reclocOrNumber = rModel.reservationRecLoc
                                                                                        ?: ""
                                                                                )
                                                                            )
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            else -> {
                                                when (needSave == true || isUpdate == true) {
                                                    true -> realm.insertOrUpdate(rModel)
                                                    else -> Unit
                                                }
                                                viewModel?.resultReservationDetail?.postValue(
                                                    ResponseReservationDetail(
                                                        result = true,
                                                        data = SearchDetailItem(
                                                            departureDate = rModel.departureDate
                                                                ?: "",
                                                            lastName = rModel.travelerLastName
                                                                ?: "",
                                                            firstName = rModel.travelerFirstName
                                                                ?: "",
                                                            reclocOrNumber = rModel.reservationRecLoc
                                                                ?: ""
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                        // Only the first flight with a reservation number is stored
                                        break
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
            // Also reached when nothing was written, for example with an empty retrieve list, in
            // which case an empty transaction is committed.
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            // Posts a result even when the write fails; unlike the duplicate result, it carries no
            // message or data.
            viewModel?.resultReservationDetail?.postValue(
                ResponseReservationDetail(
                    result = false
                )
            )
        }
    }

    /**
     * Returns detached copies of the user's device rows with duplicates removed. Rows that share
     * departure date, both airports, both traveler names and recLoc collapse into the first one
     * the query returns. For example, two rows for the same flight and traveler saved under
     * different ids yield one. Returns null rather than an empty list when there are none.
     */
    fun getIsAppList(): List<ReservationListModel>? {
        val realmResult = realm.where(ReservationListModel::class.java)
            .equalTo("secretUI", USERID)
            .equalTo("debug", DEBUG)
            .equalTo("isAppOnly", true)
            .findAll()

        val valueList = when (realmResult.isNullOrEmpty()) {
            true -> null
            else -> realm.copyFromRealm(realmResult)
        }

        return valueList?.distinctBy {
            listOf(
                it.departureDate,
                it.departureAirport,
                it.arrivalAirport,
                it.travelerLastName,
                it.travelerFirstName,
                it.reservationRecLoc
            )
        }
    }

    /**
     * Deletes by id alone, without the debug or user filter, so any row with that id is removed.
     * An unknown id just commits an empty transaction.
     */
    fun deleteReservationById(id: String) {
        try {
            realm.beginTransaction()
            val value = realm.where(ReservationListModel::class.java)
                .equalTo("id", id)
                .findFirst()

            value?.deleteFromRealm()

            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
    }

    /**
     * Removes all of the user's device rows for the recLoc, including every traveler of a group
     * booking. The query runs before beginTransaction, and the live results are deleted inside it.
     */
    fun deleteIsAppOnlyByRecLoc(recLoc: String) {
        try {
            val value = realm.where(ReservationListModel::class.java)
                .equalTo("debug", DEBUG)
                .equalTo("secretUI", USERID)
                .equalTo("isAppOnly", true)
                .equalTo("reservationRecLoc", recLoc)
                .findAll()
            realm.beginTransaction()

            value?.deleteAllFromRealm()

            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
    }

    /**
     * Removes device rows whose last itinerary arrived more than 48 hours ago, for every user and
     * debug value, because the query has no such filter. The filter runs outside the transaction
     * over the managed rows; the deletion then runs inside one.
     */
    fun deleteOldIsAppOnly() {
        try {
            val valueList = realm.where(ReservationListModel::class.java)
                .equalTo("isAppOnly", true)
                .findAll()
                .filter {
                    // An empty itinerary list is treated like a missing one.
                    it.itineraryList?.lastOrNull().run {
                        // A row is deleted when it has no last itinerary, or when that itinerary
                        // has no arrival airport, because no local arrival time can then be built.
                        when (this) {
                            null -> true
                            else -> {
                                val dateTimeValue = "${this.arrivalDate}${this.arrivalTime}"
                                val sdf = SimpleDateFormat("yyyyMMddHHmm")
                                // The arrival string is read in the zone RealmManager.getTimeZone
                                // returns for the arrival airport, so the window is measured from
                                // the local arrival time converted to an instant.
                                sdf.timeZone = TimeZone.getTimeZone(RealmManager.getTimeZone(this.arrivalAirport ?: return@filter true))
                                // An unreadable value gives null, which the check below treats as
                                // time 0, so the row is deleted.
                                val valueDate = sdf.parseNullable(dateTimeValue)
                                // The window is 1,000 × 60 × 60 × 48 = 172,800,000 ms. An arrival
                                // 47 hours ago falls under it and is kept, while one 49 hours ago
                                // is deleted. A future arrival gives a negative difference and is
                                // kept.
                                when (
                                    Date().time - (valueDate?.time
                                        ?: 0)
                                    <= 1_000 * 60 * 60 * 48
                                ) { // 2 일 이내 데이터 유지
                                    true -> false // 지우지 않아도 됨
                                    else -> true
                                }
                            }
                        }
                    }
                }

            realm.beginTransaction()

            // The rows were selected before the transaction began and are deleted one at a time
            // inside it.
            valueList.forEach {
                it.deleteFromRealm()
            }

            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
    }

    /**
     * Deletes every server row (isAppOnly false) for all users and debug values, unlike
     * insertODSList, which clears only the current user's server rows.
     */
    fun deleteODS() {
        try {
            realm.beginTransaction()
            val value = realm.where(ReservationListModel::class.java)
                .equalTo("isAppOnly", false)
                .findAll()
            value?.deleteAllFromRealm()
            realm.commitTransaction()
        } catch (e: Exception) {
            // isClosed is checked first so the cancel path does not touch a realm that has already
            // been closed.
            if (!realm.isClosed && realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
    }
}
