package com.obvazo.passenger.data.realm.dao

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.data.realm.Migration
import com.obvazo.passenger.data.realm.RAirportInfoListElement
import com.obvazo.passenger.util.getRealmDefaultInstance
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirportInfoListDaoTest {

    @Test
    fun savedAirportsAreReadBackAndSearchedByCode() {
        Realm.init(ApplicationProvider.getApplicationContext())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("airports.realm").schemaVersion(25).migration(Migration()).build())
        getRealmDefaultInstance().use {
            AirportInfoListDao(it).insertOrUpdate("en", listOf(
                RAirportInfoListElement(airportCode = "ICN", airportName = "Seoul/Incheon", timeZone = "Asia/Seoul"),
                RAirportInfoListElement(airportCode = "NRT", airportName = "Tokyo/Narita", timeZone = "Asia/Tokyo")))
        }

        getRealmDefaultInstance().use {
            val stored = AirportInfoListDao(it).getAirportInfoList("en")!!
            assertEquals(1, stored.version)
            assertEquals(2, stored.airportInfoList.size)
            assertEquals("Asia/Tokyo", stored.airportInfoList.where().equalTo("airportCode", "NRT").findFirst()?.timeZone)
        }
    }
}
