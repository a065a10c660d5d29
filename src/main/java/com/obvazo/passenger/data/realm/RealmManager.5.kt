package com.obvazo.passenger.data.realm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.util.checkNotiDate
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.getRealmDefaultInstance
import io.realm.Realm
import io.realm.Sort
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import timber.log.Timber

/**
 * One Realm field is shared by every RealmManager; each method assigns it from
 * getRealmDefaultInstance() before using it.
 */
class RealmManager {
    // 저장된 언어 전체 목록 가져오기
    fun getLangListAll(): List<RLanguageCodeName>? {
        realm = getRealmDefaultInstance()
        val results = realm.where(RLanguageCodeName::class.java).findAll()
        // Copying detaches the objects, so they stay readable after close().
        val list = if (results != null) realm.copyFromRealm(results) else null
        realm.close()
        return list
    }

    // 사용 언어 코드(JSON 배열)에 해당하는 언어 목록 가져오기
    fun getLangList(useLanguage: String): List<RLanguageCodeName> {
        realm = getRealmDefaultInstance()
        // useLanguage must be a JSON array of strings, such as ["ko","en"]. The result follows the
        // array order, and codes with no stored entry are skipped.
        val data: ArrayList<String> = Gson().fromJson(useLanguage, object : TypeToken<ArrayList<String>>() {}.type)
        val list = ArrayList<RLanguageCodeName>()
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
        realm = getRealmDefaultInstance()
        realm.beginTransaction()
        for (item in list) {
            // A fresh object is built, so only langCode and langName are saved from each item.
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
        realm = getRealmDefaultInstance()
        // If several rows share a langCode, only the first one found is used. The method returns
        // null when there is no match.
        val data = realm.where(RLanguageCodeName::class.java).equalTo("langCode", langCode).findFirst()
                ?.let { realm.copyFromRealm(it) }
        realm.close()
        return data?.langName
    }

    // 언어 이름으로 언어 코드 가져오기
    fun getLangCode(langName: String): String? {
        realm = getRealmDefaultInstance()
        val data = realm.where(RLanguageCodeName::class.java).equalTo("langName", langName).findFirst()
                ?.let { realm.copyFromRealm(it) }
        realm.close()
        return data?.langCode
    }

    // 국가 코드와 언어 코드로 국가 이름 가져오기
    fun getCountryName(countryCode: String, langCode: String): String? {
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
        realm = getRealmDefaultInstance()
        // This runs on a background thread, so the method returns before the write is done. The
        // completion callbacks close the Realm.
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
                // On a match, only searchDate is refreshed. The stored area codes and airport
                // names stay as they were.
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

        val format = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val current = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))

        val before30Days = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
        before30Days.add(Calendar.DAY_OF_MONTH, 30) //30일후 날짜
        val currentTime = format.format(current.time)

        realm.executeTransactionAsync({
            val findItem = it.where(RBookingItinerary::class.java).findAll()
            for (data in findItem) {
                val searchDate = data.searchDate
                // A record is deleted when checkNotiDate returns true for the current time and its
                // searchDate. A null searchDate throws inside the transaction, which then ends up
                // in the error callback.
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
        // The fields are read here, on the calling thread, so the background transaction only uses
        // plain values and never reads item itself.
        val deleteType = item.type
        val deleteUseMileage = item.useMileage
        val deleteDepartureAirportCode = item.departureAirportCode
        val deleteDepartureAreaCode = item.departureAreaCode
        val deleteDepartureAirportName = item.departureAirportName
        val deleteArrivalAirportCode = item.arrivalAirportCode
        val deleteArrivalAreaCode = item.arrivalAreaCode
        val deleteArrivalAirportName = item.arrivalAirportName

        realm = getRealmDefaultInstance()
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

            if (schedule != null) {
                Timber.d("RRRRRRRRRR 1")
            } else {
                Timber.d("RRRRRRRRRR 2")
            }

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
        realm = getRealmDefaultInstance()

        val schedule = realm.where(RBookingItinerary::class.java).equalTo("type", type).findAll()
        // A detached copy is returned, so callers can use it on any thread.
        return if(schedule != null) realm.copyFromRealm(schedule) else null
    }

    // 여정 임시 컬럼 삭제
    fun tempDelete() {
        realm = getRealmDefaultInstance()
        realm.executeTransactionAsync ({ realm: Realm? ->
            val schedule = realm!!.where(RBookingItinerary::class.java).equalTo("type", 4).findAll()
            schedule.forEach{
                if(it.departureAirportCode.isNullOrEmpty()) {
                    schedule.deleteAllFromRealm()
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
        val resultList = arrayListOf<String>()

        // A null or empty list gives an empty result. Boarding passes with no warnings, and
        // matching warnings with no detail, add nothing. Order is kept and duplicates are not
        // removed.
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

    companion object {
        private val TAG = RealmManager::class.java.simpleName
        private lateinit var realm: Realm
    }

}
