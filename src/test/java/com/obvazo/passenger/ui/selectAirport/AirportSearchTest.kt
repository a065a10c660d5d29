package com.obvazo.passenger.ui.selectAirport

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ConvertKoToEn

class AirportSearchTest {

    @Test
    fun koreanKeyboardFormOfTheQuery() {
        // "icn" typed with the Korean layout on, as jamo, and as composed syllables ("인천").
        assertEquals("icn", ConvertKoToEn.korToEng("ㅑㅊㅜ"))
        assertEquals("dlscjs", ConvertKoToEn.korToEng("인천"))
        // The last precomposed syllable "힣" (U+D7A3) converts like the others.
        assertEquals("glg", ConvertKoToEn.korToEng("힣"))
        // Latin text passes through unchanged.
        assertEquals("gmp 2", ConvertKoToEn.korToEng("gmp 2"))
    }
}
