/*
 * Sends screen views and click events to Adobe Mobile Core analytics. Every function is a
 * companion member that returns early when BuildConfig.isCHINA is true. Otherwise it builds a
 * fresh string-keyed context map and ends with one MobileCore.trackState or trackAction call.
 * trackState and loginTrackAction read member details from the SharedViewModel or an AALogin and
 * sort the age into the same five-year ranges. The three date formatters are shared by every call,
 * and trackState formats one Calendar instant with each of them.
 */
package com.obvazo.passenger.util

import com.adobe.marketing.mobile.MobileCore
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.data.rest.login.AALogin
import com.obvazo.passenger.ui.main.SharedViewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdobeAnalyticsTools {


    companion object {
        /**
         * Formatters are created once in the companion; trackState uses them for local_date,
         * local_time and local_timezone in the device's default time zone.
         */
        val dateFormat                                                      = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val timeFormat                                                      = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val zoneFormat                                                      = SimpleDateFormat("z", Locale.ENGLISH)

        /**
         * Reports a page view named page_name with locale, local clock and login context. Member
         * fields are added only when an access token is present and loginAAInfo is non-null.
         */
        fun trackState(page_name: String, shared: SharedViewModel){
            if(BuildConfig.isCHINA) return

            val cntxData                                                    = HashMap<String, String>()
            // The time is taken once so the date, time and zone fields below all describe the same
            // moment.
            val today                                                       = Calendar.getInstance().time

            // standards
            cntxData["page_name"]                                           = page_name
            cntxData["device_channel"]                                           = "app"
            cntxData["language_country"]                                    = HD_hlang() + "/" + HD_hcountry()
            cntxData["language"]                                            = HD_hlang()
            cntxData["country"]                                             =    HD_hcountry()
            cntxData["browser_language"]                                           = HD_hlang()
            cntxData["local_time"]                                            = timeFormat.format(today)
            cntxData["local_date"]                                          = dateFormat.format(today)
            cntxData["local_timezone"]                                        = zoneFormat.format(today)

            // uuid is added only when SETTING_UUID is non-null; otherwise the key is absent rather
            // than empty.
            SharedPreference.SETTING_UUID?.let{
                cntxData["uuid"] = it
            }

            // Logged-in state is judged by the access token alone: a null or empty token gives
            // login_status N and no member keys.
            val accessToken = shared.loginAccessToken.value?.peekContent()
            if(!accessToken.isNullOrEmpty()){
                cntxData["login_status"]    = "Y"
                // Calling toString on a null value yields the text null, so this key is always set
                // once logged in.
                cntxData["login_type"]      = shared.typeUsedToLogin.value.toString()
                shared.loginAAInfo?.let { loginAAInfo ->
                    cntxData["member_info_row_id"]              = if (loginAAInfo.member_info_row_id.isNullOrEmpty()) "" else loginAAInfo.member_info_row_id ?: ""
                    cntxData["member_info_gender"]              = if (loginAAInfo.member_info_gender.isNullOrEmpty()) "" else loginAAInfo.member_info_gender ?: ""
                    // A missing or non-numeric age, for example "abc", becomes -1 and is reported
                    // as an empty string.
                    val age = try {loginAAInfo.member_info_age?.toInt()?:-1} catch (e: Exception){ -1 }
                    // Branches are tested in order, so the first upper bound above the age wins.
                    // For example, 37 fails every test up to age < 40 and maps to 35~39. Ages of
                    // 90 and above map to 90~, and any negative age other than -1 falls into 0~4.
                    cntxData["member_info_age"]                 = when {
                        age == -1 -> ""
                        age < 5 -> "0~4"
                        age < 10 -> "5~9"
                        age < 15 -> "10~14"
                        age < 20 -> "15~19"
                        age < 25 -> "20~24"
                        age < 30 -> "25~29"
                        age < 35 -> "30~34"
                        age < 40 -> "35~39"
                        age < 45 -> "40~44"
                        age < 50 -> "45~49"
                        age < 55 -> "50~54"
                        age < 60 -> "55~59"
                        age < 65 -> "60~64"
                        age < 70 -> "65~69"
                        age < 75 -> "70~74"
                        age < 80 -> "75~79"
                        age < 85 -> "80~84"
                        age < 90 -> "85~89"
                        else -> "90~"
                    }
                    // Null or empty member strings are sent as empty strings and are never
                    // omitted.
                    cntxData["member_info_tier"]                 = if (loginAAInfo.member_info_tier.isNullOrEmpty()) "" else loginAAInfo.member_info_tier ?: ""
                    cntxData["member_info_remaining_miles"]     = if (loginAAInfo.member_info_remaining_miles.isNullOrEmpty()) "" else loginAAInfo.member_info_remaining_miles ?: ""
                    cntxData["member_info_plcc_card"]             = if (loginAAInfo.member_info_plcc_card.isNullOrEmpty()) "" else loginAAInfo.member_info_plcc_card ?: ""
                }
            }else{
                cntxData["login_status"]    = "N"
            }

            MobileCore.trackState(page_name,cntxData)
        }

        /**
         * Generic click event: clickArea and name go under the data-click-area and data-click-name
         * keys of internal_link_click.
         */
        fun trackAction(clickArea: String, name: String) {
            if(BuildConfig.isCHINA) return

            val cntxData                                                    = HashMap<String, String>()
            cntxData["data-click-area"]                                     = clickArea
            cntxData["data-click-name"]                                     = name

            MobileCore.trackAction("internal_link_click",cntxData)
        }

        /**
         * Uses the same event name as trackAction, with the click area fixed to Home-Promotion
         * Banner.
         */
        fun trackAction_Promotion(promotionName: String) {
            if(BuildConfig.isCHINA) return

            val cntxData                                                    = HashMap<String, String>()
            cntxData["data-click-area"]                                     = "Home-Promotion Banner"
            cntxData["data-click-name"]                                     = promotionName

            MobileCore.trackAction("internal_link_click",cntxData)
        }

        /**
         * Records a search click with the trip type as the only context value.
         */
        fun trackAction_BookSearch(tripType: String) {
            if(BuildConfig.isCHINA) return

            val cntxData                                                    = HashMap<String, String>()
            cntxData["app_trip_type"]                                     = tripType
            MobileCore.trackAction("app_search_click",cntxData)
        }

        /**
         * Reports a schedule search. Any exception thrown inside, for instance
         * NumberFormatException from a non-numeric flightNumber, is logged through Timber and no
         * event is sent.
         */
        fun trackAction_flightinfo(type: String, departureDate: String, flightNumber: String?, departureLocationCode: String?, arrivalLocationCode: String?){
            if(BuildConfig.isCHINA) return

            try{
                val dateStringSdf = getDateFormat_YYYYMMdd() // the format of your date
                val parsedDate = dateStringSdf?.parse(departureDate.toString())        // the date / time which you require
                // If parsing yields null, the from-date is sent as an empty string.
                val dateStringSdf2 = parsedDate?.let{
                    convertDate(2, it)
                }?:""

                // The number is zero-padded to three digits before the prefix: "12" becomes "012"
                // and then KE012; longer numbers keep all their digits.
                val flightNumberString = String.format("%03d", flightNumber?.toInt())
                val flightCode =  "KE"+flightNumberString

                // The itinerary is left null when there is no departure code. arrivalLocationCode
                // is not checked, so a null arrival gives text ending in -null.
                val itinerary:String? = if(departureLocationCode.isNullOrEmpty()){
                    null
                }else{
                    departureLocationCode+"-"+arrivalLocationCode
                }

                val cntxData                                                    = HashMap<String, String>()
                cntxData["schedule_search_fromDate"]                                     = dateStringSdf2
                // For type CITIES the flight code is added only for flight numbers 1, 2, 473 and
                // 474, and the itinerary is always added, as the text null when it is null. Every
                // other type sends the flight code and no itinerary.
                if(type == "CITIES"){
                    when(flightNumber?.toInt()){
                        1, 2, 473, 474    -> {
                            cntxData["schedule_search_flight_cd"] = flightCode
                        }
                    }
                    cntxData["schedule_search_itinerary"]                                     = itinerary.toString()
                }else{
                    cntxData["schedule_search_flight_cd"] = flightCode
                }
                MobileCore.trackAction("schedule_search_click",cntxData)

            }catch (e: Exception){
                Timber.d(e.message)
            }
        }

        /**
         * Sends login_success with the member fields of loginInfo, mapped by the same empty-string
         * and age-range rules as trackState; shared is not read here.
         */
        fun loginTrackAction(
            page_name: String,
            login_type: String?,
            loginInfo: AALogin,
            shared: SharedViewModel
        ){
            if(BuildConfig.isCHINA) return

            val cntxData                                                    = HashMap<String, String?>()

            cntxData["member_info_row_id"]              = if (loginInfo.member_info_row_id.isNullOrEmpty()) "" else loginInfo.member_info_row_id
            cntxData["member_info_gender"]              = if (loginInfo.member_info_gender.isNullOrEmpty()) "" else loginInfo.member_info_gender

            val age = try {loginInfo.member_info_age?.toInt()?:-1} catch (e: Exception){ -1 }
            cntxData["member_info_age"]                 = when {
                age == -1 -> ""
                age < 5 -> "0~4"
                age < 10 -> "5~9"
                age < 15 -> "10~14"
                age < 20 -> "15~19"
                age < 25 -> "20~24"
                age < 30 -> "25~29"
                age < 35 -> "30~34"
                age < 40 -> "35~39"
                age < 45 -> "40~44"
                age < 50 -> "45~49"
                age < 55 -> "50~54"
                age < 60 -> "55~59"
                age < 65 -> "60~64"
                age < 70 -> "65~69"
                age < 75 -> "70~74"
                age < 80 -> "75~79"
                age < 85 -> "80~84"
                age < 90 -> "85~89"
                else -> "90~"
            }


            cntxData["member_info_tier"]                 = if (loginInfo.member_info_tier.isNullOrEmpty()) "" else loginInfo.member_info_tier
            cntxData["member_info_remaining_miles"]     = if (loginInfo.member_info_remaining_miles.isNullOrEmpty()) "" else loginInfo.member_info_remaining_miles
            cntxData["member_info_plcc_card"]           = if (loginInfo.member_info_plcc_card.isNullOrEmpty()) "" else loginInfo.member_info_plcc_card

            // A null or empty login_type is reported as Normal.
            cntxData["login_type"]      = if(login_type.isNullOrEmpty()) "Normal" else login_type

            MobileCore.trackAction("login_success",cntxData)
        }

    }
}
