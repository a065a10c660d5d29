package com.obvazo.passenger.util

import android.Manifest

/**
 * App-wide constants. BASE_DOMAIN is the one variable (no trailing "/": site paths start with one): App.onCreate sets it from
 * SharedPreference.SETTING_BASE_URL, and the setter of that setting keeps it in step.
 */
object Constants {

    var BASE_DOMAIN: String? = null

    /** Sub-domain marker a web link is split at to get its path. */
    const val KE_SUB_DOMAIN = ".airline.example"

    /** Hosts whose links count as dynamic links at launch. */
    val DYNAMIC_LINK_HOST_LIST = listOf("link.airline.example")

    /** Local page the web views load while no page is set. */
    const val WEBVIEW_URL = "about:blank"

    /** Two back presses within this many ms leave the app. */
    const val BACKPRESS_TIME = 2000L

    const val FRAGMENT_ANIM_DURATION = 300L

    enum class AnimType { SLIDE_RIGHT_IN_OUT, SLIDE_RIGHT_IN, SLIDE_UP_IN, SLIDE_DOWN_OUT, SLIDE_UP_IN_OUT, DIALOG, NONE }

    enum class LinkType { BLANK, FULL_LINK, CMS_LINK, NON_CMS_LINK, DEEP_LINK }

    /** How a session was started; code goes to the login analytics, gaCode to GA. */
    enum class LoginType(val code: String, val gaCode: String) {
        NORMAL("NORMAL", "normal"), AUTO("AUTO", "auto"), NAV("NAV", "naver"), KAK("KAK", "kakao")
    }

    enum class LoginIdType { ID, SKYPASS_NUMBER }

    /** Security option of the login screen. */
    enum class Login { BIO, PIN, NORMAL, SET_PASSWORD }

    /** Whether a web page asked for a pending launch action. */
    enum class InvokeType { NONE, CALLING, CALLED }

    object DIALOG_TYPE {
        const val BOARDINGPASS = 1
    }

    object Permission {
        const val CAMERA = Manifest.permission.CAMERA
    }

    /** Site paths appended to BASE_DOMAIN. */
    object NAV {
        const val MOBILE_WEBSITE = "/?mobileWeb=Y"
        const val APP_TUTORIAL = "/contents/app-tutorial"
        const val EVENT = "/promotion/event"
        const val WIFI = "/contents/wifi"
        const val BONUS_PASSENGER_DETAIL = "/contents/bonus-passenger"
    }

    // --- trips ---
    /** Travel-guide codes as the server sends them (categoryCode, categoryItemCode, travelGuideCode). */
    object TravelGuideCategoryType {
        const val BEFORE = "BEFORE"
        const val DDAY = "DDAY"
    }

    object CategoryItemType {
        const val PREPARE = "PREPARE"
        const val BOARDING = "BOARDING"
        const val DEPARTURE = "DEPARTURE"
        const val ARRIVAL = "ARRIVAL"
    }

    object TripGuideType {
        const val BAGGAGE_INFO = "BAGGAGE_INFO"
        const val BOARDING_TIME = "BOARDING_TIME"
        const val CHECKIN_DEADLINE = "CHECKIN_DEADLINE"
        const val LOUNGE = "LOUNGE"
    }

    /** Service codes (and meal category names) the flight-service lists group by. */
    object TRIP {
        val MEAL = listOf("MEAL", "In-flight meals")
        val IN_FLIGHT_SHOPPING = listOf("DUTYFREE")
        val LIGHT_MEALS_BEVERAGES = listOf("LIGHTMEAL")
        val SNACK_BEVERAGES = listOf("SNACK")
    }

    /** Sections of the flight detail whose loading the progress bar tracks. */
    object FLIGHTINFO {
        const val TYPE1 = 1
        const val TYPE2 = 2
        const val TYPE3 = 3
        const val TYPE4 = 4
        const val TYPE5 = 5
        const val TYPE6 = 6
    }

    // --- booking ---
    object BOOKING {
        /** My Cart row actions (BookingCartAdapter -> BookingCartFragment). */
        const val CART_DEL = 0
        const val CART_WEB = 1

        /** Korean airports; those that also serve international routes. */
        val KOREAN_AIRPORT_ALL = listOf("ICN", "GMP", "PUS", "CJU", "TAE", "CJJ", "KWJ", "MWX", "RSU", "USN", "KPO", "HIN", "WJU", "YNY", "KUV")
        val KOREAN_AIRPORT_INTER = listOf("ICN", "GMP", "PUS", "CJU", "TAE", "CJJ", "MWX")
    }
}
