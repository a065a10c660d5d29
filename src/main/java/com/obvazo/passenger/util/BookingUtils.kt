package com.obvazo.passenger.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.data.rest.FamilyInfoList
import com.obvazo.passenger.data.rest.booking.DiscountPtcListItem
import com.obvazo.passenger.data.rest.login.DomesticDiscount
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

// ---------------------------------------------------------------------------------------- dates

/** A calendar's date in fmt (yyyyMMdd unless given), read in the calendar's own zone; null without one. */
fun getCalDateTime(calendar: GregorianCalendar?, fmt: String = "yyyyMMdd"): String? =
    calendar?.let { createSimpleDateFormat(fmt).apply { timeZone = it.timeZone }.format(it.time) }

@JvmName("getCalDateTimeOf")
fun GregorianCalendar?.getCalDateTime(fmt: String = "yyyyMMdd"): String? = getCalDateTime(this, fmt)

/** Full years from a birth date (fmt, digits only) to a date (yyyyMMdd); -1 when either doesn't parse. */
fun String?.getAge(date: String?, fmt: String = "yyyyMMdd"): Int {
    val format = createSimpleDateFormat(fmt.alphaNumericOnly()).apply { isLenient = false }
    val birth = format.parseNullable(this?.digitsOnly()) ?: return -1
    val at = createSimpleDateFormat("yyyyMMdd").apply { isLenient = false }.parseNullable(date?.digitsOnly()) ?: return -1
    val b = GregorianCalendar().apply { time = birth }
    val d = GregorianCalendar().apply { time = at }
    if (d.before(b)) return -1
    val beforeBirthday = d[Calendar.MONTH] < b[Calendar.MONTH] ||
        (d[Calendar.MONTH] == b[Calendar.MONTH] && d[Calendar.DAY_OF_MONTH] < b[Calendar.DAY_OF_MONTH])
    return d[Calendar.YEAR] - b[Calendar.YEAR] - (if (beforeBirthday) 1 else 0)
}

/**
 * The passenger type on a date: 0 adult, 1 child (2 to 11; to 12 on Korean domestic routes), 2 infant
 * (under 2), -1 when the dates don't parse or the birth is after the date.
 */
fun calAge(domestic: Boolean, birth: String?, date: String?, fmt: String = "yyyyMMdd"): Int {
    val age = birth.getAge(date, fmt)
    return when {
        age < 0 -> -1
        age < 2 -> 2
        age < (if (domestic) 13 else 12) -> 1
        else -> 0
    }
}

/** The search's passenger type code of a calAge result. */
fun divType(type: Int): String = when (type) {
    1 -> "CHD"
    2 -> "INF"
    else -> "ADT"
}

/** A picked date as the booking screens show it (yyyy.MM.dd (EEE) in the app's language). */
fun setDateFormat(calendar: GregorianCalendar?, context: Context?): String? =
    calendar?.let { commonSimpleDateFormat(9, context).apply { timeZone = it.timeZone }.format(it.time) }

@JvmName("setDateFormatOf")
fun GregorianCalendar?.setDateFormat(context: Context?): String? = setDateFormat(this, context)

/** An airport's zone from the stored airport list ("+0900" or an id), Korea's when unknown. */
private fun airportTimeZone(airportCode: String): TimeZone {
    val zone = airportCode.takeIf { it.isNotEmpty() }?.let { RealmManager.getTimeZone(it) }.orEmpty()
    return when {
        zone.isEmpty() -> TimeZone.getTimeZone("Asia/Seoul")
        zone.matches(Regex("[+-]\\d{2}:?\\d{2}")) -> TimeZone.getTimeZone("GMT$zone")
        else -> TimeZone.getTimeZone(zone)
    }
}

/** Now as the wall clock at the airport reads it, held in a GMT calendar (as the booking calendars hold dates). */
fun todayDateOfAirport(airportCode: String): GregorianCalendar {
    val now = System.currentTimeMillis()
    return GregorianCalendar(TimeZone.getTimeZone("GMT")).apply { timeInMillis = now + airportTimeZone(airportCode).getOffset(now) }
}

@JvmName("todayDateOfAirportOf")
fun String.todayDateOfAirport(): GregorianCalendar = todayDateOfAirport(this)

/** Milliseconds Korea's clock is ahead of the calendar's zone at its time. */
fun getTimeZoneOffsetBasedOnKST(calendar: Calendar): Int =
    TimeZone.getTimeZone("Asia/Seoul").getOffset(calendar.timeInMillis) - calendar.timeZone.getOffset(calendar.timeInMillis)

/** Milliseconds GMT is ahead of the calendar's zone at its time. */
fun getTimeZoneOffsetBasedOnGMT(calendar: Calendar): Int = -calendar.timeZone.getOffset(calendar.timeInMillis)

/** The day of the month, as the calendar's day cells show it. */
fun setDate(calendar: Calendar): String = calendar[Calendar.DAY_OF_MONTH].toString()

/** A date spelled out in the device language, for TalkBack. */
fun getAccessibilityDate(fmt: String, milliSeconds: Long): String =
    java.text.SimpleDateFormat(fmt, Locale.getDefault()).format(milliSeconds)

/** A yyyyMMdd date from a link as a (GMT) calendar when it lies between today and 360 days on; else null. */
fun getCalendarDateWithinRange(date: String?): GregorianCalendar? = getCalendarDateWithinRange(date, "yyyyMMdd", 0)

/** A search leg's departure (yyyyMMddHHmm, midnight of the picked date); "" without a date. */
fun getDepartureDateTime(calendar: GregorianCalendar?): String = getCalDateTime(calendar)?.let { it + "0000" } ?: ""

@get:JvmName("departureDateTimeOf")
val GregorianCalendar?.departureDateTime: String
    get() = getDepartureDateTime(this)

/** Whether digits form a real date in fmt (letters only, e.g. yyyyMMdd) that is not in the future. */
fun validationDate(date: String, fmt: String): Boolean {
    val parsed = createSimpleDateFormat(fmt).apply { isLenient = false }.parseNullable(date) ?: return false
    return date.length == fmt.length && parsed.time <= System.currentTimeMillis()
}

// ---------------------------------------------------------------------------------------- strings

fun digitsOnly(text: String?): String = text.orEmpty().filter { it.isDigit() }

@JvmName("digitsOnlyOf")
fun String?.digitsOnly(): String = digitsOnly(this)

fun String.alphaNumericOnly(): String = filter { it.isLetterOrDigit() }

/** The first non-empty value of the keys in a query (a=1&b=2, a leading ? allowed); "" without one. */
fun getValue(query: String, vararg keys: String): String {
    val params = query.substringAfter('?').split('&').mapNotNull { p ->
        p.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to java.net.URLDecoder.decode(it[1], "UTF-8") }
    }
    return keys.firstNotNullOfOrNull { k -> params.firstOrNull { it.first.equals(k, true) && it.second.isNotEmpty() }?.second }.orEmpty()
}

fun toIntDefaultValue(value: String?, defaultValue: Int): Int = value.toIntDefaultValue(defaultValue)

fun Map<*, *>.toJsonString(): String = Gson().toJson(this)

@JvmName("getNumberOfDaysBeforeTodayOf")
fun String?.getNumberOfDaysBeforeToday(): String = getNumberOfDaysBeforeToday(this)

fun takeIfNotEmpty(text: String): String? = text.takeIf { it.isNotEmpty() }

/** A passenger's name: Korean (last + first) on domestic routes when there is one, else "LAST FIRST". */
fun makeName(engLastName: String?, engFirstName: String?, domestic: Boolean, korLastName: String?, korFirstName: String?): String =
    if (domestic && !korLastName.isNullOrEmpty()) "$korLastName${korFirstName.orEmpty()}"
    else listOf(engLastName, engFirstName).filter { !it.isNullOrEmpty() }.joinToString(" ")

// ---------------------------------------------------------------------------------------- booking

/**
 * Cabin classes by list type: 0 revenue (domestic: economy, prestige), 1 award, 7 upgrades
 * (economy to prestige, prestige to first), 8 the regional prestige/first choice.
 */
fun Context.getCabinList(type: Int = 0, isDomestic: Boolean = false): ArrayList<CodeItem> {
    val economy = CodeItem("EY", getString(R.string.W000469))
    val prestige = CodeItem("PR", getString(R.string.W000470))
    val first = CodeItem("FR", getString(R.string.W000471))
    return when (type) {
        7 -> if (isDomestic) arrayListOf(CodeItem("EY_TO_PR", "${economy.name} → ${prestige.name}"))
        else arrayListOf(CodeItem("EY_TO_PR", "${economy.name} → ${prestige.name}"), CodeItem("PR_TO_FR", "${prestige.name} → ${first.name}"))
        8 -> arrayListOf(prestige, first)
        else -> if (isDomestic) arrayListOf(economy, prestige) else arrayListOf(economy, prestige, first)
    }
}

/** Revenue classes and upgrades together. */
fun Context.getCabinAllList(isDomestic: Boolean = false): ArrayList<CodeItem> =
    ArrayList(getCabinList(0, isDomestic) + getCabinList(7, isDomestic))

fun Context.getCabinClassItem(code: String?): CodeItem? = getCabinAllList().find { it.code == code }

/** The search's cabin type of a class code: Y economy, C prestige, F first (upgrades search the class bought). */
fun getCabinTypeByCode(context: Context, code: String): String = when (code) {
    "PR", "PR_TO_FR" -> "C"
    "FR" -> "F"
    else -> "Y"
}

@JvmName("getCabinTypeByCodeOf")
fun Context.getCabinTypeByCode(code: String): String = getCabinTypeByCode(this, code)

/** The search's cabin type of a class shown by name; null for an unknown name. */
fun getCabinType(context: Context, name: String): String? =
    context.getCabinAllList().find { it.name == name }?.let { getCabinTypeByCode(context, it.code) }

/** The class code of a seat label the lowest-fare page's spinner shows; economy for an unknown one. */
fun checkSeat(context: Context, label: String): String = context.getCabinAllList().find { it.name == label }?.code ?: "EY"

/** Whether upgrades are sold on the route: at least one of its airports is marked upgradeYn Y. */
fun isAvailableUpgradeSeatAirport(airportCodeList: Array<String?>, airportList: List<LocationInfoList>?): Boolean =
    airportCodeList.any { code -> code != null && airportList?.any { it.airportCode.equals(code, true) && it.upgradeYn == "Y" } == true }

/** The name the booking forms show for an airport: its name less the country after the comma ("City/Airport, Country"), else its city, else its code. */
fun setBookingName(location: LocationInfoList): String? =
    location.airportName.substringBefore(",").takeIf { it.isNotEmpty() } ?: location.cityName?.takeIf { it.isNotEmpty() } ?: location.airportCode

@JvmName("setBookingNameOf")
fun LocationInfoList.setBookingName(): String? = setBookingName(this)

/** An airport name without the trailing "(...)" a list entry can carry. */
fun setAirportName(name: String): String = name.replace(Regex("\\s*\\([^)]*\\)\\s*$"), "")

/** An airport name for the search list; with country the country code is added unless the name has it. */
fun String.setAirportName(withCountry: Boolean, country: String?): String {
    val name = setAirportName(this)
    return if (withCountry && !country.isNullOrEmpty() && !name.contains(country)) "$name, $country" else name
}

/** The age category word of a calAge result. */
fun Context.setAgeType(type: Int): String = getString(
    when (type) {
        1 -> R.string.W000124
        2 -> R.string.W000125
        else -> R.string.W000123
    }
)

/** code when the member's discounts list it, else null. */
fun takeIfIncludedInDiscountList(code: String, list: List<DomesticDiscount>?, type: Int): String? =
    code.takeIf { list?.any { it.domesticDiscountCode == code } == true }

/**
 * The discount picked for a member by age type (0 adult ADT, 1 child CNN): the first of the discounts
 * whose permanent code the member holds; "" when none fits.
 */
fun getAutoSelectionPtcCode(member: FamilyInfoList, discountList: List<DiscountPtcListItem?>?, type: Int): String {
    val mainPtc = when (type) {
        0 -> "ADT"
        1 -> "CNN"
        else -> return ""
    }
    val held = member.domesticDiscountList.orEmpty().mapNotNull { it.domesticDiscountCode }
    return discountList.orEmpty().filterNotNull()
        .firstOrNull { it.mainPtc == mainPtc && it.permanentPtcCode.isNotEmpty() && it.permanentPtcCode in held }?.ptcCode ?: ""
}

@JvmName("getAutoSelectionPtcCodeOf")
fun FamilyInfoList.getAutoSelectionPtcCode(discountList: List<DiscountPtcListItem?>?, type: Int): String =
    getAutoSelectionPtcCode(this, discountList, type)

// ---------------------------------------------------------------------------------------- views

/** Shows text with its HTML markup rendered (useHTML: the text is known to be markup; rendered the same way). */
fun TextView.setTextHTML(text: String?, useHTML: Boolean = false) {
    setText(Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY))
}

/** Shows text with its first occurrence of bold in bold. */
fun TextView.setTextPartialBold(text: String, bold: String) {
    val span = SpannableString(text)
    val start = text.indexOf(bold)
    if (bold.isNotEmpty() && start >= 0) span.setSpan(StyleSpan(Typeface.BOLD), start, start + bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(span)
}

/** Sizes a screen's status-bar spacer (a null view: none) to the system status bar; [isInverse] gives light icons over a dark header. */
fun setStatusBar(activity: Activity, view: View?, isInverse: Boolean = false) {
    (activity as? BaseActivity<*, *>)?.setStatusBarFontColor(!isInverse)
    view ?: return
    val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    view.layoutParams = view.layoutParams?.apply { this.height = height } ?: return
}

@JvmName("setStatusBarOf")
fun Activity.setStatusBar(view: View?, isInverse: Boolean = false) = setStatusBar(this, view, isInverse)

fun convertDpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun isTalkBackEnabled(fragment: Fragment): Boolean = FuncAccessibility.isTalkBackEnable(fragment.context)

@get:JvmName("isTalkBackEnabledOf")
val Fragment.isTalkBackEnabled: Boolean
    get() = isTalkBackEnabled(this)

@JvmName("isTalkBackEnabledFor")
fun Fragment.isTalkBackEnabled(): Boolean = isTalkBackEnabled(this)

/** With TalkBack on, the scrolled content keeps clear of the bottom menu bar; [space] is added below it either way. */
fun setAccessibilityWithBottomMenuBar(activity: Activity, isTalkBackEnabled: Boolean, scrollView: View, viewInsideScrollView: View, space: Int = 0) {
    val bar = if (isTalkBackEnabled) activity.findViewById<View>(R.id.bottom_menu_bar)?.height ?: 0 else 0
    viewInsideScrollView.setPadding(viewInsideScrollView.paddingLeft, viewInsideScrollView.paddingTop, viewInsideScrollView.paddingRight, bar + space)
    scrollView.requestLayout()
}

@JvmName("setAccessibilityWithBottomMenuBarOf")
fun Activity.setAccessibilityWithBottomMenuBar(isTalkBackEnabled: Boolean, scrollView: View, container: View, space: Int = 0) =
    setAccessibilityWithBottomMenuBar(this, isTalkBackEnabled, scrollView, container, space)

/** Whether a member is signed in (a stored token), as MainActivity reads it. */
fun Activity.isLoginStatus(): Boolean = !SharedPreference.secretT.isNullOrEmpty()

@JvmName("isLoginStatusOf")
fun isLoginStatus(activity: Activity): Boolean = activity.isLoginStatus()

/** Whether the fragment is still attached, so its context and resources can be used. */
fun isValid(fragment: Fragment): Boolean = fragment.isAdded && fragment.context != null

@get:JvmName("isValidOf")
val Fragment.isValid: Boolean
    get() = isValid(this)
