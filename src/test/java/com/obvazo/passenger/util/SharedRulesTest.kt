/*
 * Pins down shared helpers from the util package with fixed inputs: date parsing and time-zone
 * conversion, link classification and domain checks, the headers AddHeaderInterceptor adds to a
 * request, and per-server cookie agreement. The header and cookie test reads and writes
 * SharedPreference settings, so it runs under the App class and sets each value it checks before
 * reading it.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.App
import com.obvazo.passenger.network.AddHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
        // 09:30 at +09:00 and 00:30Z are the same instant: 2024-05-10T00:00Z is 1715299200 s after
        // the epoch, and adding 1800 s gives 1715301000000 ms for both.
        assertEquals(1715301000000L, setDateUtcToUtc("2024-05-10T00:30:00Z").time)
        assertEquals("20240510", "2024-05-10T09:30:00+09:00".tryParseOffsetDateTime()?.tryFormat("yyyyMMdd"))
        // Unparseable text yields null here rather than an exception, and DateParser likewise
        // returns null for free text.
        assertNull(createSimpleDateFormat("yyyyMMdd").parseNullable("date"))
        assertEquals(createSimpleDateFormat("yyyyMMddHHmm").parse("202405100930"), DateParser.parse("202405100930"))
        assertNull(DateParser.parse("next tuesday"))
        // Only the part before the first dot counts, so "14.1.2" gives 14.
        assertEquals(14, getMajorVersion("14.1.2"))
    }

    @Test
    fun linkTypes() {
        // Whitespace alone counts as blank; a full http(s) URL, a custom-scheme link and a bare
        // path are told apart, and a path starting with a country and language segment counts as a
        // CMS page.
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

    @Test
    @Config(application = App::class)
    fun headersAndCookieAgreement() {
        SharedPreference.SETTING_LANGUAGE = "ko"
        SharedPreference.SETTING_COUNTRY_CODE = "kr"
        var sent: Request? = null
        // Interceptors run in the order added, so the second one sees the request after
        // AddHeaderInterceptor has set its headers, and it answers with a canned 200 instead of
        // reaching the network.
        OkHttpClient.Builder().addInterceptor(AddHeaderInterceptor("token-1")).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("http://127.0.0.1/api").build()).execute()
        assertEquals(listOf("ko", "kr", "token-1", HD_ksessionId()), listOf("hlang", "hcountry", "Authorization", "ksessionId").map { sent?.header(it) })
        assertTrue(sent?.header("User-Agent")!!.startsWith("ObvaZo Mobile App/" + HD_appVersion()))

        // Agreement is kept per server: the staging list doesn't answer for production.
        SharedPreference.SETTING_BASE_URL = "https://wwwstgt.airline.example"
        SharedPreference.COOKIE_AGREE_LIST = """[{"cookieCd":"AC","isAgree":false},{"cookieCd":"PC","isAgree":false}]"""
        setCookieAgree("AC", true)
        // A null cookie code reads as not agreed.
        assertEquals(listOf(true, false, false), listOf("AC", "PC", null).map { it.isCookieAgree() })
        SharedPreference.setAllCookieAgree(true)
        assertTrue("PC".isCookieAgree())
        // The same code reads false again once the base URL names production, whose list is not
        // written in this test.
        SharedPreference.SETTING_BASE_URL = "https://www.airline.example"
        assertFalse("AC".isCookieAgree())
    }
}

