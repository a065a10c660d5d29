package com.obvazo.passenger.util

import org.junit.Assert.assertEquals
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
        assertEquals("14", getMajorVersion("14.1.2"))
    }
}
