package com.obvazo.passenger.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedRulesTest {

    @Test
    fun dateConversions() {
        // A local time with its airport's offset names the instant in UTC.
        assertEquals(1715301000000L, "2024-05-10T09:30:00+09:00".setDateLocalToUtc().time)
        assertEquals(1715301000000L, setDateUtcToUtc("2024-05-10T00:30:00Z").time)
        assertEquals("20240510", "2024-05-10T09:30:00+09:00".tryParseOffsetDateTime()?.tryFormat("yyyyMMdd"))
        assertNull(createSimpleDateFormat("yyyyMMdd").parseNullable("date"))
        assertEquals(createSimpleDateFormat("yyyyMMddHHmm").parse("202405100930"), DateParser.parse("202405100930"))
        assertNull(DateParser.parse("next tuesday"))
        assertEquals(14, getMajorVersion("14.1.2"))
    }

    @Test
    fun linkTypes() {
        assertEquals(Constants.LinkType.BLANK, checkLinkType(" "))
        assertEquals(Constants.LinkType.FULL_LINK, "https://www.airline.example/kr/ko/booking".checkLinkType())
        assertEquals(Constants.LinkType.DEEP_LINK, checkLinkType("obvazo://trip?pnr=ABC123"))
        assertEquals(Constants.LinkType.CMS_LINK, checkLinkType("/kr/ko/booking/promotion"))
        assertEquals(Constants.LinkType.NON_CMS_LINK, checkLinkType("/mypage/skypass"))
        assertTrue("https://wwwstgt.airline.example/kr/en/event".isObvazoDomainUrl())
        assertTrue(isCMSLink("https://wwwstgt.airline.example/kr/en/event"))
        assertFalse("https://www.elsewhere.example/kr/en".isObvazoDomainUrl())
        // Realm rows and test cookies are keyed by the server a domain names.
        assertEquals("STGT", setDebugType("https://wwwstgt.airline.example"))
        assertEquals("WWW", "http://127.0.0.1:8080".setDebugType())
    }
}
