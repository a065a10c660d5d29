/*
 * Runs a passport scan for the main activity and reports the outcome to the web page shown in the
 * current WebViewFragment. initPassportRecognize stores the page's uuid in webUUID, checks
 * permissions and starts CameraPreviewActivity for a result. processPassportOCR then branches on
 * the result code and, on RESULT_OK, hands off to getPassportData, which reads the shared
 * RecognizeResult instance rather than the intent extras. Each outcome sent to the page is a JSON
 * text passed to KE.callback with the uuid and 'callScanPassport', after escapeJsString makes both
 * fit inside single-quoted JavaScript literals.
 */
package com.obvazo.passenger.ui.passport

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.quariro.mobile.data.MIDReaderProfile
import com.quariro.mobile.data.PassportRecognizeResult
import com.quariro.mobile.data.RecognizeResult
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.LogControl
import com.obvazo.passenger.util.RequestPermissionType
import com.obvazo.passenger.util.pushQMEvent
import org.json.JSONObject
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

@SuppressLint("LongLogTag")
@Throws(ParseException::class)
fun MainActivity.processPassportOCR(requestCode: Int, resultCode: Int, data: Intent?) {
    // The scan activity echoes the uuid back as an extra; when it is absent, the value saved by
    // initPassportRecognize in webUUID is used, so the callback still reaches the requesting page.
    val uuid = data?.getStringExtra("uuid") ?: webUUID
    
    when (resultCode) {
        Activity.RESULT_OK -> {
            // Process passport data. The OCR SDK's licence failure (-1) equals RESULT_OK and comes
            // without data; it goes the failure way with the uuid kept by initPassportRecognize.
            getPassportData(data ?: Intent())
            // The "Y" event is pushed for every RESULT_OK, whatever outcome getPassportData
            // reported to the page.
            pushQMEvent(439, "Y")
        }
        Activity.RESULT_CANCELED -> {
            LogControl.d("MainActivity", "passportOCR : onActivityResult : RESULT_CANCELED :" + resultCode)
            Toast.makeText(this, getString(R.string.W006299), Toast.LENGTH_SHORT).show()
            
            // Use WebView context to send callback
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container_fragment)
            if (currentFragment is WebViewFragment) {
                currentFragment.callJavascript(
                    "callback", 
                    "KE.callback('${escapeJsString(uuid)}', 'callScanPassport', '{\"resultCode\": \"9999\",\"msg\": \"RESULT_CANCELED\"}' );"
                )
            }
        }
        -1979019264 -> {
            // The message is first made a valid JSON string by JSONObject.quote, then escaped
            // again by escapeJsString, so the page receives the original JSON text once the
            // single-quoted literal is parsed.
            Toast.makeText(this, getString(R.string.W006300), Toast.LENGTH_LONG).show()
            val errorMsg = "{\"resultCode\": \"201\"," + "\"msg\": ${JSONObject.quote(getString(R.string.W006300))}}"
            (supportFragmentManager.findFragmentById(R.id.container_fragment) as? WebViewFragment)?.callJavascript("callback", "KE.callback('${escapeJsString(uuid)}', 'callScanPassport', '${escapeJsString(errorMsg)}' );")
            pushQMEvent(439, "N")
        }
        else -> {
            // Unlisted result codes only show a toast and push the event; no JavaScript callback
            // is sent.
            Toast.makeText(this, getString(R.string.W006301), Toast.LENGTH_SHORT).show()
            pushQMEvent(439, "N")
        }
    }
}

@SuppressLint("LongLogTag")
fun MainActivity.initPassportRecognize(uuid: String, shared: SharedViewModel) {
    // The uuid is saved before the permission check, so a later result with no uuid extra can
    // still answer this page.
    this.webUUID = uuid
    LogControl.d("MainActivity", "passportOCR Init-PassportRecognize ")
    
    // Without the passport permissions nothing is started, and the page gets no callback from this
    // call.
    if(!checkPermissions(RequestPermissionType.Passport)) {
        return
    }

    val mid: MIDReaderProfile = MIDReaderProfile.getInstance()
    mid.DEBUGABLE = true
    LogControl.d("MainActivity", "passportOCR View-passportRecognize 10")
    try {
        val currentNavItemName = currentActiveBottomNavi()
        // Maps the active bottom navigation label to a GA4 screen name for the camera screen; any
        // other label gives "".
        val value_gtm : String = when (currentNavItemName) {
            "MY Page" -> {
                GA4ScreenName.MY_PAGE_RESERVATION_CHECK_IN_SCAN_PASSPORT.screenName
            }
            "My Trip" -> {
                GA4ScreenName.MY_TRIPS_RESERVATION_CHECK_IN_SCAN_PASSPORT.screenName
            }
            else -> {
                ""
            }
        }

        val intent = Intent(this, CameraPreviewActivity::class.java)
        intent.putExtra("preview_enabled", true)
        intent.putExtra("recog_type", 10)
        intent.putExtra("orientation", 0)
        intent.putExtra("uuid", uuid)
        intent.putExtra("pageNameForGA4", value_gtm)
        // The result comes back through onActivityResult with request code 401.
        startActivityForResult(intent, 401)
    } catch (ex: Exception) {
        // Any exception while building or launching the intent is only logged, and the page
        // receives no callback.
        LogControl.e("MainActivity", ex.message)
    }
}

@SuppressLint("LongLogTag")
@Throws(ParseException::class)
fun MainActivity.getPassportData(intent: Intent?) {
    print("passportOCR getPassportData ")
    
    // processPassportOCR always passes a non-null Intent, so this check only matters for other
    // callers.
    if (intent != null) {
        val uuid: String? = intent.getStringExtra("uuid") ?: webUUID
        // The recognition data come from the shared RecognizeResult instance; the intent is read
        // only for the uuid.
        val result: RecognizeResult = RecognizeResult.getInstance()
        result.toString()
        
        if (result.getRetValue() == 353637664) {
            // success
            val passportResult: PassportRecognizeResult = result.getPassportRecognizeResult()
            var resultMsg = ""

            // Only recognition types 50 and 0 send a callback; any other type leaves the page
            // without a reply.
            when (result.getRecogType()) {
                50 -> {
                    val currentFormat = "yyyyMMdd"
                    val currentFormatter = SimpleDateFormat(currentFormat, Locale.ENGLISH)
                    // Parsed yyyyMMdd dates are printed with a trailing dot, e.g. "19850312"
                    // becomes "1985.03.12.".
                    val formatter = SimpleDateFormat("yyyy.MM.dd.", Locale.ENGLISH)

                    val lastName: String = passportResult.getLastName()
                    val givenName: String = passportResult.getGivenName()
                    val sex: String = passportResult.getPassportSex()
                    val dateOfBirth = passportResult.getDateOfBirth()
                    // A date of birth other than six characters is not parsed and is sent as "".
                    val calcYear: String = if (dateOfBirth.length == 6) formatter.format(currentFormatter.parse(Calculator4DigitYear(dateOfBirth))) else ""

                    var calendarYear: String = passportResult.getPassportExpireDate()
                    // A six-character expiry such as "300115" becomes "20300115", which the expiry
                    // check below then formats as "2030.01.15.".
                    if (passportResult.getPassportExpireDate().length == 6) calendarYear = "20" + passportResult.getPassportExpireDate()

                    val mrzFirst = passportResult.getMrz1stRow()
                    // Drops the first five characters of the first MRZ row; a 44-character row
                    // leaves exactly the 39 characters the next check accepts.
                    val name = mrzFirst.substring("P<KOR".length)
                    if (name.length != 39) {
                        AlertDialog.Builder(this).run {
                            setTitle(getString(R.string.W006301))
                            setMessage(getString(R.string.W006316))
                            // The confirm button has an empty handler and only closes the dialog.
                            setPositiveButton(
                                "확인",
                                DialogInterface.OnClickListener { dialog, which ->
                                })
                            show()
                        }
                        GoogleAnalyticsTools.clickEvent(
                            "Unable to scan",
                            "Scan passport",
                            "", null,
                            "passport_scan_event"
                        )
                        // The same "201" result the generic failure path uses, but with the
                        // unreadable-scan message.
                        resultMsg = "{\"resultCode\": \"201\"," + "\"msg\": ${JSONObject.quote(resources.getString(R.string.W006316))}}"
                        (supportFragmentManager.findFragmentById(R.id.container_fragment) as? WebViewFragment)?.callJavascript("callback", "KE.callback('${escapeJsString(uuid)}', 'callScanPassport', '${escapeJsString(resultMsg)}' );")
                    } else {
                        // An expiry other than eight characters after the prefix (e.g. "" from a short
                        // row) is not parsed and is sent as "".
                        val expiryDate: String = if (calendarYear.length == 8) formatter.format(currentFormatter.parse(calendarYear)) else ""
                        val nationality: String = passportResult.getNationality()
                        val issueingCountry: String = passportResult.getIssueCountry()
                        val passportNumber = passportResult.getPassportNumber()

                        // Each OCR value goes through JSONObject.quote, so quotes or backslashes
                        // in the scanned text keep the JSON valid; "resultCode" "0" marks success.
                        resultMsg = "{\"nationality\": ${JSONObject.quote(nationality)}," + "\"gender\": ${JSONObject.quote(sex)}," +
                                "\"dateOfBirth\": ${JSONObject.quote(calcYear)}," + "\"issueingCountry\": ${JSONObject.quote(issueingCountry)}," +
                                "\"documentNumber\": ${JSONObject.quote(passportNumber)}," + "\"expiryDate\": ${JSONObject.quote(expiryDate)}," +
                                "\"lastName\": ${JSONObject.quote(passportResult.getLastName())}," + "\"firstName\": ${JSONObject.quote(passportResult.getGivenName())}," +
                                "\"resultCode\": \"0\"," + "\"msg\": \"\"}"
                        Timber.d("scan passport data: $resultMsg")
                        val currentFragment = supportFragmentManager.findFragmentById(R.id.container_fragment)
                        (currentFragment as? WebViewFragment)?.callJavascript("callback", "KE.callback('${escapeJsString(uuid)}', 'callScanPassport', '${escapeJsString(resultMsg)}' );")
                    }
                }
                // Recognition type 0 is reported to the page with result code "202" and its own
                // message.
                0 -> {
                    Toast.makeText(applicationContext, R.string.W006302, Toast.LENGTH_SHORT).show()
                    resultMsg = "{\"resultCode\": \"202\"," + "\"msg\": ${JSONObject.quote(resources.getString(R.string.W006302))}}"
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.container_fragment)
                    (currentFragment as? WebViewFragment)?.callJavascript("callback", "KE.callback('${escapeJsString(uuid)}', 'callScanPassport', '${escapeJsString(resultMsg)}' );")
                }
            }
        } else {
            // fail
            Toast.makeText(this, getString(R.string.W006301), Toast.LENGTH_SHORT).show()
            // Any return value other than the success constant is reported as "201" with the
            // generic failure message.
            val resultCode = "201"
            val resultMsg: String = "{\"resultCode\": \"$resultCode\"," + "\"msg\": ${JSONObject.quote(resources.getString(R.string.W006301))}}"
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container_fragment)
            (currentFragment as? WebViewFragment)?.callJavascript("callback", "KE.callback('${escapeJsString(uuid)}', 'callScanPassport', '${escapeJsString(resultMsg)}' );")
        }
    }
}

private fun escapeJsString(value: String?): String {
    // A null value becomes the text "null" here, so the page receives that word rather than an
    // empty string.
    val text = value.toString()
    val sb = StringBuilder(text.length)
    for (c in text) {
        // Each character is handled exactly once, so a backslash added for one character is never
        // escaped again.
        when (c) {
            '\\' -> sb.append("\\\\")
            '\'' -> sb.append("\\'")
            '"' -> sb.append("\\\"")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\u2028' -> sb.append("\\u2028")
            '\u2029' -> sb.append("\\u2029")
            '<' -> sb.append("\\u003C")
            else -> if (c < ' ') sb.append("\\u").append(String.format(Locale.ENGLISH, "%04X", c.toInt())) else sb.append(c)
        }
    }
    return sb.toString()
}

fun Calculator4DigitYear(dateOfBirth: String?): String {
    // A first two characters that are not digits, or a null input (which becomes "null"), make
    // toInt throw NumberFormatException.
    val yearsSubstring = dateOfBirth?.subSequence(0, 2).toString()
    val intParseYearsSubstring =  yearsSubstring.toInt()

    val currentYear = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        LocalDate.now().year % 100
    } else {
        Calendar.getInstance().get(Calendar.YEAR) % 100
    }

    // With a current two-digit year of 24, prefix 85 gives "19850312" and prefix 01 gives
    // "20010203"; only an equal prefix needs the month and day.
    return when {
        intParseYearsSubstring > currentYear -> "19" + dateOfBirth
        intParseYearsSubstring < currentYear -> "20" + dateOfBirth
        else -> {
            val monthsAndDateSubstring = dateOfBirth?.subSequence(2, 6).toString()
            // Month and day read as one number, MMDD, e.g. "0720" becomes 720.
            val intParseMonthsAndDateSubstring =  monthsAndDateSubstring.toInt()

            val currentMonth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate.now().monthValue * 100
            } else {
                // Calendar.MONTH is zero-based
                (Calendar.getInstance().get(Calendar.MONTH) + 1) * 100
            }

            val currentDay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate.now().dayOfMonth
            } else {
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            }

            when {
                // Month times 100 plus day gives the same MMDD form, e.g. month 6 and day 15 give
                // 615; a birth date 720 above that is later this year, so it is placed in the
                // 1900s.
                intParseMonthsAndDateSubstring > currentMonth + currentDay -> {
                    "19" + dateOfBirth
                }
                else -> {
                    "20" + dateOfBirth
                }
            }
        }
    }
}
