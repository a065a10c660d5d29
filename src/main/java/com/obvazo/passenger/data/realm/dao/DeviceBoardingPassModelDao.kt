/*
 * Manages boarding passes stored in Realm on the device, all through the realm passed in, so every
 * call must run on that realm's thread. Queries filter by site user id and debug value; the
 * history methods use the id and debug value captured at construction. Before returning past
 * passes, the history methods delete the current user's passes that departed more than 31 days
 * ago. They then return the passes that departed before now, deduplicated and newest first. A
 * separate cleanup applies the same 31-day rule to every stored pass.
 */
package com.obvazo.passenger.data.realm.dao

import androidx.lifecycle.LiveData

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.asLiveData
import com.obvazo.passenger.util.setDebugType

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.util.Calendar
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

class DeviceBoardingPassModelDao(val realm: Realm) {

    /**
     * Both are read once at construction, so a later change to the stored user id is not seen by
     * this instance; an absent id becomes an empty string.
     */
    val DEBUG = setDebugType(Constants.BASE_DOMAIN)
    val USERID = SharedPreference.secretUI ?: ""

    /**
     * The query runs in the background, so the results start empty until Realm finishes loading
     * them.
     */
    fun getAll(deBug: String, userid: String) : LiveData<RealmResults<DeviceBoardingPassModel>> {
        return realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", userid)
            .equalTo("debug", deBug)
            .findAllAsync()
            .asLiveData()
    }

    /**
     * Synchronous counterpart of getAll without the LiveData wrapper; it blocks the calling thread
     * until the query finishes.
     */
    fun findAll(deBug: String, userid: String) : RealmResults<DeviceBoardingPassModel> {
        return realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", userid)
            .equalTo("debug", deBug)
            .findAll()
    }

    fun findAllAsync(deBug: String, userid: String) : RealmResults<DeviceBoardingPassModel> {
        return  realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", userid)
            .equalTo("debug", deBug)
            .findAllAsync()
    }

    fun deleteOldBoardingPasses(){
        // Expiry is departure plus 31 days on a UTC calendar. A pass that departed 32 days ago is
        // deleted, and one that departed 30 days ago is kept.
        val deleteDate = DateTime().withZone(DateTimeZone.UTC)
        // Covers all users and debug values.
        val realmResult = realm.where(DeviceBoardingPassModel::class.java).findAll()

        try {
            realm.beginTransaction()
            realmResult.forEach {
                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                cal.time = it.departureDateTime
                cal.add(Calendar.DAY_OF_MONTH, 31)
                Timber.d("탑승권 시간 오늘: ${deleteDate?.toDate()} / 출발시간: ${it.departureDateTime} / 만료시간: ${cal.time}")
                if (deleteDate?.toDate()?.compareTo(cal.time)!! > 0) {
                    it.deleteFromRealm()
                }
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) realm.cancelTransaction()
        }
    }

    fun getLastAll() : LiveData<RealmResults<DeviceBoardingPassModel>> {
        val deleteDate = DateTime().withZone(DateTimeZone.UTC)
        // Only the current user's passes that have already departed are checked; they are
        // collected into a plain list before any are deleted.
        val realmResult = realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", USERID)
            .equalTo("debug", DEBUG)
            .findAll()
            .filter {
                it.departureDateTime.compareTo(deleteDate.toDate())!! < 0 }.toList()
        try {
            realm.beginTransaction()
            realmResult.forEach {
                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                cal.time = it.departureDateTime
                cal.add(Calendar.DAY_OF_MONTH, 31)
                Timber.d("탑승권 시간 오늘: ${deleteDate?.toDate()} / 출발시간: ${it.departureDateTime} / 만료시간: ${cal.time}")
                if (deleteDate?.toDate()?.compareTo(cal.time)!! > 0) {
                    it.deleteFromRealm()
                }
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) realm.cancelTransaction()
        }

        // Uses the same now as the purge, so the returned set matches what was just checked.
        // Passes sharing flight number, departure time and order id appear once.
        return realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", USERID)
            .equalTo("debug", DEBUG)
            .lessThan("departureDateTime", deleteDate.toDate())
            .distinct("flightNumber", "departureDateTime", "orderId")
            .sort("departureDateTime", Sort.DESCENDING)
            .findAllAsync()
            .asLiveData()
    }

    /**
     * Same purge and query as getLastAll, but the results are returned synchronously on the
     * calling thread.
     */
    fun getLastAllNow(): RealmResults<DeviceBoardingPassModel> {
        val deleteDate = DateTime().withZone(DateTimeZone.UTC)
        val realmResult = realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", USERID)
            .equalTo("debug", DEBUG)
            .findAll()
            .filter {
                it.departureDateTime.compareTo(deleteDate.toDate())!! < 0
            }
            .toList()

        try {
            realm.beginTransaction()
            realmResult.forEach {
                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                cal.time = it.departureDateTime
                cal.add(Calendar.DAY_OF_MONTH, 31)
                Timber.d("탑승권 시간 오늘: ${deleteDate?.toDate()} / 출발시간: ${it.departureDateTime} / 만료시간: ${cal.time}")
                if (deleteDate?.toDate()?.compareTo(cal.time)!! > 0) {
                    it.deleteFromRealm()
                }
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) realm.cancelTransaction()
        }

        return realm.where(DeviceBoardingPassModel::class.java)
            .equalTo("webSiteId", USERID)
            .equalTo("debug", DEBUG)
            .lessThan("departureDateTime", deleteDate.toDate())
            .distinct("flightNumber", "departureDateTime", "orderId")
            .sort("departureDateTime", Sort.DESCENDING)
            .findAll()
    }

    fun insert(item : DeviceBoardingPassModel) {
        // executeTransaction commits on success and cancels then rethrows on failure, so unlike
        // the other writes an error reaches the caller.
        realm.executeTransaction { realm ->
            Timber.d("탑승권 넣기")
            realm.insertOrUpdate(item)
        }
    }

    fun delete(item: DeviceBoardingPassModel) {
        Timber.d("사용자의 탑승권 삭제")
        try {
            realm.beginTransaction()
            // Removes every stored copy matching all these fields for the current user, including
            // duplicates that the history queries show only once; the item itself need not be
            // managed by this realm.
            realm.where(DeviceBoardingPassModel::class.java)
                .equalTo("debug", DEBUG)
                .equalTo("webSiteId", USERID)
                .equalTo("departureDateTime", item.departureDateTime)
                .equalTo("strDepartureDateTime", item.strDepartureDateTime)
                .equalTo("flightNumber", item.flightNumber)
                .equalTo("orderId", item.orderId)
                .findAll()?.let {
                    it.deleteAllFromRealm()
                }
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) realm.cancelTransaction()
        }
    }
}
