package com.obvazo.passenger.util

import com.obvazo.passenger.data.my.ReservationIsAppOnly
import com.obvazo.passenger.data.realm.dao.ReservationListModelDao
import com.google.gson.Gson
import com.obvazo.passenger.data.rest.trip.MealServiceEtcInfo
import com.obvazo.passenger.R
import com.obvazo.passenger.App
import android.text.style.UnderlineSpan
import android.text.style.StyleSpan
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.graphics.Typeface
import android.content.Context
import android.content.res.Configuration
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obvazo.passenger.data.BoardingPassRequestTraveler
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.FlightInfoList
import com.obvazo.passenger.data.realm.BoardingPassUpdateParam
import com.obvazo.passenger.data.realm.DelayCancelDataModel
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.ItineraryListModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.CategoryItem
import com.obvazo.passenger.data.rest.trip.DelayCancelData
import com.obvazo.passenger.data.rest.trip.ItineraryInfoWithIndex
import com.obvazo.passenger.data.rest.trip.ItineraryList
import com.obvazo.passenger.data.rest.trip.ItineraryListElement
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.data.rest.trip.TravelGuideCategory
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import io.realm.Realm
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Trip helpers (My Trips, reservation lookup, trip guide), written from their callers.

/**
 * Whether a date-time at an airport has passed, read in that airport's time zone (the device's
 * without one): 0 passed, 1 still ahead, 2 unreadable. Without a pattern the digits are read as
 * yyyyMMddHHmm, or yyyyMMdd for a date alone.
 */
fun checkLocalTimeAirport(dateTime: String?, airportCode: String?, pattern: String? = null, locale: Locale? = null): Int {
    val digits = dateTime?.filter { it.isDigit() }.orEmpty()
    val format = SimpleDateFormat(
        pattern ?: if (digits.length >= 12) "yyyyMMddHHmm" else "yyyyMMdd", locale ?: Locale.ENGLISH
    )
    airportCode?.let { RealmManager.getTimeZone(it) }?.takeIf { it.isNotEmpty() }?.let { format.timeZone = TimeZone.getTimeZone(it) }
    val date = try {
        format.parse(if (pattern == null) digits.take(12) else dateTime.orEmpty())
    } catch (e: Exception) {
        null
    } ?: return 2
    return if (date.time <= System.currentTimeMillis()) 0 else 1
}

/** Whether an instant at an airport has passed (an instant needs no zone); null without one. */
fun isDateTimePassed(dateTime: Date?, airportCode: String?): Boolean? = dateTime?.let { it.time <= System.currentTimeMillis() }

/** The signed-in user's stored reservations on this server whose flight has not arrived yet: those asked for boarding passes. */
fun Realm.getBoardingPassApiTargetReservations(debug: String, userId: String): List<ReservationListModel> =
    where(ReservationListModel::class.java).equalTo("debug", debug).equalTo("secretUI", userId).findAll()
        .filter { isDateTimePassed(it.arrivalDateTime, it.arrivalAirport) == false }

/** The list status stored for a looked-up reservation: its PNR status, or the next leg's cancellation or delay. */
fun getAdjustedPnrStatus(detail: ReservationDetail, upcomingItinerary: ItineraryList?): String? = when {
    upcomingItinerary?.cancelled == true -> "CANCELLED"
    upcomingItinerary?.delayed == true -> "DELAYED"
    else -> detail.pnrStatus
}

/** A looked-up reservation's legs as the Realm row stores them; null stays null. */
fun convertToRealmList(list: List<ItineraryList>?): RealmList<ItineraryListModel>? = list?.let {
    RealmList<ItineraryListModel>().also { realmList ->
        it.forEach { leg ->
            realmList.add(ItineraryListModel(carrierCode = leg.carrierCode, carrierNumber = leg.carrierNumber, cabinClass = leg.cabinClass,
                bookingClass = leg.bookingClass, segmentStatus = leg.status?.firstOrNull(), departureAirport = leg.departureAirport,
                arrivalAirport = leg.arrivalAirport, departureDate = leg.departureDate, departureTime = leg.departureTime,
                arrivalDate = leg.arrivalDate, arrivalTime = leg.arrivalTime, dayChangeIndicator = leg.dayChangeIndicator,
                operatingAirlineCode = leg.operatingAirlineCode, domestic = leg.domestic))
        }
    }
}

/** The first leg from startIndex whose arrival has not passed yet, with its index. */
fun ReservationDetail.nonArrivalItinerary(startIndex: Int = 0): ItineraryInfoWithIndex? =
    itineraryList.orEmpty().withIndex().drop(startIndex)
        .firstOrNull { checkLocalTimeAirport(it.value.arrivalDate.orEmpty() + it.value.arrivalTime.orEmpty(), it.value.arrivalAirport) != 0 }
        ?.let { ItineraryInfoWithIndex(it.index, it.value) }

@JvmName("nonArrivalItineraryOf")
fun nonArrivalItinerary(data: ReservationDetail, startIndex: Int = 0): ItineraryInfoWithIndex? = data.nonArrivalItinerary(startIndex)

/** The legs the trip guide covers: the reservation's legs from the first one not arrived yet. */
fun ReservationDetail.getServiceGuideItineraryList(): List<ItineraryList> =
    nonArrivalItinerary()?.let { itineraryList.orEmpty().drop(it.index) } ?: emptyList()

@JvmName("getServiceGuideItineraryListOf")
fun getServiceGuideItineraryList(data: ReservationDetail): List<ItineraryList> = data.getServiceGuideItineraryList()

/** The leg a My Trips row stands for: the one leaving from its departure airport on its date, else the first. */
fun ReservationListModel.mainItinerary(): ItineraryListModel? =
    itineraryList?.firstOrNull { it.departureAirport == departureAirport && it.departureDate == departureDate }
        ?: itineraryList?.firstOrNull()

fun ReservationListModel.segmentStatus(): String? = mainItinerary()?.segmentStatus

fun ReservationListModel.isKE(): Boolean = carrierCode == "KE"

@JvmName("isKEOf")
fun isKE(item: ReservationListModel): Boolean = item.isKE()

/** KE's domestic flights are numbered 1000-1999; every other number is international. */
fun Int.isInternational(): Boolean = this !in 1000..1999

@JvmName("isInternationalOf")
fun isInternational(flightNumber: Int): Boolean = flightNumber.isInternational()

/** My Trips order: the earliest departure first, rows without a departure time last. */
fun List<ReservationListModel>.sortReservationList(context: Context?): List<ReservationListModel> =
    sortedWith(compareBy(nullsLast()) { it.departureDateTime })

@JvmName("sortReservationListOf")
fun sortReservationList(list: List<ReservationListModel>, context: Context?): List<ReservationListModel> = list.sortReservationList(context)

/** Days from start to end (both read with pattern, yyyyMMdd by default); null when either is unreadable. */
fun daysBetweenFromStrings(start: String?, end: String?, pattern: String = "yyyyMMdd"): Int? {
    val format = SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val from = parseNullable(format, start.orEmpty()) ?: return null
    val to = parseNullable(format, end.orEmpty()) ?: return null
    return TimeUnit.MILLISECONDS.toDays(to.time - from.time).toInt()
}

fun TravelGuideResponse.getTargetTravelGuideCategory(categoryCode: String): TravelGuideCategory? =
    travelGuideCategoryList?.firstOrNull { it.categoryCode == categoryCode }

@JvmName("getTargetTravelGuideCategoryOf")
fun getTargetTravelGuideCategory(data: TravelGuideResponse, categoryCode: String): TravelGuideCategory? =
    data.getTargetTravelGuideCategory(categoryCode)

fun TravelGuideCategory.getTargetCategoryItem(categoryItemCode: String): CategoryItem? =
    categoryItemList.firstOrNull { it.categoryItemCode == categoryItemCode }

@JvmName("getTargetCategoryItemOf")
fun getTargetCategoryItem(category: TravelGuideCategory, categoryItemCode: String): CategoryItem? =
    category.getTargetCategoryItem(categoryItemCode)

fun List<TravelGuide>.getTargetTravelGuide(travelGuideCode: String): TravelGuide? = firstOrNull { it.travelGuideCode == travelGuideCode }

@JvmName("getTargetTravelGuideOf")
fun getTargetTravelGuide(list: List<TravelGuide>, travelGuideCode: String): TravelGuide? = list.getTargetTravelGuide(travelGuideCode)

fun DelayCancelData.toDelayCancelDataModel(): DelayCancelDataModel = DelayCancelDataModel().also {
    it.delay = delay ?: false
    it.delayCode = delayCode
    it.delayReason = delayReason
    it.cancel = cancel ?: false
    it.delayDate = delayDate
    it.delayTime = delayTime
    it.delayArrivalDate = delayArrivalDate
    it.delayArrivalTime = delayArrivalTime
}

/** The legs of a reservation-list entry as the Realm row stores them. */
fun List<ItineraryListElement>.switchToRealmList(): RealmList<ItineraryListModel> = RealmList<ItineraryListModel>().also { list ->
    forEach {
        list.add(ItineraryListModel(it.segmentName, it.segmentType, it.carrierCode, it.carrierNumber, it.cabinClass, it.bookingClass,
            it.segmentStatus, it.departureAirport, it.arrivalAirport, it.departureDate, it.departureTime, it.arrivalDate, it.arrivalTime,
            it.dayChangeIndicator, it.travellerCount, it.operatingAirlineCode, it.flownYn, it.ackin, it.domestic))
    }
}

/** My Trips rows as the flight list the web pages and the trip guide read (SharedViewModel.flightInfoList). */
fun List<ReservationListModel>.toReservationItineraryInfoList(): List<ReservationItineraryInfo> = map {
    ReservationItineraryInfo(
        debug = it.debug, secretUI = it.secretUI, reservationNumber = it.reservationNumber, reservationRecLoc = it.reservationRecLoc,
        isAppOnly = it.isAppOnly, isRetrieve = it.isRetrieve, carrierCode = it.carrierCode, carrierNumber = it.carrierNumber,
        departureDate = it.departureDate, departureTime = it.departureTime, arrivalDate = it.arrivalDate, arrivalTime = it.arrivalTime,
        firstName = it.travelerFirstName, lastName = it.travelerLastName
    )
}

@JvmName("toReservationItineraryInfoListOf")
fun toReservationItineraryInfoList(list: List<ReservationListModel>): List<ReservationItineraryInfo> = list.toReservationItineraryInfoList()

/** A My Trips row's legs as the trip guide's preview list (GuidePopupFragment's previewFlightItinerary). */
fun ReservationListModel.convertFlightInfoList(): ArrayList<FlightInfoList> = ArrayList(itineraryList.orEmpty().map {
    FlightInfoList(
        reservationNumber, reservationRecLoc, travelerFirstName, travelerLastName, it.carrierCode, it.carrierNumber,
        "${it.carrierCode.orEmpty()}${it.carrierNumber.orEmpty()}", it.cabinClass, null, it.departureAirport, it.departureDate,
        it.departureTime, null, it.arrivalAirport, it.arrivalDate, it.arrivalTime, null,
        delayed = delayCancelData?.delay == true, cancelled = delayCancelData?.cancel == true, isPreViewData = true
    )
})

@JvmName("convertFlightInfoListOf")
fun convertFlightInfoList(reservation: ReservationListModel): ArrayList<FlightInfoList> = reservation.convertFlightInfoList()

/**
 * The member's stored boarding passes for this flight (same order, departure airport and date);
 * only the usable ones unless includeExpired.
 */
fun FlightInfoItinerary.getBoardingPassByItinerary(includeExpired: Boolean = false): List<DeviceBoardingPassModel>? {
    val passes = RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), SharedPreference.secretUI.orEmpty()) ?: return null
    val day = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    return passes.filter {
        it.orderId == reservationRecLoc && it.departureAirport == departureAirport &&
            departureDate?.filter { c -> c.isDigit() } == day.format(it.departureDateTime) &&
            (includeExpired || it.departureDateTime.time + TimeUnit.DAYS.toMillis(1) > System.currentTimeMillis())
    }
}

/** The member's stored boarding passes for all these flights. */
fun getBoardingPass(list: List<FlightInfoItinerary>, includeExpired: Boolean): List<DeviceBoardingPassModel>? =
    list.flatMap { it.getBoardingPassByItinerary(includeExpired).orEmpty() }

/** The guide entries of every category item of the guide that match the condition. */
fun getTravelGuidesByCondition(data: TravelGuideResponse, condition: (TravelGuide) -> Boolean): List<TravelGuide> =
    data.travelGuideCategoryList.flatMap { it.categoryItemList }.flatMap { it.travelGuideList.orEmpty() }.filter(condition)

@JvmName("getBoardingPassByItineraryOf")
fun getBoardingPassByItinerary(info: FlightInfoItinerary): List<DeviceBoardingPassModel>? = info.getBoardingPassByItinerary()

/** One card per passenger and flight: a pass stored twice (boarding pass and its link) is shown once. */
fun List<DeviceBoardingPassModel>.distinctForCardList(): List<DeviceBoardingPassModel> =
    distinctBy { Triple(it.orderId, it.journeyElementId, it.travelerId) }


/** The default Realm, as the trip handlers open it (callers close it). */
val realmDefaultInstance: Realm get() = getRealmDefaultInstance()

/** A boarding pass stays usable until its flight has arrived; after that it is a used one. */
fun DeviceBoardingPassModel.isAvailable(): Boolean = arrivalDateTime.time > System.currentTimeMillis()

@JvmName("isAvailableOf")
fun isAvailable(pass: DeviceBoardingPassModel): Boolean = pass.isAvailable()

fun DeviceBoardingPassModel.isExpired(): Boolean = !isAvailable()

/** Names typed by the passenger against the booking's: spaces and letter case don't count. */
fun String?.isSameFirstName(serverName: String?): Boolean =
    !this.isNullOrEmpty() && this.replace(" ", "").equals(serverName?.replace(" ", ""), ignoreCase = true)

@JvmName("isSameFirstNameOf")
fun isSameFirstName(inputName: String?, serverName: String?): Boolean = inputName.isSameFirstName(serverName)

fun String?.isSameLastName(serverName: String?): Boolean =
    !this.isNullOrEmpty() && this.replace(" ", "").equals(serverName?.replace(" ", ""), ignoreCase = true)

@JvmName("isSameLastNameOf")
fun isSameLastName(inputName: String?, serverName: String?): Boolean = inputName.isSameLastName(serverName)

/**
 * The update request for the stored passes of one order (the first pass gives the order, date and
 * check-in system); null when there are none.
 */
fun updateBoardingPassByItinerary(data: List<DeviceBoardingPassModel>?, context: Context?, callback: (BoardingPassUpdateParam?) -> Unit) {
    val first = data?.firstOrNull() ?: return callback(null)
    callback(
        BoardingPassUpdateParam(
            first.orderId, setDateLocalStringToString(context, 3, first.strDepartureDateTimeOnly), first.departureAirport,
            first.sdsServiceProvider, first.sds,
            data.map { BoardingPassRequestTraveler(it.firstName, it.lastName, it.journeyElementId, it.travelerId, it.ticketNumber) }
        )
    )
}

/**
 * Puts a boarding pass's time on the trip guide's boarding, departure or arrival step: its date and
 * the time as the step's sub-message (estimated times first); empty when the pass has none.
 */
fun updateBoardingPassTime(item: CategoryItem, context: Context?, categoryItemType: String, boarding: DeviceBoardingPassModel) {
    val dateTime = when (categoryItemType) {
        Constants.CategoryItemType.BOARDING -> boarding.strBoardingDateTime
        Constants.CategoryItemType.DEPARTURE -> boarding.strDepartureETDateTime.ifEmpty { boarding.strDepartureDateTime }
        Constants.CategoryItemType.ARRIVAL -> boarding.strArrivalETDateTime.ifEmpty { boarding.strArrivalDateTime }
        else -> ""
    }
    if (dateTime.isNotEmpty()) item.date = dateTime
    item.categoryItemSubMsg = if (dateTime.isEmpty()) "" else setDateLocalStringToString(context, 13, dateTime)
}

/** Service texts from the server with their HTML line breaks (<br>, <br/>) as plain line breaks. */
fun String?.removeLineTag(): String = orEmpty().replace(Regex("<br\\s*/?\\s*>", RegexOption.IGNORE_CASE), "\n")

@JvmName("removeLineTagOf")
fun removeLineTag(text: String?): String = text.removeLineTag()

// --- My Trips screens (trip list, reservation lookup) ---

/** A string resource in the given locale (e.g. English analytics labels whatever the app language). */
fun Context.getStringByLocale(resId: Int, locale: Locale): String =
    createConfigurationContext(Configuration(resources.configuration).apply { setLocale(locale) }).getString(resId)

fun String.isAlphabetOnly(): Boolean = isNotEmpty() && all { it in 'a'..'z' || it in 'A'..'Z' || it == ' ' }

fun String.alphaNumericOnly(withSpace: Boolean): String = filter { it.isLetterOrDigit() || (withSpace && it == ' ') }

/** The first non-empty value of the keys in this query. */
@JvmName("getValueOf")
fun String.getValue(vararg keys: String): String = com.obvazo.passenger.util.getValue(this, *keys)

/** Whether a yyyyMMdd date is a real date. */
fun validationDate(date: String): Boolean =
    date.length == 8 && createSimpleDateFormat("yyyyMMdd").apply { isLenient = false }.parseNullable(date) != null

/** A date in fmt as a (GMT) calendar when it lies between today + offsetDays and 360 days on; else null. */
fun getCalendarDateWithinRange(date: String?, fmt: String, offsetDays: Int): GregorianCalendar? {
    val parsed = createSimpleDateFormat(fmt).apply { isLenient = false; timeZone = TimeZone.getTimeZone("GMT") }
        .parseNullable(date?.takeIf { it.length == fmt.length }) ?: return null
    val day = createSimpleDateFormat("yyyyMMdd").apply { timeZone = TimeZone.getTimeZone("GMT") }.format(parsed)
    val dayMs = 24L * 60 * 60 * 1000
    if (day < getDate("yyyyMMdd", System.currentTimeMillis() + offsetDays * dayMs) || day > getDate("yyyyMMdd", System.currentTimeMillis() + 360 * dayMs)) return null
    return GregorianCalendar(TimeZone.getTimeZone("GMT")).apply { time = parsed }
}

/** The app's two-button alert with its own button titles: OK runs okFunction, cancel runs cancelFunction. */
fun Context.createCommonAlertDialog(message: String, okButtonTitle: String, okFunction: () -> Unit, cancelButtonTitle: String, cancelFunction: () -> Unit, title: String): AlertDialog =
    commonAlert(title, message, okButtonTitle, okFunction, cancelButtonTitle, cancelFunction)

// --- trip guide ---

/** The guide's own itineraries (FlightInfoItinerary) for the reservations' flights; null without a list. */
fun getFlightInfoItinerary(list: List<FlightInfoList>?): List<FlightInfoItinerary>? = list?.map {
    FlightInfoItinerary(it.departureDate, it.reservationNumber, it.reservationRecLoc, it.firstName, it.lastName, it.departureAirport,
        it.arrivalAirport, it.departureTime, it.arrivalDate, it.arrivalTime, it.carrierCode, it.carrierNumber, it.flightNumber,
        it.cabinClass, it.aircraft, it.departureTerminal, it.arrivalTerminal, it.delayed, it.cancelled, isPreViewData = it.isPreViewData)
}

/** A meal guide's food description (etcInfo as MealServiceEtcInfo); null when it isn't one. */
fun getMealServiceInfo(etcInfo: Any?): MealServiceEtcInfo? = try {
    Gson().run { fromJson(toJson(etcInfo), MealServiceEtcInfo::class.java) }
} catch (e: Exception) {
    null
}

@JvmName("getMealServiceInfoOf")
fun Any?.getMealServiceInfo(): MealServiceEtcInfo? = getMealServiceInfo(this)

/** The meal guide's category: its guide name (pre-ordered meal, in-flight sale ...). */
fun TravelGuide.getMealCategoryName(context: Context?): String = travelGuideName

/** The meal's name in the app language (Korean for ko, else English). */
fun TravelGuide.getMealName(): String = getMealServiceInfo(etcInfo)?.let {
    if (HD_hlang() == "ko") it.foodDescriptionKorean ?: it.foodDescriptionEnglish else it.foodDescriptionEnglish ?: it.foodDescriptionKorean
}.orEmpty()

/** A guide PDF's address on the site (a path is put on the base domain). */
fun String?.getPdfUrlByServer(): String = this?.toFullUrl().orEmpty()

/** The weather icon for the server's icon code (ic_weatherNN), the plain weather icon for an unknown code. */
fun getWeatherIcon(icon: String): Int = App.instance.resources
    .getIdentifier("ic_weather" + icon.padStart(2, '0'), "drawable", App.instance.packageName).takeIf { it != 0 } ?: R.drawable.ic_weather

/** Text whose startTag...endTag parts are bold (and, for <l> links online, underlined); the tags are removed. */
fun TextView.setTextWithTagStyle(text: String, startTag: String, endTag: String, isOfflineMode: Boolean = false) {
    val out = SpannableStringBuilder()
    var rest = text
    while (true) {
        val start = rest.indexOf(startTag)
        val end = if (start < 0) -1 else rest.indexOf(endTag, start + startTag.length)
        if (end < 0) break
        out.append(rest.substring(0, start))
        val from = out.length
        out.append(rest.substring(start + startTag.length, end))
        out.setSpan(StyleSpan(Typeface.BOLD), from, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (startTag == "<l>" && !isOfflineMode) out.setSpan(UnderlineSpan(), from, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rest = rest.substring(end + endTag.length)
    }
    setText(out.append(rest))
}

// --- guest reservations (a reservation a web page adds by booking reference and names) ---

/** The reservation store a guest's reservation goes to: the trip list's. */
fun Realm.reservation(): ReservationListModelDao = reservationList()

/** Saves a guest's reservation as an app-only trip with its upcoming itinerary. */
fun ReservationListModelDao.addOrUpdateGuest(data: ReservationDetail, itinerary: ItineraryInfoWithIndex, delayCancelData: DelayCancelDataModel?, lastName: String, firstName: String) =
    insertIsAppOnly(false, false, ReservationIsAppOnly(lastName, firstName, data), delayCancelData = delayCancelData, isETicketScan = false, upcomingItinerary = itinerary.itineraryList)
