/*
 * Checks that a LiveRealmData wrapping an async Realm query pushes each new result to its
 * observer: first the empty result, then the list holding a row written afterwards. Under
 * Robolectric nothing is delivered until the main looper is drained, so the test idles it once
 * after observing and once after the write.
 */
package com.obvazo.passenger.util

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.data.realm.Migration
import com.obvazo.passenger.data.realm.ReservationListModel
import io.realm.Realm
import io.realm.RealmConfiguration
import org.bson.types.ObjectId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRealmDataTest {

    /** The trip lists observe stored reservations this way (ReservationListModelDao.getListAll). */
    @Test
    fun storedReservationReachesTheTripListObserver() {
        Realm.init(ApplicationProvider.getApplicationContext())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(25).migration(Migration()).build())
        getRealmDefaultInstance().use { realm ->
            val seen = mutableListOf<List<String?>>()
            // The query filters on debug "P", the same value the inserted row carries, so that row
            // is the only one that can match.
            val trips = LiveRealmData(realm.where(ReservationListModel::class.java).equalTo("debug", "P").findAllAsync())
            // copyFromRealm turns the managed results into plain copies before mapping, so each
            // recorded list keeps the values of that delivery.
            trips.observeForever { results -> seen.add(realm.copyFromRealm(results).map { it.reservationRecLoc }) }
            shadowOf(Looper.getMainLooper()).idle()

            realm.executeTransaction {
                it.insertOrUpdate(ReservationListModel(debug = "P", id = ObjectId().toString(), reservationRecLoc = "ABC123"))
            }
            shadowOf(Looper.getMainLooper()).idle()

            // Exactly two deliveries are expected: the first async load, which is empty, and the
            // change notification after the write.
            assertEquals(listOf(emptyList(), listOf("ABC123")), seen)
        }
    }
}
