package com.obvazo.passenger.data.realm

import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getRealmDefaultInstance
import io.realm.Realm
import java.util.Locale
import java.util.UUID
import timber.log.Timber

 class RealmManager {

    /* 공항 정보 */
    fun getAirportInfoList(langCode: String): RAirportInfoList? {
        realm = getRealmDefaultInstance()
        var rAirportInfoList = realm.where(RAirportInfoList::class.java).equalTo("langCode", langCode).findFirst()
        // A detached copy is returned because the managed object becomes unusable once the Realm
        // is closed on the next line.
        var result = if(rAirportInfoList!= null) realm.copyFromRealm(rAirportInfoList) else null
        realm.close()

        return result
    }


    fun insertAirportInfoListAll(langCode: String, list: List<RAirportInfoListElement>) {

        realm = getRealmDefaultInstance()
        // The transaction runs in the background and returns at once, so the Realm is closed only
        // in the success or error callback.
        realm.executeTransactionAsync({

            var rAirportInfo = it.where(RAirportInfoList::class.java).equalTo("langCode", langCode).findFirst()

            // The existing list for this langCode is deleted first so that createObject does not
            // collide on the same primary key.
            if(rAirportInfo != null) {
                rAirportInfo.deleteFromRealm()
            }

            var rAirportInfoListRealmObject = it.createObject(RAirportInfoList::class.java, langCode)

            for (index in 0 until list.size) {
                rAirportInfoListRealmObject.airportInfoList.add(list[index])
            }

        }, {
            Timber.tag(TAG).d("Realm 공항정보 넣기 ")
            realm.close()

        }, {
            it.printStackTrace()
            realm.close()
        })
    }

    fun getAirportName(langCode: String, airportCode: String, boardingPass: Boolean? = null): String {

        try{
            if(airportCode.isEmpty())
                return ""

            // use closes the instance on exit, so the match is copied out before the block ends.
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

                        // For these codes only the text before the first comma is kept. For any
                        // other code the result is also cut at the first "/" unless boardingPass
                        // is true. For example, "A/B,C" gives "A/B" with a boarding pass and "A"
                        // without one.
                        when (airportCode) {
                            "GMP", "HND", "PVG", "NRT", "SHA", "ICN" -> return airport.airportName?.split(",")?.get(0)!!
                            else -> {

                                return if (boardingPass == true) {
                                    airport.airportName?.split(",")?.get(0)!!
                                } else {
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

        // Reached only when an exception was thrown; the caller gets "" just as it does for a
        // missing airport.
        return ""


    }

    fun getAreaCode(langCode: String, airportCode: String): String {

        var airportInfo = getAirportInfo(langCode, airportCode)
        return airportInfo?.areaCode ?: ""
    }

    fun getTimeZone(langCode: String, airportCode: String): String {

        var airportInfo = getAirportInfo(langCode, airportCode)
        return airportInfo?.timeZone ?: ""
    }

    fun getAirportInfo(langCode: String, airportCode: String): RAirportInfoListElement? {
        realm = getRealmDefaultInstance()
        var rAirportInfoList = realm.where(RAirportInfoList::class.java).equalTo("langCode", langCode).findFirst()
        var airportInfoList = if(rAirportInfoList!= null) realm.copyFromRealm(rAirportInfoList) else null
        realm.close()

        if(airportInfoList != null) {
            if(airportInfoList.airportInfoList != null && !airportInfoList.airportInfoList.isNullOrEmpty()) {
                airportInfoList.airportInfoList?.forEach {
                    // The first element with a matching code wins, and the scan is linear over the
                    // detached copy.
                    if(it.airportCode == airportCode)
                        return it
                }
            }
        }

        return null
    }

    fun getTimeZone(airportCode: String): String {

        return try {

            // The language comes from the stored setting rather than from a parameter.
            var langCode = SharedPreference.SETTING_LANGUAGE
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
            return ""
        }
    }

    fun insertFlightInfo(info: List<RFlightInfoList>){

        realm = getRealmDefaultInstance()
        realm.beginTransaction()
        // The delete and the inserts share one transaction, so the whole replacement is committed
        // together.
        realm.where(RFlightInfoList::class.java).findAll().deleteAllFromRealm()
        info.forEach {

            // A fresh random key is made for every row, so keys never carry over between calls.
            var uuid = UUID.randomUUID()
            val realmFlight = realm.createObject(RFlightInfoList::class.java, uuid.toString())
            realmFlight.debug = it.debug
            realmFlight.userId = it.userId
            realmFlight.departureDate = it.departureDate
            realmFlight.reservationNumber = it.reservationNumber
            realmFlight.reservationRecLoc = it.reservationRecLoc
            // Names are upper-cased with the device's default locale.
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

        realm.commitTransaction()
        realm.close()
    }



    fun insertCountry(langCode: String, list: List<RCountryCodeName>) {

        realm = getRealmDefaultInstance()
        realm.executeTransactionAsync({

            // Only rows of this langCode are removed. New rows take their langCode from each
            // element, not from the parameter.
            var countryCodeName = it.where(RCountryCodeName::class.java).equalTo("langCode", langCode).findAll()

            if(countryCodeName != null) {
                countryCodeName.deleteAllFromRealm()
            }

            for (index in 0 until list.size) {
                val realmCountry = it.createObject(RCountryCodeName::class.java)
                realmCountry.countryCode = list[index].countryCode
                realmCountry.countryName = list[index].countryName
                realmCountry.langCode = list[index].langCode
                realmCountry.useLanguage = list[index].useLanguage
            }

        }, {
            Timber.tag(TAG).d("Realm 설정 언어 국가 넣기 ")
            realm.close()

        }, {
            it.printStackTrace()
            realm.close()
        })
    }

    fun getCountryListAll(): List<RCountryCodeName>? {
        realm = getRealmDefaultInstance()
        // Rows of every language are returned, not just one.
        var rCountryCodeNameList = realm.where(RCountryCodeName::class.java).findAll()
        var countryCodeNameList = if(rCountryCodeNameList != null) realm.copyFromRealm(rCountryCodeNameList) else null
        realm.close()
        return countryCodeNameList
    }

    companion object {
        /**
         * One Realm handle shared by every RealmManager instance; each method reassigns it before
         * use and closes it when done.
         */
        private lateinit var realm: Realm
        private val TAG = RealmManager::class.java.simpleName
    }
}
