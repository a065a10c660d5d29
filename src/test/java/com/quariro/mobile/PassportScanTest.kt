package com.quariro.mobile

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.App
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.passport.CameraPreviewActivity
import com.obvazo.passenger.ui.passport.initPassportRecognize
import com.obvazo.passenger.util.SharedPreference
import com.quariro.izmobilereader.IZMobileReaderResult
import com.quariro.izmobilereader.IZMobileReaderResultField
import com.quariro.mobile.data.PassportRecognizeResult
import com.quariro.mobile.data.RecognizeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassportScanTest {

    @Test
    @Config(application = App::class)
    fun withoutALicenceTheScanScreenClosesWithTheLicenceFailureCode() {
        val server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the page's callScanPassport
        main.initPassportRecognize("page-1", main.shared)
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(401, scan.requestCode)
        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java, scan.intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(-1, shadowOf(activity).resultCode)
        server.stop()
    }

    @Test
    fun aRecognisedPassportIsReadFromItsMrzWithCheckDigits() {
        val engine = IZMobileReaderResult().apply {
            type = 50
            fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ1, "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", Rect()))
            fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ2, "L898902C36UTO7408122F1204159ZE184226B<<<<<10", Rect()))
        }
        val result = RecognizeResult.getInstance()
        result.setRecognizeResult(Robolectric.buildActivity(Activity::class.java).get(), 353637664, engine, 0.5f)

        assertEquals(353637664, result.retValue)
        assertEquals(50, result.recogType)
        val passport = result.passportRecognizeResult
        assertEquals(listOf("ERIKSSON", "ANNA MARIA", "L898902C3", "UTO", "740812", "F", "120415", "UTO", "ZE184226B"),
            listOf(passport.lastName, passport.givenName, passport.passportNumber, passport.nationality, passport.dateOfBirth,
                passport.passportSex, passport.passportExpireDate, passport.issueCountry, passport.passportPersonalNumber))
        assertEquals(listOf("true", "true", "true", "true", "true"),
            listOf(passport.passportNumberVerified, passport.dateOfBirthVerified, passport.passportExpireDateVerified,
                passport.passportPersonalNumberVerifed, passport.passportChecksumVerified))
        assertEquals(39, passport.mrz1stRow.substring("P<KOR".length).length)

        engine.fields[1].text = "L898902C36UTO7408121F1204159ZE184226B<<<<<10"
        result.setRecognizeResult(Robolectric.buildActivity(Activity::class.java).get(), 353637664, engine, 0.5f)
        assertEquals("false", result.passportRecognizeResult.dateOfBirthVerified)
        assertEquals("false", result.passportRecognizeResult.passportChecksumVerified)
    }
}
