/*
 * Reads and writes the per-language airport information list in Realm. A save builds a fresh
 * record from the given elements and the current version and stores it in one transaction.
 * Failures roll back and are reported as an error event, never thrown.
 */
package com.obvazo.passenger.data.realm.dao

import com.obvazo.passenger.data.QmInfoItem
import com.obvazo.passenger.data.realm.RAirportInfoList
import com.obvazo.passenger.data.realm.RAirportInfoListElement
import com.obvazo.passenger.util.pushQMEvent

import io.realm.Realm
import io.realm.RealmList

class AirportInfoListDao(val realm: Realm) {
    /**
     * Version number stamped on every record this class saves.
     */
    val CURRENT_VERSION = 1

    /**
     * Returns an object managed by this realm, or null when no list is stored for the code.
     */
    fun getAirportInfoList(langCode: String) : RAirportInfoList? {
        return realm.where(RAirportInfoList::class.java)
            .equalTo("langCode", langCode)
            .findFirst()
    }

    fun insertOrUpdate(langCode: String, list: List<RAirportInfoListElement>) {
        try {
            realm.beginTransaction()
            val rAirportInfoList = realm.where(RAirportInfoList::class.java)
                .equalTo("langCode", langCode)
                .findFirst()

            val rObject = RAirportInfoList().apply {
                val rAirportInfoElement = RealmList<RAirportInfoListElement>().apply {
                    list.forEach { add(it) }
                }
                // Keep the language code already stored, if any
                this.langCode = if (rAirportInfoList?.langCode == null) langCode else rAirportInfoList.langCode
                version = CURRENT_VERSION
                this.airportInfoList = rAirportInfoElement
            }

            realm.insertOrUpdate(rObject)
            realm.commitTransaction()
        } catch (e: Exception) {
            // The error can occur before the transaction has begun, so it is cancelled only while
            // one is actually open.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            pushQMEvent(QmInfoItem(type = "Error", desc = "공항정보 realm 저장 실패 $e"))
        }
    }
}
