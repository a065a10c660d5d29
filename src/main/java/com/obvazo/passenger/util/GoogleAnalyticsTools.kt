/*
 * Sends Firebase Analytics (GA4) user properties and events. screenView fills user properties from
 * the remembered SharedViewModel and logs screen_view, while clickEvent and dDayEvent log custom
 * events. Every event bundle starts from createDefaultBundle, which stamps the page name and the
 * local date, time, weekday and timezone. pageNameSet keeps visited screens in order and moves a
 * repeated name to the end, so its last element serves as the current screen for dDayEvent and for
 * clickEvent calls without a page name. screenView only logs once some call has supplied a
 * SharedViewModel, and no event is sent while BuildConfig.DEVELOP_MODE is true.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.webview.WebAppInterface.Companion.ga4_cid
import com.obvazo.passenger.ui.webview.WebAppInterface.Companion.mFirebaseAnalytics
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import timber.log.Timber

/**
 * All state lives in the companion object, so it is shared by every caller in the process.
 */
class GoogleAnalyticsTools {
    companion object {

        private const val TAG = "GA4"

        private const val CLICK_EVENT = "click_event"
        /**
         * Remembered from the latest screenView call that passes a view model, so later calls may
         * omit it.
         */
        private var sharedVM: SharedViewModel? = null
        private val timeStampFormat = SimpleDateFormat("h:mm a | EEEE", Locale.US)
        private val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        private val localTimezoneFormat = SimpleDateFormat("Z", Locale.US)
        private val localTimeFormat = SimpleDateFormat("HH:mm", Locale.US)
        private val localDayFormat = SimpleDateFormat("EEE", Locale.US)
        /**
         * Insertion-ordered, so removing and re-adding a name moves it to the end and makes
         * lastOrNull the most recent screen.
         */
        private val pageNameSet = LinkedHashSet<String>()
        /**
         * Fallback page name for clickEvent when pageNameSet has been emptied by removePageName.
         */
        private var lastScreenViewName = ""

        fun screenView(context: Context?, pageName: GA4ScreenName, shared: SharedViewModel? = null) {
            screenView(context, pageName.screenName, shared)
        }

        fun screenView(context: Context?, pageName: String, shared: SharedViewModel? = null) {
            try {
                if (context == null || pageName.isEmpty()) return
                // With no view model given now or earlier, nothing is logged.
                if (shared == null && sharedVM == null) return
                if (shared != null) sharedVM = shared
                // The analytics instance is created here if not yet set. The app instance id
                // arrives asynchronously into ga4_cid[0], so up_cid on this first call may still
                // hold the older value.
                if (mFirebaseAnalytics == null) {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context).apply {
                        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
                            if (it.isSuccessful) {
                                ga4_cid[0] = it.result
                            }
                        }
                    }
                }
                mFirebaseAnalytics?.apply {
                    setUserProperty("up_cid", ga4_cid[0])
                    setUserProperty("up_ke_language", HD_hlang())
                    setUserProperty("up_ke_country", HD_hcountry())
                    setUserProperty("up_device_channel", "app")
                    // Y only when both the push setting and the marketing push setting are on.
                    setUserProperty("up_promo_push_yn", if (SharedPreference.SETTING_PUSH == true && SharedPreference.SETTING_PUSH_MARKETING) "Y" else "N")
                    val loginAccessToken = sharedVM?.loginAccessToken?.value?.peekContent()
                    setUserProperty("up_login_status", if (loginAccessToken.isNullOrEmpty()) "N" else "Y")
                }
                val loginAccessToken = sharedVM?.loginAccessToken?.value?.peekContent()
                // Member properties are set only for a logged-in user, and each is skipped when
                // its value is null or empty, so an earlier value stays in place.
                if (!loginAccessToken.isNullOrEmpty()) {
                    mFirebaseAnalytics?.apply {
                        setUserProperty("up_login_type", sharedVM?.typeUsedToLogin?.value?.gaCode ?: Constants.LoginType.NORMAL.gaCode)
                    }
                    sharedVM?.loginAAInfo?.apply {
                        val upMemberInfoGender = member_info_gender?.takeIf { it.isNotEmpty() }
                        val memberInfoAge = member_info_age.toIntDefaultValue(-1)
                        // Five-year buckets: 37 gives 37/5*5 = 35, so "35~39"; over 89 gives
                        // "90~"; the default -1 sets nothing.
                        val upMemberInfoAge = if (memberInfoAge == -1) null else if (memberInfoAge > 89) "90~" else "${(memberInfoAge / 5) * 5}~${((memberInfoAge / 5) * 5) + 4}"
                        // Non-digits are stripped first, so "12,345" becomes 12345 and falls in
                        // the bucket "10000~19999".
                        val memberInfoMiles = member_info_remaining_miles?.replace("[^0-9]".toRegex(), "").toIntDefaultValue(-1)
                        val upMemberInfoMiles = if (memberInfoMiles == -1) null else "${(memberInfoMiles / 10000) * 10000}~${((memberInfoMiles / 10000) * 10000) + 9999}"
                        val upMemberInfoTier = member_info_tier?.takeIf { it.isNotEmpty() }
                        val upMemberPromoEmailDm = member_promo_email_dm_yn?.takeIf { it.isNotEmpty() }
                        val upMemberSmsYn = member_sms_yn?.takeIf { it.isNotEmpty() }
                        val upMemberInfoPlccCard = member_info_plcc_card?.takeIf { it.isNotEmpty() }
                        mFirebaseAnalytics?.apply {
                            if (upMemberInfoGender != null) setUserProperty("up_member_info_gender", upMemberInfoGender)
                            if (upMemberInfoAge != null) setUserProperty("up_member_info_age", upMemberInfoAge)
                            if (upMemberInfoTier != null) setUserProperty("up_member_info_tier", upMemberInfoTier)
                            if (upMemberPromoEmailDm != null) setUserProperty("up_member_promo_email_dm", upMemberPromoEmailDm)
                            if (upMemberSmsYn != null) setUserProperty("up_member_sms_yn", upMemberSmsYn)
                            if (upMemberInfoMiles != null) setUserProperty("up_member_info_miles", upMemberInfoMiles)
                            if (upMemberInfoPlccCard != null) setUserProperty("up_member_info_plcc_card", upMemberInfoPlccCard)
                        }
                    }
                }

                var screenBundle = createDefaultBundle(pageName)
                // Remove then add, so a revisited screen moves to the end instead of keeping its
                // first position.
                pageNameSet.remove(pageName)
                pageNameSet.add(pageName)
                lastScreenViewName = pageName
                Timber.tag(TAG).d("screenStack: ${pageNameSet.toString()}")
                screenBundle = Bundle(screenBundle).apply {
                    putString("screen_name", pageName)
                }
                Timber.tag(TAG).d("screenBundle: $screenBundle")
                if (!BuildConfig.DEVELOP_MODE) mFirebaseAnalytics?.logEvent("screen_view", screenBundle)
            } catch (e: Exception) {}
        }

        fun dDayEvent(dDay: String, pageName: String) {
            try {
                if (dDay.isEmpty()) return
                // Logs only while the most recently recorded screen is HOME.
                if (pageNameSet.lastOrNull() != GA4ScreenName.HOME.screenName) return
                var eventBundle = createDefaultBundle(pageName)
                eventBundle = Bundle(eventBundle).apply {
                    putString("ep_d_day", dDay)
                }
                Timber.tag(TAG).d("dDayEventBundle: $eventBundle")
                if (!BuildConfig.DEVELOP_MODE) mFirebaseAnalytics?.logEvent("d_day_impression_event", eventBundle)
            } catch (e: Exception) {}
        }

        fun clickEvent(clickName: String?, clickArea: String?, pageName: GA4ScreenName, bundle: Bundle? = null, eventName: String = CLICK_EVENT) {
            clickEvent(clickName, clickArea, pageName.screenName, bundle, eventName)
        }

        fun clickEvent(clickName: String?, clickArea: String?, pageName: String = "", bundle: Bundle? = null, eventName: String = CLICK_EVENT) {
            if (clickName == null || clickArea == null) return
            try {
                // Page name comes from the argument, else the last screen in pageNameSet, else
                // lastScreenViewName.
                var eventBundle = if (pageName.isNotEmpty()) {
                    createDefaultBundle(pageName)
                } else {
                    pageNameSet.lastOrNull()?.let {
                        createDefaultBundle(it)
                    } ?: run {
                        createDefaultBundle(lastScreenViewName)
                    }
                }
                eventBundle = Bundle(eventBundle).apply {
                    putString("ep_data_click_name", clickName)
                    putString("ep_data_click_area", clickArea)
                    // Caller extras are added last, so a key they share overrides the click name
                    // or area set above.
                    bundle?.let { putAll(it) }
                }
                if (eventName != CLICK_EVENT) {
                    Timber.tag(TAG).d("eventName: $eventName")
                }
                Timber.tag(TAG).d("eventBundle: $eventBundle")
                if (!BuildConfig.DEVELOP_MODE) mFirebaseAnalytics?.logEvent(eventName, eventBundle)
            } catch (e: Exception) {}
        }

        fun setServiceStatus(active: Boolean) {
            try {
                Timber.tag(TAG).d("active: $active")
                // One status is applied to all four consent types.
                val status = (if (active) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED)
                val cms = buildMap {
                    put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, status)
                    put(FirebaseAnalytics.ConsentType.AD_STORAGE, status)
                    put(FirebaseAnalytics.ConsentType.AD_USER_DATA, status)
                    put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, status)
                }
                if (!BuildConfig.DEVELOP_MODE) mFirebaseAnalytics?.setConsent(cms)
            } catch (e: Exception) {}
        }

        /**
         * Removing a name lets the previous screen in pageNameSet become the current one for
         * dDayEvent and clickEvent.
         */
        fun removePageName(name: GA4ScreenName) {
            pageNameSet.remove(name.screenName)
        }

        fun removePageName(name: String) {
            pageNameSet.remove(name)
        }

        /**
         * Returns a copy of the built bundle; callers copy it again before adding their own keys.
         */
        private fun createDefaultBundle(pageName: String) = Bundle().run {
            putString("ep_page_name", pageName)
            putString("ep_time_stamp", timeStampFormat.format(Date()))
            putString("ep_local_date", localDateFormat.format(Date()))
            // The "Z" pattern yields an offset such as "+0900", which is turned into the "GMT+9"
            // form.
            putString("ep_local_timezone", localTimezoneFormat.format(Date()).getEpLocalTimezone())
            putString("ep_local_time", localTimeFormat.format(Date()))
            putString("ep_device_channel", "app")
            putString("ep_local_day", localDayFormat.format(Date()))
            Bundle(this)
        }

        // Turns an offset like "+0930" into "GMT+9.5"; other input is returned unchanged
        private fun String.getEpLocalTimezone(): String {
            if (this.length != 5) {
                return this
            }
            return try {
                val sign = this.substring(0, 1)
                val hr = this.substring(1, 3).toIntOrNull() ?: 0
                val minV = this.substring(3, 5).toIntOrNull() ?: 0
                // The offset is rounded up to two decimals: "+0545" gives 5 + 45/60 = 5.75, so
                // "GMT+5.75"; "+0900" gives 9.0, which ends in ".0" and is printed as "GMT+9".
                val offsetHours = BigDecimal((hr.toFloat() + (minV.toFloat() / 60f)).toString()).setScale(2, RoundingMode.UP).toDouble()
                "GMT${sign}${if (offsetHours.toString().endsWith(".0")) offsetHours.toInt() else offsetHours}"
            } catch (e: Exception) {
                this
            }
        }
    }
}
