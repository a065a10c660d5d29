/*
 * Tests the passport-scan path. A web page's scan request starts CameraPreviewActivity for a
 * result, the reader's output is kept in the RecognizeResult singleton, and the app answers the
 * page with a KE.callback JavaScript call carrying JSON. One test shows the scan screen closing at
 * once without a licence. One feeds recognised MRZ rows with missing dates through to the page's
 * callback, and one parses MRZ rows directly and checks the check-digit flags.
 */
package com.quariro.mobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.CookieSyncManager
import android.webkit.WebView
import androidx.core.os.bundleOf
import android.graphics.Rect
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.goOnline
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.passport.CameraPreviewActivity
import com.obvazo.passenger.ui.passport.initPassportRecognize
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.SharedPreference
import com.quariro.izmobilereader.IZMobileReaderResult
import com.quariro.izmobilereader.IZMobileReaderResultField
import com.quariro.mobile.data.PassportRecognizeResult
import com.quariro.mobile.data.RecognizeResult
import org.junit.Assert.assertEquals
import org.json.JSONObject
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
        // The scan screen is started for a result; the test takes its intent instead of letting it
        // run.
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(401, scan.requestCode)
        // Built from the same intent the app sent; with no licence here, setup alone finishes it
        // and leaves result code -1.
        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java, scan.intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(-1, shadowOf(activity).resultCode)
        server.stop()
    }

    @Test
    @Config(application = App::class)
    fun aScanWithoutTheBirthOrExpiryDateAnswersThePageInsteadOfClosingTheApp() {
        val server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.CAMERA)
        // a constructed WebView sets up CookieSyncManager on a device; Robolectric's doesn't
        @Suppress("DEPRECATION") CookieSyncManager.createInstance(ApplicationProvider.getApplicationContext<App>())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.initWebView()
        goOnline(ApplicationProvider.getApplicationContext())
        pause()
        // The page is opened in a WebViewFragment from the stub server's trip URL, and the test
        // waits until that fragment is the one shown before asking for scans.
        main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_fragment) is WebViewFragment })
        // The page asks for a scan; the scan screen closes with what the engine read (the licence check is not run here).
        fun scan(uuid: String, mrz1: String, mrz2: String): JSONObject {
            main.initPassportRecognize(uuid, main.shared)
            val request = shadowOf(main).nextStartedActivityForResult
            // The result intent carries only the uuid, so the MRZ rows reach the handler through
            // the RecognizeResult singleton, which must be filled before the result is delivered.
            RecognizeResult.getInstance().setRecognizeResult(main, 353637664, IZMobileReaderResult().apply {
                type = 50
                fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ1, mrz1, Rect()))
                fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ2, mrz2, Rect()))
            }, 0.5f)
            // Delivers RESULT_OK with the uuid to MainActivity, as the scan screen would on
            // closing.
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("uuid", uuid))
            // Drains the main looper so that work posted there, including the page callback, has
            // run before the last script is read.
            shadowOf(Looper.getMainLooper()).idle()
            val js = shadowOf(WebViewFragment.webView as WebView).lastEvaluatedJavascript
            assertTrue(js, js.startsWith("KE.callback('$uuid', 'callScanPassport', '"))
            // Cuts out the quoted argument and unescapes it: KE.callback('page-1',
            // 'callScanPassport', '{\"resultCode\":\"0\"}' ); becomes {"resultCode":"0"}.
            return JSONObject(js.substringAfter("'callScanPassport', '").substringBeforeLast("' );").replace("\\\"", "\""))
        }
        // In the first scan the birth-date positions hold fillers, so dateOfBirth is empty while
        // expiry 120415 becomes 2012.04.15.; in the second the row stops after the sex, so expiry
        // is empty and birth 740812 becomes 1974.08.12.
        val fields = listOf("resultCode", "documentNumber", "dateOfBirth", "expiryDate", "lastName")
        // a passport whose holder's date of birth is unknown (fillers in its place)
        assertEquals(listOf("0", "L898902C3", "", "2012.04.15.", "ERIKSSON"),
            scan("page-1", "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", "L898902C36UTO<<<<<<<F1204159ZE184226B<<<<<10").let { json -> fields.map { json.getString(it) } })
        // a second row read only up to the sex: no expiry
        assertEquals(listOf("0", "L898902C3", "1974.08.12.", "", "ERIKSSON"),
            scan("page-2", "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", "L898902C36UTO7408122F").let { json -> fields.map { json.getString(it) } })
        server.stop()
    }

    @Test
    fun aRecognisedPassportIsReadFromItsMrzWithCheckDigits() {
        val engine = IZMobileReaderResult().apply {
            type = 50
            fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ1, "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", Rect()))
            // The second row splits as document number L898902C3 with check digit 6, nationality
            // UTO, birth 740812 with 2, sex F, expiry 120415 with 9, personal number ZE184226B
            // padded with fillers and check 1, then the final composite digit 0.
            fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ2, "L898902C36UTO7408122F1204159ZE184226B<<<<<10", Rect()))
        }
        val result = RecognizeResult.getInstance()
        result.setRecognizeResult(Robolectric.buildActivity(Activity::class.java).get(), 353637664, engine, 0.5f)

        assertEquals(353637664, result.retValue)
        assertEquals(50, result.recogType)
        val passport = result.passportRecognizeResult
        // The given names come from row one after the double filler, with single fillers turned
        // into spaces: ANNA<MARIA gives "ANNA MARIA".
        assertEquals(listOf("ERIKSSON", "ANNA MARIA", "L898902C3", "UTO", "740812", "F", "120415", "UTO", "ZE184226B"),
            listOf(passport.lastName, passport.givenName, passport.passportNumber, passport.nationality, passport.dateOfBirth,
                passport.passportSex, passport.passportExpireDate, passport.issueCountry, passport.passportPersonalNumber))
        assertEquals(listOf("true", "true", "true", "true", "true"),
            listOf(passport.passportNumberVerified, passport.dateOfBirthVerified, passport.passportExpireDateVerified,
                passport.passportPersonalNumberVerifed, passport.passportChecksumVerified))
        // Row one must keep 44 characters; only the five-character length of the prefix string
        // matters here.
        assertEquals(39, passport.mrz1stRow.substring("P<KOR".length).length)

        // Changes only the birth-date check digit from 2 to 1, so the birth-date flag and the
        // composite check, which covers that field, turn false.
        engine.fields[1].text = "L898902C36UTO7408121F1204159ZE184226B<<<<<10"
        result.setRecognizeResult(Robolectric.buildActivity(Activity::class.java).get(), 353637664, engine, 0.5f)
        assertEquals("false", result.passportRecognizeResult.dateOfBirthVerified)
        assertEquals("false", result.passportRecognizeResult.passportChecksumVerified)
    }
}
