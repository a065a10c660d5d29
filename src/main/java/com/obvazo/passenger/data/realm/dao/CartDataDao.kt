/*
 * Stores each user's cart in Realm, keyed by user id (matched case-insensitively) and a debug
 * value that defaults to one derived from the base domain. Reads either copy a record out of a
 * short-lived default realm or return live results from the caller's realm. Writes open the
 * default realm, change records in one transaction and then close it. Write failures are swallowed
 * or only logged.
 */
package com.obvazo.passenger.data.realm.dao

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvazo.passenger.data.realm.CartDataModel
import com.obvazo.passenger.data.realm.isDepartureDatePassed
import com.obvazo.passenger.data.realm.isExpired
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.setDebugType

import android.util.Log
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

import java.util.Date

class CartDataDao {
    /**
     * The realm closes when use returns, so the match is copied into an unmanaged object that
     * stays readable afterwards; the result is null when no cart matches.
     */
    fun findFirst(userId: String, debug: String = setDebugType(Constants.BASE_DOMAIN)): CartDataModel? {
        getRealmDefaultInstance().use { realm ->
            var data = realm.where(CartDataModel::class.java)
                    .equalTo("userId", userId, Case.INSENSITIVE)
                    .equalTo("debug", debug)
                    .findFirst()
            data?.let { data = realm.copyFromRealm(it) }
            return data
        }
    }

    /**
     * Results stay live and bound to mainRealm, so the caller owns that realm and must keep it
     * open while reading them.
     */
    fun findAll(mainRealm : Realm, userId: String, debug: String = setDebugType(Constants.BASE_DOMAIN)): RealmResults<CartDataModel> {
        return mainRealm.where(CartDataModel::class.java)
                .equalTo("userId", userId, Case.INSENSITIVE)
                .equalTo("debug", debug)
                .findAll()
    }

    fun deleteOldData() {

        try{
            getRealmDefaultInstance().use { mainRealm ->
                val oldData = mainRealm.where(CartDataModel::class.java).findAll()

                mainRealm.beginTransaction()
                for (oldModel in oldData) {
                    // Applies to every user and debug value, not only the current one.
                    if (oldModel.isDepartureDatePassed() || oldModel.isExpired()) {
                        oldModel?.deleteFromRealm()
                    }
                }
                mainRealm.commitTransaction()
            }
        } catch (e : Exception ){
        }
    }

    fun replaceCartData(jsonString: String, debug : String = setDebugType(Constants.BASE_DOMAIN)) {
        try{
            val jsonBody = JsonParser.parseString(jsonString).asJsonObject
            val userId = jsonBody.get("userId").asString


            // A userId that is present but empty writes nothing. A missing userId key makes get
            // return null, and the asString call throws, which ends in the log below.
            if (userId == "") return
            getRealmDefaultInstance().use { mainRealm ->

                val oldData = mainRealm.where(CartDataModel::class.java).equalTo("userId", userId, Case.INSENSITIVE)
                .equalTo("debug", debug).findAll()

                mainRealm.beginTransaction()

                oldData?.let {
                    it.deleteAllFromRealm()
                }

                // Old carts are already deleted at this point, so if parsing yields null or the
                // departure has passed, the user is left with no cart.
                val newData = jsonBody.toCartDataModel(type = debug)

                newData?.let {
                    if (!it.isDepartureDatePassed()) mainRealm.insertOrUpdate(it)
                }

                mainRealm.commitTransaction()
            }
        } catch (e : Exception) {
            Log.e("CartDataDao", "replaceCartData failed", e)
        }

    }

    fun deleteCartData(userId: String, debug: String = setDebugType(Constants.BASE_DOMAIN)) {

        try {
            getRealmDefaultInstance().use { mainRealm ->
                val data = mainRealm.where(CartDataModel::class.java)
                    .equalTo("userId", userId, Case.INSENSITIVE)
                    .equalTo("debug", debug)
                    .findAll()

                mainRealm.beginTransaction()
                data?.let {
                    it.deleteAllFromRealm()
                }
                mainRealm.commitTransaction()
            }
        } catch (e : Exception) {
        }

    }


    private fun JsonObject.toCartDataModel(type : String): CartDataModel? {
        return try{
            CartDataModel().apply {
                // The key is cartID with a capital ID, unlike userId; each absent string key
                // becomes an empty string.
                cartId  = get("cartID")?.asString ?: ""
                debug = type
                userId  = get("userId")?.asString ?: ""
                departure = get("departure")?.asString ?: ""
                arrival = get("arrival")?.asString ?: ""
                departureDateTime = get("departureDateTime")?.asString ?: ""
                // Like the other fields, arrivalDate uses null-safe access, so a missing key
                // defaults to an empty string.
                arrivalDate = get("arrivalDate")?.asString ?: ""
                // Counts default to 0 when absent. A non-numeric value makes asInt throw, and the
                // catch returns null for the whole record. For example, ADT 2 with no CHD or INF
                // gives 2, 0, 0.
                adt  = get("ADT")?.asInt ?: 0
                chd  = get("CHD")?.asInt ?: 0
                inf  = get("INF")?.asInt ?: 0
                tripType  = get("tripType")?.asString ?: ""
                checkSeat  = get("checkSeat")?.asString ?: ""
                createdAt = Date()
            }
        }catch (e: Exception){
            null
        }
    }
}
