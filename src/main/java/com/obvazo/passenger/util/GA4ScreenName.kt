/*
 * Lists the screen names sent to Google Analytics 4. Each constant holds the exact string recorded
 * for one screen or popup, and nested screens are written as a path whose segments are joined by
 * ">". The companion's isExistName checks a raw string against these values, so a string counts as
 * known only if it equals one of them exactly. CommonAlertDialog passes ALERT to
 * GoogleAnalyticsTools.screenView when a dialog is created, and to removePageName when any of its
 * buttons closes it.
 */
package com.obvazo.passenger.util

/**
 * isExistName compares screenName, not the constant name; the two are spelled independently, so
 * renaming a constant does not change what isExistName matches.
 */
enum class GA4ScreenName(val screenName: String) {
    NOT_APPLICABLE(""),             // 제외 대상 화면
    NOTIFICATION_CONSENT_POPUP("Notification Consent Popup"),
    APP_ACCESS_PERMISSIONS_POPUP("App Access Permissions Popup"),
    MARKETING_CONSENT_POPUP("Marketing Consent Popup"),
    APP_MANDATORY_UPDATE_POPUP("App Mandatory Update Popup"),
    LOCATION_POPUP("Location Popup"),
    COOKIE_CONSENT_POPUP("Cookie Consent Popup"),
    /**
     * Example: this value is the Cookie Consent Popup path plus one segment, "Detail";
     * isExistName("Cookie Consent Popup") matches the entry above, not this one.
     */
    COOKIE_CONSENT_POPUP_DETAIL("Cookie Consent Popup>Detail"),
    APP_BLOCK_POPUP("App Block Popup"),
    SPLASH_SCREEN("Splash Screen"),
    MESSAGES("Messages"),
    ALERT("Alert"),
    MOBILE_CARD("Mobile Card"),
    LOGIN_ID("Login>ID"),
    LOGIN_SKYPASS_NUMBER("Login>SKYPASS Number"),
    LOGIN_ACTIVATE_SLEEP_ACCOUNT("Login>Activate Sleep Account"),
    TRIP_GUIDE("Trip Guide"),
    FROM_DEPARTURE_TO_ARRIVAL("From Departure to Arrival"),
    BOARDING_PASS_DETAIL("Boarding Pass Detail"),
    BOARDING_PASS_DETAIL_SHARE_BOARDING_PASS("Boarding Pass Detail>Share Boarding Pass"),
    /**
     * The constant name carries PASS twice while the string does not, so callers that look up by
     * text must use the string.
     */
    BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_PHONE_NUMBER("Boarding Pass Detail>Share Boarding Pass>Phone Number"),
    BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_EMAIL("Boarding Pass Detail>Share Boarding Pass>Email"),
    BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_SELECT_BOARDING_PASS("Boarding Pass Detail>Share Boarding Pass>Select Boarding Pass"),
    BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_COMPLETE("Boarding Pass Detail>Share Boarding Pass>Complete"),
    ADD_ANOTHER_TRIP("Add Another Trip"),
    /**
     * Matching is character-exact, so isExistName finds this entry only when the text is used as
     * written, including its casing and spelling.
     */
    ADD_ANOTHER_TRIP_SCAN_E_TICKET_BOARCODE("Add Another Trip>Scan e-ticket boarcode"),
    CART("Cart"),
    UPCOMING_TRIP_BOARDING_PASS("Upcoming Trip>Boarding Pass"),
    UPCOMING_TRIP_BOARDING_PASS_SHARE_BOARDING_PASS("Upcoming Trip>Boarding Pass>Share Boarding Pass"),
    UPCOMING_TRIP_BOARDING_PASS_SHARE_BOARDING_PASS_PHONE_NUMBER("Upcoming Trip>Boarding Pass>Share Boarding Pass>Phone Number"),
    UPCOMING_TRIP_BOARDING_PASS_SHARE_BOARDING_PASS_EMAIL("Upcoming Trip>Boarding Pass>Share Boarding Pass>Email"),
    UPCOMING_TRIP_BOARDING_PASS_SHARE_BOARDING_PASS_SELECT_BOARDING_PASS("Upcoming Trip>Boarding Pass>Share Boarding Pass>Select Boarding Pass"),
    UPCOMING_TRIP_BOARDING_PASS_SHARE_BOARDING_PASS_COMPLETE("Upcoming Trip>Boarding Pass>Share Boarding Pass>Complete"),
    SETTINGS("Settings"),
    SETTINGS_REGION_LANGUAGE("Settings>Region Language"),
    SETTINGS_OPEN_LICENSE("Settings>Open License"),
    SETTINGS_COOKIE_SETTINGS("Settings>Cookie Settings"),
    OFFLINE_MODE("Offline Mode"),
    OFFLINE_MODE_SKYPASS_CARD("Offline Mode>SKYPASS Card"),
    OFFLINE_MODE_BOARDING_PASS("Offline Mode>Boarding Pass"),
    OFFLINE_MODE_TRIP_GUIDE("Offline Mode>Trip Guide"),
    HOME("Home"),
    BOOK_BOOK("Book>Book"),
    /**
     * The same trailing segments, such as "Departing from", recur under Book, Mileage Booking and
     * Flight Status, so only the full path tells these screens apart.
     */
    BOOK_BOOK_DEPARTING_FROM("Book>Book>Departing from"),
    BOOK_BOOK_DEPARTING_FROM_VIEW_ALL_REGIONS("Book>Book>Departing from>View all regions"),
    BOOK_BOOK_ARRIVING_AT("Book>Book>Arriving at"),
    BOOK_BOOK_ARRIVING_AT_VIEW_ALL_REGIONS("Book>Book>Arriving at>View all regions"),
    BOOK_BOOK_DEPARTURE_DATE("Book>Book>Departure date"),
    BOOK_BOOK_PASSENGER("Book>Book>Passenger"),
    BOOK_BOOK_CABIN_CLASS("Book>Book>Cabin class"),
    BOOK_MILEAGE_BOOKING("Book>Mileage Booking"),
    BOOK_MILEAGE_BOOKING_DEPARTING_FROM("Book>Mileage Booking>Departing from"),
    BOOK_MILEAGE_BOOKING_DEPARTING_FROM_VIEW_ALL_REGIONS("Book>Mileage Booking>Departing from>View all regions"),
    BOOK_MILEAGE_BOOKING_ARRIVING_AT("Book>Mileage Booking>Arriving at"),
    BOOK_MILEAGE_BOOKING_ARRIVING_AT_VIEW_ALL_REGIONS("Book>Mileage Booking>Arriving at>View all regions"),
    BOOK_MILEAGE_BOOKING_DEPARTURE_DATE("Book>Mileage Booking>Departure date"),
    BOOK_MILEAGE_BOOKING_PASSENGER("Book>Mileage Booking>Passenger"),
    BOOK_MILEAGE_BOOKING_CABIN_CLASS("Book>Mileage Booking>Cabin class"),
    MY_TRIPS_RESERVATION("My Trips>Reservation"),
    /**
     * Here the string adds a "Check-In" segment between Reservation and Scan Passport, so a lookup
     * by "My Trips>Reservation>Scan Passport" fails.
     */
    MY_TRIPS_RESERVATION_CHECK_IN_SCAN_PASSPORT("My Trips>Reservation>Check-In>Scan Passport"),
    MY_TRIPS_BOARDING_PASS("My Trips>Boarding Pass"),
    MY_TRIPS_BOARDING_PASS_AVAILABLE("My Trips>Boarding Pass>Available"),
    MY_TRIPS_BOARDING_PASS_USED("My Trips>Boarding Pass>Used"),
    MY_PAGE_SKYPASS("My Page>SKYPASS"),
    MY_PAGE_RESERVATION("My Page>Reservation"),
    MY_PAGE_RESERVATION_CHECK_IN_SCAN_PASSPORT("My Page>Reservation>Check-In>Scan Passport"),
    MY_PAGE_BOARDING_PASS("My Page>Boarding Pass"),
    MY_PAGE_BOARDING_PASS_AVAILABLE("My Page>Boarding Pass>Available"),
    MY_PAGE_BOARDING_PASS_USED("My Page>Boarding Pass>Used"),
    FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL("Flight Status>Departure & Arrival"),
    FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_DEPARTING_FROM("Flight Status>Departure & Arrival>Departing from"),
    FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_DEPARTING_FROM_VIEW_ALL_REGIONS("Flight Status>Departure & Arrival>Departing from>View all regions"),
    FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_ARRIVING_AT("Flight Status>Departure & Arrival>Arriving at"),
    FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_ARRIVING_AT_VIEW_ALL_REGIONS("Flight Status>Departure & Arrival>Arriving at>View all regions"),
    FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_DEPARTURE_DATE("Flight Status>Departure & Arrival>Departure date"),
    FLIGHT_STATUS_SCHEDULES("Flight Status>Schedules"),
    FLIGHT_STATUS_SCHEDULES_DEPARTING_FROM("Flight Status>Schedules>Departing from"),
    FLIGHT_STATUS_SCHEDULES_DEPARTING_FROM_VIEW_ALL_REGIONS("Flight Status>Schedules>Departing from>View all regions"),
    FLIGHT_STATUS_SCHEDULES_ARRIVING_AT("Flight Status>Schedules>Arriving at"),
    FLIGHT_STATUS_SCHEDULES_ARRIVING_AT_VIEW_ALL_REGIONS("Flight Status>Schedules>Arriving at>View all regions"),
    FLIGHT_STATUS_SCHEDULES_BOARDING_DATE("Flight Status>Schedules>Boarding date"),
    MORE("More"),
    /**
     * The semicolon closes the constant list, and Kotlin requires it before the companion object.
     * Ordinals follow declaration order, so inserting an entry mid-list shifts the ordinal of
     * every later constant.
     */
    MORE_SKYPASS_TRACK_MY_BAGGAGE("More>SKYPASS>Track My Baggage");

    companion object {
        /**
         * Returns true when screenName equals some constant's string; the comparison is
         * case-sensitive, so "settings" gives false while "Settings" gives true.
         */
        fun isExistName(screenName: String): Boolean {
            var isExist = false
            GA4ScreenName.values().forEach { enumValue ->
                if(enumValue.screenName == screenName) {
                    isExist = true
                    // return@forEach only ends this lambda call; the scan still visits every
                    // remaining value, and isExist stays true once set.
                    return@forEach
                }
            }
            // values() builds a fresh array on each call, so every check is a linear scan over all
            // constants.
            return isExist
        }
    }
}
