package com.obvazo.passenger.data.realm

import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.checkDate
import com.obvazo.passenger.util.check30Day
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.setDebugType

import io.realm.Realm

import timber.log.Timber

object RealmManager {

  private val TAG: String = RealmManager::class.java.simpleName
  private lateinit var realm: Realm

  fun deleteBoardingPass(deBug: String, userid: String, removeIDList: List<String>?) {
    try {
      Timber.d("[탑승권] $deBug / $userid / $removeIDList 삭제")
      getRealmDefaultInstance().use {
        it.beginTransaction()
        if (!removeIDList.isNullOrEmpty()) {
          // findFirst removes at most one pass per journeyElementId. A null or empty list still
          // commits an empty transaction.
          for (id in removeIDList) {
            it.where(DeviceBoardingPassModel::class.java)
              .equalTo("debug", deBug).equalTo("webSiteId", userid).equalTo("journeyElementId", id)
              .findFirst()?.deleteFromRealm()
          }
        }
        it.commitTransaction()
      }
    } catch (e: Exception) {
    }
  }

  fun deleteBoardingPassRLOC(deBug: String, userid: String, orderIdList: List<String>?) {
    try {
      Timber.d("[탑승권] $deBug / $userid / $orderIdList 삭제")
      getRealmDefaultInstance().use {
        it.beginTransaction()
        if (!orderIdList.isNullOrEmpty()) {
          for (orderId in orderIdList) {
            // Unlike the per-id delete, findAll removes every pass that shares the orderId.
            it.where(DeviceBoardingPassModel::class.java)
              .equalTo("debug", deBug).equalTo("webSiteId", userid).equalTo("orderId", orderId)
              .findAll().deleteAllFromRealm()
          }
        }
        it.commitTransaction()
      }
    } catch (e: Exception) {
    }
  }

  /**
   * This uses the realm field, so an earlier call must have assigned it. Otherwise it throws
   * UninitializedPropertyAccessException, and this method closes that shared instance.
   */
  fun deleteBoardingPassOld(deBug: String, userid: String, idList: List<String>) {
    Timber.d("[탑승권] $deBug / $userid / $idList 삭제")
    realm.beginTransaction()
    for (id in idList) {
      realm.where(DeviceBoardingPassModel::class.java)
        .equalTo("debug", deBug).equalTo("webSiteId", userid).equalTo("id", id)
        .findFirst()?.deleteFromRealm()
    }
    realm.commitTransaction()
    realm.close()
  }

  fun getBoardingPass(deBug: String, userId: String): List<DeviceBoardingPassModel>? = try {
    getRealmDefaultInstance().use {
      var ret: List<DeviceBoardingPassModel>? = null
      val result = it.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("webSiteId", userId).sort("departureDateTime").findAll()
      if (result != null) {
        // The copy is taken inside use so it stays readable after the instance closes. Any
        // exception gives null.
        ret = it.copyFromRealm(result)
      }
      ret
    }
  } catch (e: Exception) {
    null
  }


  fun getLastBoardingPass(deBug: String, userId: String): List<DeviceBoardingPassModel>? {
    realm = getRealmDefaultInstance()
    var ret: List<DeviceBoardingPassModel>? = null

    val result = realm.where(DeviceBoardingPassModel::class.java)
      .equalTo("debug", deBug).equalTo("webSiteId", userId)
      .sort("departureDateTime").findAll()

    if (result != null && !result.isEmpty()) {
      /** 만료여부 검사 */
      realm.beginTransaction()
      // Only passes where checkDate returns 0 are candidates for deletion, and each is deleted
      // only when check30Day returns false. A failure on one pass is dropped so the rest of the
      // loop still runs.
      result.filter { checkDate(it.departureDateTime, it.departureAirport) == 0 }.forEach {
        try {
          if (check30Day(it.departureDateTime, "UTC") == false) it.deleteFromRealm()
        } catch (e: Exception) {
        }
      }

      realm.commitTransaction()
      // Query again after the commit, because the deletions above change what the first result
      // holds.
      val result2 = realm.where(DeviceBoardingPassModel::class.java)
        .equalTo("debug", deBug).equalTo("webSiteId", userId)
        .sort("departureDateTime").findAll()

      // Copies are detached from Realm, so callers can use them after the instance closes. When
      // nothing matched, the method returns null rather than an empty list.
      ret = realm.copyFromRealm(result2).filter { checkDate(it.departureDateTime, it.departureAirport) == 0 }
    }
    return ret
  }

  fun updateBoardingPass(deBug: String, userid: String) {
    realm = getRealmDefaultInstance()
    realm.beginTransaction()

    val realmResultsForCheck = realm.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("webSiteId", "").findAll()

    val list: List<DeviceBoardingPassModel>? = if (realmResultsForCheck != null) realm.copyFromRealm(realmResultsForCheck) else null

    // The query is copied before this delete because the deleted managed objects can no longer be
    // read afterwards.
    realmResultsForCheck.deleteAllFromRealm()

    // Passes saved with an empty webSiteId are re-keyed to userid. For example, ticket "180123",
    // userid "U1", ICN to NRT gives the id "180123/U1/ICN/NRT".
    list?.forEach { boardingPass ->

        val id = boardingPass.ticketNumber + "/" + userid + "/" + boardingPass.departureAirport + "/" + boardingPass.arrivalAirport
        // The empty let returns Unit, which is not null, so run creates the object only when no
        // pass with that id exists for this debug value.
        realm.where(DeviceBoardingPassModel::class.java).equalTo("debug", deBug).equalTo("id", id).findFirst()?.let {
        } ?: run {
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
            this.debug = deBug
            this.webSiteId = userid
          }
        }
      }
    realm.commitTransaction()

    Timber.tag(TAG).d("Realm 탑승권 정보 변경 ")

    realm.close()
  }

  fun getAllBoardingPassToMigration(userId: String): List<DeviceBoardingPassModel>? {
    // The debug value comes from BASE_DOMAIN instead of a parameter.
    val deBug = setDebugType(Constants.BASE_DOMAIN)
    realm = getRealmDefaultInstance()
    var ret: List<DeviceBoardingPassModel>? = null

    val result = realm.where(DeviceBoardingPassModel::class.java)
      .equalTo("webSiteId", userId)
      .equalTo("debug", deBug).findAll()

    if (result != null && !result.isEmpty()) {

      // This keeps checkDate == 1, while getLastBoardingPass keeps 0.
      ret = realm.copyFromRealm(result).filter { checkDate(it.departureDateTime, it.departureAirport) == 1 }

    }


    return ret
  }
}
