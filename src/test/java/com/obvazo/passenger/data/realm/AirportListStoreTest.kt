/*
 * Launches the main screen, then reads the stored airport list for the current language from the
 * default Realm. It checks that the list holds six known codes and is tagged with that language.
 */
package com.obvazo.passenger.data.realm

import com.obvazo.passenger.StartRule
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.airportInfoList
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start stores the server's airport list in Realm (App configures it), and the airport DAO reads it back. */
@RunWith(RobolectricTestRunner::class)
class AirportListStoreTest {
    @get:Rule val start = StartRule()

    @Test
    fun theStartStoresTheServersAirportsForTheLanguage() {
        start.launchMain()
        // Falls back to "en" when no language is set, so the lookup and the langCode check use the
        // same key.
        val lang = SharedPreference.SETTING_LANGUAGE ?: "en"
        // The !! fails the test when no list was stored for that language.
        val stored = Realm.getDefaultInstance().airportInfoList().getAirportInfoList(lang)!!
        val codes = stored.airportInfoList.map { it.airportCode }
        assertTrue(codes.containsAll(listOf("ICN", "GMP", "CJU", "NRT", "LAX", "CDG")))
        assertEquals(lang, stored.langCode)
    }
}
