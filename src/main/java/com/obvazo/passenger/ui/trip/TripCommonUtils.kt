/*
 * Gathers trip-screen helpers in one object, plus top-level extensions on ReservationListModel.
 * Click handlers turn a reservation into a WebViewFragment whose URL comes from KEScript,
 * sometimes after fetching traveler names through ApiClient first. The insertOrUpdate methods
 * fetch reservation data through TripRepository on the io scheduler and observe results on the
 * main thread; they report progress through viewModel.loading, a shared counter and onComplete
 * callbacks. The travel-guide methods edit the categories of a TravelGuideResponse, using a
 * boarding pass, Realm delay data or a journey lookup. getUiInfo maps a reservation's delay,
 * itinerary and status fields to one TripUiInfo, and getUiInfoHome adjusts that result for the
 * home screen.
 */
package com.obvazo.passenger.ui.trip

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.my.TripCheckIn
import com.obvazo.passenger.data.realm.BoardingPassResponse
import com.obvazo.passenger.data.realm.DelayCancelDataModel
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.trip.CategoryItem
import com.obvazo.passenger.data.rest.trip.ItineraryInfoWithIndex
import com.obvazo.passenger.data.rest.trip.ItineraryList
import com.obvazo.passenger.data.rest.trip.JourneyData
import com.obvazo.passenger.data.rest.trip.JourneyFlight
import com.obvazo.passenger.data.rest.trip.JourneyId
import com.obvazo.passenger.data.rest.trip.JourneyResponse
import com.obvazo.passenger.data.rest.trip.ODSErrorData
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.data.rest.trip.TravelGuideCategory
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import com.obvazo.passenger.data.rest.trip.TravelSegment
import com.obvazo.passenger.data.rest.trip.arrivalEstimatedDateTime
import com.obvazo.passenger.databinding.DialogCommonBinding
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.DateParser
import com.obvazo.passenger.util.Event
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.checkLocalTimeAirport
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.convertDateStr
import com.obvazo.passenger.util.daysBetweenFromStrings
import com.obvazo.passenger.util.formatCustom
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.getTargetCategoryItem
import com.obvazo.passenger.util.getTargetTravelGuide
import com.obvazo.passenger.util.getTargetTravelGuideCategory
import com.obvazo.passenger.util.isKE
import com.obvazo.passenger.util.nonArrivalItinerary
import com.obvazo.passenger.util.parseNullable
import com.obvazo.passenger.util.plusMinutes
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.setLocalTime
import com.obvazo.passenger.util.toReservationItineraryInfoList
import com.obvazo.passenger.util.tryFormat
import com.obvazo.passenger.util.tryParseOffsetDateTime
import com.obvazo.passenger.util.updateBoardingPassByItinerary
import com.obvazo.passenger.util.updateBoardingPassTime
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Response
import timber.log.Timber
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.getAirportNamesOrCodes
import com.obvazo.passenger.util.mainItinerary
import com.obvazo.passenger.util.segmentStatus
import com.obvazo.passenger.util.toIntDefaultValue
import kotlin.math.abs

object TripCommonUtils {

    /**
     * Turns a ticket time limit string into display text and returns an empty string when nothing
     * can be parsed. The value is first parsed with the fixed pattern that has tenths of a second;
     * if that fails, it goes to DateParser.parse. A parsed date is formatted with the locale
     * pattern from resources, and any exception there falls back to convertDate(17, ...). An empty
     * limit skips the whole block. A null limit enters the block but gives a null date, so it also
     * returns an empty string.
     */
    internal fun setLimit(context: Context, limit: String?) : String {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH)
        var ticketLimit = ""
        if (limit == null || limit.isNotEmpty()) {
            val expiredDate: Date? = if (limit != null) {
                try {
                    dateFormatter.parse(limit)
                } catch (e: ParseException) {
                    // A ParseException from the fixed pattern does not end the method; the same
                    // string is tried again through DateParser.
                    DateParser.parse(limit)
                }
            } else {
                null
            }
            expiredDate?.let {
                val current = Calendar.getInstance()
                current.time = it
                ticketLimit = try {
                    val format = SimpleDateFormat(context.resources.getString(R.string.W003631), Locale.getDefault())
                    // formatCustom may return null; in that case the same SimpleDateFormat formats
                    // the date directly.
                    format.formatCustom(it, context) ?: format.format(it)
                } catch (e: Exception) {
                    convertDate(17, current.time)
                }
            }
        }
        return ticketLimit
    }

    /**
     * Sorts the time until departure into 0, 24 or 48. It returns -1 when departureDate plus
     * departureTime cannot be parsed as yyyyMMddHHmm, because any exception is swallowed. Hours
     * are whole hours truncated toward zero: 30 hours ahead gives 24, and 50 hours ahead gives 48.
     * A flight that left 5 hours ago gives -5, which is below 24, so it also returns 0. getUiInfo
     * treats 48 as one check-in window and 0 or 24 as the other.
     */
    internal fun calDepartTime48(item: ReservationListModel): Int {
        var departureTime48 = -1
        try {
            val dateFormatter = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
            val currentDate = Date(System.currentTimeMillis())
            val departureDate = dateFormatter.parse(item.departureDate + item.departureTime)
            val diffTime = departureDate.time - currentDate.time
            val diffHour = diffTime / (60 * 60 * 1000) // 48시간 조건 확인.
            departureTime48 = if (diffHour < 24) {
                0
            } else if (diffHour < 48) {
                24
            } else {
                48
            }
        } catch (e: Exception) { }

        return departureTime48
    }

    /**
     * Maps a button label back to a fixed English key by comparing it with the localized strings
     * the button texts are built from. It only matches when the label came from those same
     * resources in the same locale. An unknown label yields an empty string. getUiInfo sets
     * buttonText from these resources, which is what lets the comparison succeed.
     */
    fun getQMMessageByButtonText(context: Context, buttonText: String) : String {
        var qmMessage = ""
        when(buttonText) {
            context.getString(R.string.W014652) -> qmMessage = "My Trips_Button_Check-In"
            context.getString(R.string.W012238) -> qmMessage = "My Trips_Button_View Check-In"
            context.getString(R.string.W003632) -> qmMessage = "My Trips_Button_Auto Check-In"
            context.getString(R.string.W012554) -> qmMessage = "My Trips_Button_View Auto Check-In"
        }
        return qmMessage
    }

    /**
     * Home-screen variant of getQMMessageByButtonText, with its own key prefix and one extra
     * label, W003472. Exact matches are tried first. Failing those, a label that merely contains
     * the W003535 text matches. That covers the spannable label built in getUiInfoHome, where this
     * text follows an icon placeholder and two spaces.
     */
    fun getQMMessageByButtonTextHome(context: Context, buttonText: String) : String {
        var qmMessage = ""
        when(buttonText) {
            context.resources.getString(R.string.W003472) -> qmMessage = "Home_Upcoming Trip_Button_Purchase"
            context.getString(R.string.W014652) -> qmMessage = "Home_Upcoming Trip_Button_Check-In"
            context.getString(R.string.W012238) -> qmMessage = "Home_Upcoming Trip_Button_View Check-In"
            context.getString(R.string.W003632) -> qmMessage = "Home_Upcoming Trip_Button_Auto Check-In"
            context.getString(R.string.W012554) -> qmMessage = "Home_Upcoming Trip_Button_View Auto Check-In"
            else -> if (buttonText.contains(context.getString(R.string.W003535))) {
                qmMessage = "Home_Upcoming Trip_Button_View Boarding Pass"
            }
        }
        return qmMessage
    }

    /**
     * Opens the reservation detail web view when the reservation has a non-empty record locator; a
     * null or empty locator does nothing. When an enKey is present, it is the only input to the
     * URL. Without one, a group booking collects the app-only travelers stored under the same
     * locator in Realm and builds a group URL from their name entries. Every other case uses the
     * single traveler's last and first names. departureDate is forced non-null with !!, so a null
     * date throws instead of navigating.
     */
    fun handleClickDetail(item: ReservationListModel, currentFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>, isPopup : Boolean? = null) {
        currentFragment.contextNullSafety
        item.reservationRecLoc?.let { recLoc ->
            if (recLoc.isNotEmpty()) {
                val nextWebViewFragment = WebViewFragment()
                val key = item.enKey
                if (key.isNullOrEmpty()) {
                    if (item.grpPnr) {
                        val grpPnrList = currentFragment.viewModel.mRealm.reservationList().getGrpPnrAll(recLoc)
                        // Only entries with isAppOnly set go into the group name list. When none
                        // are found, the else branch below builds the single-traveler URL instead,
                        // even for a group booking.
                        val adultList = grpPnrList?.filter { it.isAppOnly }
                        val firstNameList = ArrayList<String>()
                        if (!adultList.isNullOrEmpty()) {
                            // handle : group
                            adultList.forEach {
                                firstNameList.add(KEScript.reservationNameList(it.travelerLastName ?: "", it.travelerFirstName ?: ""))
                            }
                            nextWebViewFragment.arguments = bundleOf(
                                "URL" to KEScript.reservationGroupDetail(recLoc, item.departureDate!!, firstNameList),
                                "Type" to "ReservationDetail"
                            )
                        } else {
                            // handle : not group
                            nextWebViewFragment.arguments = bundleOf(
                                "URL" to KEScript.reservationDetail(recLoc, item.departureDate!!, item.travelerLastName ?: "", item.travelerFirstName ?: ""),
                                "Type" to "ReservationDetail"
                            )
                        }
                    } else {
                        nextWebViewFragment.arguments = bundleOf(
                            "URL" to KEScript.reservationDetail(recLoc, item.departureDate!!, item.travelerLastName ?: "", item.travelerFirstName ?: ""),
                            "Type" to "ReservationDetail"
                        )
                    }
                } else {
                    nextWebViewFragment.arguments = bundleOf(
                        "URL" to KEScript.reservationDetail_enKey(key),
                        "Type" to "ReservationDetail"
                    )
                }
                // Navigation runs once, after whichever branch filled the arguments, and isPopup
                // is passed through unchanged.
                currentFragment.navigate(nextWebViewFragment, isPopup)
            }
        }
    }

    /**
     * Starts auto check-in, using callType 1. An empty record locator returns from the whole
     * function at once, and a null one skips the let block. With an enKey, only the locator and
     * the key go to gotoCheckInWebView. Without an enKey, departureDate plus departureTime is
     * parsed as yyyyMMddHHmm and reformatted with convertDate(0, ...). If either traveler name is
     * missing, the names are fetched first through tryGetCheckInReservation; otherwise the stored
     * names are used directly.
     */
    fun handleClickAutoCheckIn(item: ReservationListModel, currentFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>
                               , isPopup : Boolean? = null) {
        val enKey = item.enKey
        item.reservationRecLoc?.let { recLoc ->
            if (recLoc.isEmpty()) {
                return
            } else if (enKey.isNullOrEmpty()) {
                val dateFormatter = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
                // SimpleDateFormat.parse throws ParseException on text it cannot read, and nothing
                // in this method catches it, so the exception reaches the caller.
                val departureDate = dateFormatter.parse(item.departureDate + item.departureTime)
                val departureDateString = convertDate(0, departureDate)
                if ( item.travelerLastName.isNullOrEmpty() || item.travelerFirstName.isNullOrEmpty() ) {
                    // The web view opens only if this lookup calls back. With no login access
                    // token in WebViewFragment.shared, the lookup does nothing and no screen
                    // opens.
                    tryGetCheckInReservation(recLoc, departureDateString, 1, currentFragment.viewModel) { checkIn ->
                        gotoCheckInWebView(data = checkIn, currentFragment = currentFragment, isPopup = isPopup)
                    }
                } else {
                    gotoCheckInWebView(
                        data = TripCheckIn(
                            callType = 1,
                            reservationRecLoc = recLoc,
                            departureDate = departureDateString,
                            lastName = item.travelerLastName ?: "",
                            firstName = item.travelerFirstName ?: ""
                        ),
                        currentFragment = currentFragment,
                        isPopup = isPopup
                    )
                }
            } else {
                // Auto Check In 진입
                gotoCheckInWebView(
                    data = TripCheckIn(callType = 1, reservationRecLoc = recLoc),
                    enKey = enKey,
                    currentFragment = currentFragment,
                    isPopup = isPopup
                )
            }
        }
    }

     /**
      * Goes to the pay-now web view, usually after a confirm dialog. The dialog is skipped only
      * when isHL is true, officeId is non-null and does not contain "KE0", and
      * reservationListStatus is "PAY_BY". Every other combination shows the dialog. The dialog
      * text depends on isKE(item). Only the OK button runs payBuy before dismissing; the close and
      * cancel buttons just dismiss.
      */
     fun handleClickPayNow(
         item: ReservationListModel,
         currentFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>
     ) {
         // A lambda, so the OK button and the direct path share one call. payBuy is called without
         // isPopup, so it uses its default of null.
         val goAhead = {
             // pay buy webview
             payBuy(item, currentFragment)
         }

         // The "!= false" test treats a null officeId like one that contains "KE0": null?.contains
         // yields null, which is not false, so the dialog is shown.
         if (!item.isHL || item.officeId?.contains("KE0") != false || item.reservationListStatus != "PAY_BY") {
             val dialogView = currentFragment.layoutInflater.inflate(R.layout.dialog_common, null)
             val dialog = AlertDialog.Builder(currentFragment.requireContext()).setView(dialogView).create()
             dialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
             // The dialog is made non-cancelable right after show, so back presses and outside
             // touches do not dismiss it; only the three buttons wired below do.
             dialog.show()
             dialog.setCancelable(false)

             val context = currentFragment.requireContext()
             // Binds to the dialogView that was already inflated and shown, so the texts and
             // listeners set below apply to the visible dialog.
             val binding = DialogCommonBinding.bind(dialogView)
             binding.labelTitle.text = currentFragment.requireContext().resources.getString(R.string.W000214)
             binding.labelTitleSub.text =
                 if(isKE(item)) {
                     context.getString(R.string.W001207) + "\n\n" + context.getString(R.string.W011357)
                 } else {
                     context.resources.getString(R.string.W001207) + "\n\n" + context.getString(R.string.W001208)
                 }
             binding.btnCancel.text = context.getString(R.string.W000745)
             binding.btnOk.text = context.getString(R.string.W000746)
             binding.btnClose.setOnClickListener { dialog.cancel() }
             binding.btnCancel.setOnClickListener { dialog.cancel() }
             binding.btnOk.setOnClickListener {
                 goAhead()
                 dialog.cancel()
             }
         } else {
             goAhead()
         }
    }

    /**
     * Starts regular check-in, using callType 3. The departure is parsed and reformatted the same
     * way as for auto check-in, and a parse failure throws to the caller. Missing traveler names
     * go through tryGetCheckInReservation in both the group and the non-group case. With names
     * present, a group booking opens a group check-in URL built from the app-only travelers stored
     * under the same locator in Realm. A single booking goes to gotoCheckInWebView.
     */
    fun handleClickCheckIn(item: ReservationListModel, currentFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>
                           , isPopup : Boolean? = null) {
        item.reservationRecLoc?.let { recLoc ->
            if (recLoc.isNotEmpty()) {
                // throws when the fragment is not attached
                currentFragment.requireContext()
                val dateFormatter = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
                val departureDate = dateFormatter.parse(item.departureDate + item.departureTime)
                val departureDateString = convertDate(0, departureDate)
                if (item.grpPnr) {
                    if ( item.travelerLastName.isNullOrEmpty() || item.travelerFirstName.isNullOrEmpty() ) {
                        tryGetCheckInReservation(recLoc, departureDateString, 3, currentFragment.viewModel) { checkIn ->
                            gotoCheckInWebView(data = checkIn, currentFragment = currentFragment, isPopup = isPopup)
                        }
                    } else {
                        val list = currentFragment.viewModel.mRealm.reservationList().getGrpPnrAll(recLoc)
                        val firstNameList = ArrayList<String>()
                        val adultList = list?.filter { it.isAppOnly }
                        val nextWebViewFragment = WebViewFragment()
                        // A null or empty adult list leaves firstNameList empty, and the group URL
                        // is still built, with that empty list.
                        if (adultList?.takeIf { it.isNotEmpty() } != null) {
                            adultList.forEach {
                                val travelerLastName = it.travelerLastName ?: ""
                                val travelerFirstName = it.travelerFirstName ?: ""
                                firstNameList.add(KEScript.reservationNameList(travelerLastName, travelerFirstName))
                            }
                        }
                        nextWebViewFragment.arguments = bundleOf(
                            "URL" to KEScript.appCheckinGroup(recLoc, departureDateString, firstNameList)
                        )
                        currentFragment.navigate(nextWebViewFragment, isPopup)
                    }
                } else {
                    if ( item.travelerLastName.isNullOrEmpty() || item.travelerFirstName.isNullOrEmpty() ) {
                        tryGetCheckInReservation(recLoc, departureDateString, 3, currentFragment.viewModel) { checkIn ->
                            gotoCheckInWebView(data = checkIn, currentFragment = currentFragment, isPopup = isPopup)
                        }
                    } else {
                        gotoCheckInWebView(
                            data = TripCheckIn(
                                callType = 3,
                                reservationRecLoc = recLoc,
                                departureDate = departureDateString,
                                lastName = item.travelerLastName ?: "",
                                firstName = item.travelerFirstName ?: ""
                            ),
                            currentFragment = currentFragment,
                            isPopup = isPopup
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the pay-now URL. reservationType is "STA" for award bookings whose bonusType is
     * "SKYTEAM", "Award" for other award bookings, and "Revenue" otherwise. When a ticket time
     * limit is present, it is converted with convertDateStr(it, 3, 6) and passed along. A null
     * record locator leaves a null URL argument in the bundle.
     */
    private fun payBuy(item: ReservationListModel, hostFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>, isPopup : Boolean? = null) {
        val nextWebViewFragment = WebViewFragment()

        val reservationType = if (item.award) {
            if (item.bonusType == "SKYTEAM") "STA" else "Award"
        } else {
            "Revenue"
        }

        var timeLimit: String? = null
        item.ticketTimeLimit?.let {
            timeLimit = convertDateStr(it, 3, 6)
        }

        nextWebViewFragment.arguments = bundleOf(
            "URL" to item.reservationRecLoc?.let { recLoc -> KEScript.appPayNow(reservationType, recLoc, timeLimit) }
        )
        hostFragment.navigate(nextWebViewFragment, isPopup)
    }

    /**
     * Unchecked view of loading as a MutableLiveData. Unlike the "as?" casts used elsewhere in
     * this object, "as" throws ClassCastException when loading is some other LiveData.
     */
    internal val BaseViewModel.loadingMutable: MutableLiveData<Boolean>
        get() = loading as MutableLiveData<Boolean>

    /**
     * Fetches the reservation by record locator so check-in can go ahead when traveler names are
     * not stored. It does nothing unless WebViewFragment.shared holds a login access token and the
     * locator is non-empty, so callback may never run. Loading is switched on here. The request
     * runs on the io scheduler, and results come back on the main thread. The success handler gets
     * the callback, callType and the formatted departure date, which is empty when null. The
     * disposable is registered with the view model.
     */
    private fun tryGetCheckInReservation(reservationRecLoc: String?, departureDate: String?, callType: Int, viewModel: BaseViewModel, callback: (TripCheckIn) -> Unit) {
        WebViewFragment.shared.loginAccessToken.value?.peekContent()?.let {
            if (!reservationRecLoc.isNullOrEmpty()) {
                viewModel.loadingMutable.postValue(true)
                viewModel.addDisposable(
                    ApiClient.instance(WebViewFragment.shared.loginAccessToken.value?.peekContent() ?: "")
                        .getCheckInReservation(reservationRecLoc)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CheckInReservationHandler(viewModel, callback, callType, reservationRecLoc, departureDate ?: ""),
                            CheckInReservationErrorHandler(viewModel))
                )
            }
        }
    }

    /**
     * Turns a TripCheckIn into a check-in web view. callType 1 builds the auto check-in URL from
     * the enKey when one is given, and otherwise from the locator, date and names. callType 3
     * builds the regular check-in URL. Any other callType gives an empty URL. Names are trimmed
     * here, so spaces around stored or fetched names do not reach the URL.
     */
    private fun gotoCheckInWebView(data: TripCheckIn, enKey: String = "", currentFragment: BaseFragment<out BaseViewModel, out ViewDataBinding>, isPopup: Boolean? = null) {
        val nextWebViewFragment = WebViewFragment()
        val context = currentFragment.requireContext()
        val title = when (data.callType) {
            1 -> context.getString(R.string.W003379) // Auto Check-In 타이틀
            3 -> context.getString(R.string.W000002)
            else -> ""
        }
        val strUrl = when (data.callType) {
            1 -> {
                if (!enKey.isNullOrEmpty()) {
                    KEScript.appAutoCheckin_enKey(data.reservationRecLoc, enKey)
                } else {
                    KEScript.appAutoCheckin(data.reservationRecLoc, data.departureDate, data.lastName.trim(), data.firstName.trim())
                }
            }
            3 -> KEScript.appCheckin(data.reservationRecLoc, data.departureDate, data.lastName.trim(), data.firstName.trim())
            else -> ""
        }
        nextWebViewFragment.arguments = bundleOf("URL" to strUrl)
        currentFragment.navigate(nextWebViewFragment, isPopup)
    }

    /**
     * Refreshes ODS reservations from the server for a logged-in user. Without login, or without a
     * stored secretT, it only calls onComplete. Otherwise it fetches the list and clears loading
     * on any result. An ErrorData member that is present and not JSON null is decoded into
     * ODSErrorData and sent to onODSError. A successful JSON object body goes to
     * InsertOrUpdateOdsListSuccessHandler. Anything else, including a network error, calls
     * onComplete directly.
     */
    fun insertOrUpdateODSList(
        isLoginStatus: Boolean,
        viewModel: BaseViewModel,
        handleLoading : Boolean,
        onComplete: (() -> Unit)? = null,
        onODSError: ((ODSErrorData) -> (Unit))? = null
    ) {
        if(!isLoginStatus) {
            onComplete?.invoke()
            return
        }
        // loading is used only when handleLoading is true and the view model's loading really is a
        // MutableLiveData. Otherwise it stays null and every postValue on it below is skipped.
        val loading = if (handleLoading) viewModel.loading as? MutableLiveData<Boolean> else null
        val repository = TripRepository()
        val secretUI = SharedPreference.secretUI ?: ""
        val secretT = SharedPreference.secretT ?: ""

        // Pattern for the reservation date-plus-time strings. It is not used here; it is handed to
        // the success handler.
        val dtf: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMddHHmm")

        if (secretT.isNotEmpty()) {
            loading?.postValue(true)
            viewModel.addDisposable(
                repository.getReservationList(secretT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: Response<JsonObject> ->
                        loading?.postValue(false)
                        val body = response.body()
                        if (response.isSuccessful && body != null && body.isJsonObject) {
                            val odsReservationList = body.asJsonObject
                            val errorData = odsReservationList.get("ErrorData")
                            if (errorData != null && !errorData.isJsonNull) {
                                onODSError?.invoke(Gson().fromJson(errorData, ODSErrorData::class.java))
                                // Returning here skips onComplete, so a caller that passes
                                // onODSError must finish its own flow from that callback.
                                return@subscribe
                            }
                            // The list handler converts the rows, stores them and calls onComplete.
                            InsertOrUpdateOdsListSuccessHandler(loading, onComplete, null, secretUI, dtf)(response)
                            return@subscribe
                        }
                        onComplete?.invoke()
                    }, {
                        loading?.postValue(false)
                        onComplete?.invoke()
                    })
            )
        } else {
            onComplete?.invoke()
        }
    }

    /**
     * Refreshes app-only reservations. With no item, every reservation from getIsAppList is
     * fetched again by its locator, departure date and names, one request per entry. Entries
     * missing any of those four values are counted as done at once. A shared Ref.IntRef counts
     * finished entries and is passed to the success and error handlers, and completion is reported
     * once the count reaches the list size. With an item, a single detail lookup is made and its
     * result goes to ReservationDetailResponseHandler.
     */
    fun insertOrUpdateIsAppList(
        viewModel: BaseViewModel,
        handleLoading: Boolean,
        item: SearchDetailItem? = null,
        needSave: Boolean? = null,
        isETicketScan: Boolean = false,
        onComplete: (() -> Unit)? = null
    ) {
        Timber.d("예약목록업데이트: insertOrUpdateIsAppList")
        val loading = if (handleLoading) viewModel.loading as? MutableLiveData<Boolean> else null
        val eventDetail = (viewModel as? TripViewModel)?.resultReservationDetail
        val repository = TripRepository()
        if (item == null) {
            val isAppList = getRealmDefaultInstance().use {
                it.reservationList().getIsAppList()
            }
            // A null or empty list goes straight to the completion check with both counts at 0.
            // That emits the update event without touching loading, and then the method returns
            // onComplete's result, or Unit.
            if (isAppList.isNullOrEmpty()) {
                checkForReservationListUpdateCompleteEvent(viewModel = viewModel, handleLoading = handleLoading)
                return onComplete?.invoke() ?: Unit
            }
            // One counter shared by the skip path below and by every handler created in this loop,
            // so finished entries are counted across both synchronous and asynchronous paths.
            val checkCount = Ref.IntRef()
            isAppList.forEach {
                val departureDate = it.departureDate
                // The local names are crossed here and crossed back in the request below, so
                // SearchDetailItem.lastName receives travelerLastName and firstName receives
                // travelerFirstName.
                val lastName = it.travelerFirstName
                val firstName = it.travelerLastName
                val recLocNumber = it.reservationRecLoc
                val needCheck = !departureDate.isNullOrEmpty() &&
                        !lastName.isNullOrEmpty() &&
                        !firstName.isNullOrEmpty() &&
                        !recLocNumber.isNullOrEmpty()
                if (needCheck.not()) {
                    checkCount.element += 1
                    // For a skipped entry, the completion check runs with the running count. If
                    // that count equals the list size, loading is cleared and the update event
                    // fires here. Example: with three entries where one lacks a date, this call
                    // passes count 3 and lastCount 3 only if the other two have already advanced
                    // the counter.
                    checkForReservationListUpdateCompleteEvent(
                        viewModel = viewModel,
                        count = checkCount.element,
                        lastCount = isAppList.count(),
                        handleLoading = handleLoading
                    )
                    // onComplete runs here only when this skip brings the count to the list size.
                    // Otherwise the call is left to the handlers, which receive onComplete as
                    // well.
                    if (checkCount.element == isAppList.count()) onComplete?.invoke()
                } else {
                    loading?.postValue(true)
                    viewModel.addDisposable(repository.getDetail(
                        SearchDetailItem(
                            departureDate = departureDate!!,
                            lastName = firstName!!,
                            firstName = lastName!!,
                            reclocOrNumber = recLocNumber!!
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(InsertOrUpdateResponseHandler(checkCount, viewModel, isAppList, handleLoading, onComplete,
                            eventDetail, departureDate, repository, firstName, lastName, recLocNumber, it,
                            viewModel as? TripViewModel, isETicketScan),
                            DisposableErrorLambda(viewModel, checkCount, isAppList, handleLoading, onComplete))
                    )
                }
            }
        } else {
            // The normalized names, with spaces removed and in upper case, go only to the handler;
            // the request itself carries the item's names as entered.
            val firstName = item.firstName.replace(" ", "").uppercase()
            val lastName = item.lastName.replace(" ", "").uppercase()
            viewModel.addDisposable(repository.getDetail(
                SearchDetailItem(
                    departureDate = item.departureDate,
                    lastName = item.lastName,
                    firstName = item.firstName,
                    reclocOrNumber = item.reclocOrNumber,
                    appSearch = item.appSearch,
                    oalRloc = item.oalRloc
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReservationDetailResponseHandler(onComplete, eventDetail, item, repository, lastName, firstName,
                    viewModel, handleLoading, needSave, isETicketScan, viewModel as? TripViewModel),
                    ReservationDetailErrorHandler(eventDetail, onComplete))
            )
        }
    }

    /**
     * Finds the first itinerary from checkStartIndex onward that is still worth showing and hands
     * it to callback, with delay data when it is delayed or cancelled. Legs that
     * nonArrivalItinerary returns but that are delayed or cancelled are tested with
     * checkLocalTimeAirport against the arrival airport. Depending on that result, the method
     * either skips them through recursion or returns them together with a DelayCancelDataModel.
     */
    fun checkValidItinerary(
        data: ReservationDetail,
        checkStartIndex: Int = 0,
        callback: (ItineraryInfoWithIndex?, DelayCancelDataModel?) -> Unit
    ) {
        val nonArrivalData = nonArrivalItinerary(data, checkStartIndex)
        val itinerary = nonArrivalData?.itineraryList
        // When nonArrivalData is null, itinerary is null too and both tests pass, so the callback
        // gets null and null. It follows that the !! below is reached only with a non-null
        // nonArrivalData.
        if (itinerary?.delayed != true && itinerary?.cancelled != true) {
            callback(nonArrivalData, null)
        } else {
            // The value 2 stays when the itinerary has no estimated arrival, which makes the next
            // test rely on the scheduled arrival check alone.
            var departureDelayCheck = 2
            itinerary.arrivalEstimatedDateTime()?.let {
                departureDelayCheck = checkLocalTimeAirport(it, itinerary.arrivalAirport)
            }
            val departureProgressCheck = checkLocalTimeAirport(itinerary.arrivalDate + itinerary.arrivalTime, itinerary.arrivalAirport)
            // Example: a delayed leg at index 0 whose estimated arrival check returns 0 is
            // skipped, and the search starts again at index 1. Any other result returns that leg
            // with its delay data. The recursion ends once nonArrivalItinerary finds a leg that is
            // neither delayed nor cancelled, or finds none.
            if (departureDelayCheck == 0 || (departureDelayCheck == 2 && departureProgressCheck == 0)) {
                checkValidItinerary(
                    data = data,
                    checkStartIndex = nonArrivalData!!.index + 1,
                    callback = callback
                )
            } else {
                callback(
                    nonArrivalData,
                    exportDelayCancelDataModel(itinerary)
                )
            }
        }
    }

    /**
     * Copies the estimated departure and arrival dates and times into a new DelayCancelDataModel;
     * null delayed or cancelled flags become false.
     */
    private fun exportDelayCancelDataModel(itineraryList: ItineraryList) : DelayCancelDataModel {
        return DelayCancelDataModel().apply {
            this.delayDate = itineraryList.departureEstimatedDate
            this.delayTime = itineraryList.departureEstimatedTime
            this.delayArrivalDate = itineraryList.arrivalEstimatedDate
            this.delayArrivalTime = itineraryList.arrivalEstimatedTime
            this.delay = itineraryList.delayed ?: false
            this.cancel = itineraryList.cancelled ?: false
        }
    }

    /**
     * Finishes a reservation refresh once count equals lastCount; calls with unequal counts do
     * nothing. Both default to 0, so a call without counts always finishes. On finishing, it
     * clears loading only when lastCount is non-zero. It then rebuilds the flight info list in
     * WebViewFragment.shared from every stored reservation, using an empty list when Realm returns
     * null. Last, it emits the update-complete event, so listeners already see the new list.
     */
    fun checkForReservationListUpdateCompleteEvent(
        viewModel: BaseViewModel,
        count: Int = 0,
        lastCount: Int = 0,
        handleLoading : Boolean
    ) {
        val loading = if (handleLoading) viewModel.loading as? MutableLiveData<Boolean> else null
        if (count == lastCount) {
            if (lastCount != 0) {
                loading?.postValue(false)
            }

            getRealmDefaultInstance().use { rlm ->
                WebViewFragment.shared.setFlightInfoList(rlm.reservationList().getAllList()?.let {
                    toReservationItineraryInfoList(it)
                } ?: listOf())
            }

            WebViewFragment.shared.emitReservationListUpdateCompleteEvent()
        }
    }

    /**
     * Derives delay data from the first flight of the first journey in a JourneyResponse. Every
     * link in the chain must be present, otherwise the result is null. The scheduled and estimated
     * departure times are parsed and compared, and a gap under 15 minutes in either direction
     * gives null. Example: scheduled 10:00 and estimated 10:14 is a 14-minute gap, which gives
     * null. An estimate of 10:20 gives a delay model with the estimated departure and arrival
     * split into yyyyMMdd and HHmm.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun JourneyResponse.delayCancelDataModelOrNull(): DelayCancelDataModel? {
        val journeyData: JourneyData = data?.firstOrNull()
            ?: return null
        val journeyId: JourneyId = journeyData.flights?.firstOrNull()
            ?: return null
        val id: String = journeyId.id
            ?: return null
        val flightInfo: JourneyFlight = dictionaries?.flight?.get(id)
            ?: return null
        val departure = flightInfo.departure
            ?: return null
        val estimatedDateTime = departure.estimatedDateTime
            ?: return null
        val date = departure.dateTime
            ?: return null

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        // arrivalDate is parsed from departure.estimatedDateTime and departDate from
        // departure.dateTime, so the comparison below is between two departure times.
        val arrivalDate = dateFormat.parseNullable(estimatedDateTime)
            ?: return null
        val departDate = dateFormat.parseNullable(date)
            ?: return null
        // The difference is in milliseconds, and 15 * 60 * 1000 is 15 minutes in that same unit.
        val diffMinutes = Math.abs(arrivalDate.time - departDate.time)

        return if (diffMinutes < 15 * 60 * 1000) {
            null
        }else{
            DelayCancelDataModel().apply {
                delay = true
                delayDate = departure.estimatedDateTime
                    .tryParseOffsetDateTime()?.tryFormat("yyyyMMdd")
                delayTime = departure.estimatedDateTime
                    .tryParseOffsetDateTime()?.tryFormat("HHmm")
                delayArrivalDate = flightInfo.arrival?.estimatedDateTime
                    .tryParseOffsetDateTime()?.tryFormat("yyyyMMdd")
                delayArrivalTime = flightInfo.arrival?.estimatedDateTime
                    .tryParseOffsetDateTime()?.tryFormat("HHmm")
            }
        }
    }

    /**
     * Keeps only the non-cancelled itineraries, in their order, and replaces null airports or
     * dates with empty strings.
     */
    fun createSegmentList(itineraries: List<FlightInfoItinerary>): List<TravelSegment> {
        return itineraries.filter { !it.cancelled }.map { itinerary ->
            TravelSegment(
                arrivalAirport = itinerary.arrivalAirport ?: "",
                departureAirport = itinerary.departureAirport ?: "",
                departureDate = itinerary.departureDate ?: ""
            )
        }
    }

    /**
     * Returns whatever Single the updateBoardingPassByItinerary callback assigned before that call
     * returned. If the callback does not run, or runs later, the result is null. Inside the
     * callback, a new Ref.ObjectRef and the repository go to BoardingPassUpdateApiLambda, which is
     * applied to updateData, and the ref's element afterward becomes the result. A second callback
     * run would replace the first value.
     */
    fun createBoardingPassUpdateAPI(
        repository: TripRepository,
        data: List<DeviceBoardingPassModel>?,
        context: Context
    ): Single<Response<JsonElement>>? {
        var boardingPassUpdateAPI: Single<Response<JsonElement>>? = null
        updateBoardingPassByItinerary(data, context) { updateData ->
            boardingPassUpdateAPI = Ref.ObjectRef<Single<Response<JsonElement>>?>().also { BoardingPassUpdateApiLambda(it, repository)(updateData) }.element
        }
        return boardingPassUpdateAPI
    }

    /**
     * Applies a boarding-pass update response to Realm. The body is decoded with Gson into
     * BoardingPassResponse. A null response, or a parse failure that is logged, leaves Realm
     * untouched. Returned boarding passes are stored only when the list is non-empty and idList is
     * non-null. removeTargetJourneyElements are deleted on their own path. Both operations use the
     * user id from SharedPreference.secretUI, or an empty string when it is unset.
     */
    fun handleBoardingPassUpdate(
        response: Response<out JsonElement>?,
        idList: List<String>?
    ) {
        val boardingPassResponse = try {
            val gson = Gson()
            gson.fromJson(response?.body(), BoardingPassResponse::class.java)
        } catch (e: Exception) {
            Timber.d(e, "Failed to parse boarding pass response")
            null
        }

        // Realm 업데이트
        boardingPassResponse?.boardingPasses?.let {
            if (it.isNotEmpty() && idList != null) {
                RealmManager.updatingBoardingPass(
                    setDebugType(Constants.BASE_DOMAIN),
                    SharedPreference.secretUI ?: "",
                    it,
                    idList
                )
            }
        }

        // 삭제된 항목 처리
        boardingPassResponse?.removeTargetJourneyElements?.let {
            if (it.isNotEmpty()) {
                RealmManager.deleteBoardingPass(
                    deBug = setDebugType(Constants.BASE_DOMAIN),
                    userid = SharedPreference.secretUI ?: "",
                    removeIDList = it
                )
            }
        }
    }

    /**
     * Fills a travel guide from a flight and, when there is one, its boarding pass. The guide is
     * edited through the category objects extracted from it, and the same guide and boarding pass
     * instances are returned. A null guide returns null and null, even when a boarding pass was
     * given. With a boarding pass, the gate and time data come from it; without one, dates come
     * from the guide and, for a delayed flight, from Realm.
     */
    fun mergeTravelGuideData(
        context: Context,
        info: FlightInfoItinerary,
        travelGuideData: TravelGuideResponse?,
        resultItem: DeviceBoardingPassModel?
    ): Pair<TravelGuideResponse?, DeviceBoardingPassModel?> {
        if (travelGuideData == null) return Pair(null, null)

        val categories = extractGuideCategories(travelGuideData)
        resultItem?.let {
            processWithBoardingPass(context, info, it, categories)
        } ?: processWithoutBoardingPass(context, info, categories)

        return Pair(travelGuideData, resultItem)
    }

    /**
     * Lookups from one guide, gathered once so that every update step shares them. An entry is
     * null when its parent or the entry itself is absent. The removal steps pass these same
     * references to the lists they delete from.
     */
    private data class GuideCategories(
        val beforeObj: TravelGuideCategory?,
        val dDayObj: TravelGuideCategory?,
        val prepareObj: CategoryItem?,
        val boardingObj: CategoryItem?,
        val departureObj: CategoryItem?,
        val arrivalObj: CategoryItem?,
        val boardingTimeObj: TravelGuide?,
        val baggageInfoObj: TravelGuide?,
        val checkInDeadlineObj: TravelGuide?,
        val loungeObj: TravelGuide?
    )

    /**
     * Walks the guide in three levels: first the BEFORE and DDAY categories, then the PREPARE,
     * BOARDING, DEPARTURE and ARRIVAL items under DDAY, and finally the boarding time guide under
     * BOARDING and the baggage, check-in deadline and lounge guides under PREPARE. A missing DDAY
     * category leaves every item and guide below it null.
     */
    private fun extractGuideCategories(travelGuideData: TravelGuideResponse): GuideCategories {
        val beforeObj = getTargetTravelGuideCategory(travelGuideData, Constants.TravelGuideCategoryType.BEFORE)
        val dDayObj = getTargetTravelGuideCategory(travelGuideData, Constants.TravelGuideCategoryType.DDAY)

        val prepareObj = dDayObj?.let { getTargetCategoryItem(it, Constants.CategoryItemType.PREPARE) }
        val boardingObj = dDayObj?.let { getTargetCategoryItem(it, Constants.CategoryItemType.BOARDING) }
        val departureObj = dDayObj?.let { getTargetCategoryItem(it, Constants.CategoryItemType.DEPARTURE) }
        val arrivalObj = dDayObj?.let { getTargetCategoryItem(it, Constants.CategoryItemType.ARRIVAL) }

        val boardingTimeObj = boardingObj?.travelGuideList?.let { getTargetTravelGuide(it, Constants.TripGuideType.BOARDING_TIME) }
        val baggageInfoObj = prepareObj?.travelGuideList?.let { getTargetTravelGuide(it, Constants.TripGuideType.BAGGAGE_INFO) }
        val checkInDeadlineObj = prepareObj?.travelGuideList?.let { getTargetTravelGuide(it, Constants.TripGuideType.CHECKIN_DEADLINE) }
        val loungeObj = prepareObj?.travelGuideList?.let { getTargetTravelGuide(it, Constants.TripGuideType.LOUNGE) }

        return GuideCategories(
            beforeObj, dDayObj, prepareObj, boardingObj, departureObj,
            arrivalObj, boardingTimeObj, baggageInfoObj, checkInDeadlineObj, loungeObj
        )
    }

    /**
     * Boarding pass path: it sets the gate text, then the boarding, departure and arrival times,
     * then the check-in deadline and the D-day labels. updateCheckInDeadline and updateDDayInfo
     * both read departureObj.date after updateTravelTimes has passed that item to
     * updateBoardingPassTime. Reordering these calls could change which date they see.
     */
    private fun processWithBoardingPass(
        context: Context,
        info: FlightInfoItinerary,
        boarding: DeviceBoardingPassModel,
        categories: GuideCategories
    ) {
        updateBoardingGateInfo(boarding, categories)
        updateTravelTimes(context, boarding, categories)
        updateCheckInDeadline(context, info, categories)
        updateDDayInfo(context, info.departureAirport, categories)
    }

    /**
     * Path without a boarding pass. For a delayed flight, it looks up the first Realm reservation
     * under the same record locator whose delay flag is set; a null locator, or no such
     * reservation, leaves the value null. updateCheckInDeadline runs after
     * updateTimeInfoWithoutBoardingPass has rewritten departureObj.date, so the deadline is based
     * on that rewritten value. The boarding item and the lounge guide are then removed.
     */
    private fun processWithoutBoardingPass(
        context: Context,
        info: FlightInfoItinerary,
        categories: GuideCategories
    ) {
        val delayedReservation = if (info.delayed) {
            getRealmDefaultInstance().use { realm ->
                info.reservationRecLoc?.let {
                    realm.reservationList().getReservationListModelsByRecLoc(it)
                        ?.find { item -> item.delayCancelData?.delay == true }
                }
            }
        } else null

        updateDDayInfoWithoutBoardingPass(context, info, categories, delayedReservation)
        updateTimeInfoWithoutBoardingPass(context, info, categories, delayedReservation)
        updateCheckInDeadline(context, info, categories)
        categories.dDayObj?.categoryItemList?.remove(categories.boardingObj)
        categories.prepareObj?.travelGuideList?.remove(categories.loungeObj)
    }

    /**
     * Sets the D-day labels from the DDAY category date. The delayed date and time are used
     * instead only when the delayed reservation matches this leg's departure airport, date and
     * time and has both values. That override is a yyyyMMddHHmm string, and this pattern is passed
     * as localZoneIdForType. days is counted between the departure date and today at the departure
     * airport.
     */
    private fun updateDDayInfoWithoutBoardingPass(
        context: Context,
        info: FlightInfoItinerary,
        categories: GuideCategories,
        delayedReservation: ReservationListModel?
    ) {
        var departureDateTime = categories.dDayObj?.date
        var departureDateTimeType: String? = null

        if (delayedReservation != null &&
            info.departureAirport == delayedReservation.departureAirport &&
            info.departureDate == delayedReservation.departureDate &&
            info.departureTime == delayedReservation.departureTime &&
            delayedReservation.delayCancelData?.delayDate != null &&
            delayedReservation.delayCancelData?.delayTime != null
        ) {
            departureDateTime = delayedReservation.delayCancelData?.delayDate + delayedReservation.delayCancelData?.delayTime
            departureDateTimeType = "yyyyMMddHHmm"
        }

        departureDateTime?.let {
            val showWebDdayStrs = setDateLocalStringToString(context, 10, it, localZoneIdForType = departureDateTimeType)
            val diffDayStrs = daysBetweenFromStrings(
                setDateLocalStringToString(dateMonthDayType = 0, strDepartureDateTime = it, localZoneIdForType = departureDateTimeType),
                setLocalTime(context, 0, Date(), info.departureAirport)
            )

            // Example: days of -3 gives "D-3" on BEFORE and the plain date on DDAY. days of 0 or
            // more gives "D-0", and "D-Day" followed by the date. A null days value leaves both
            // labels as they were.
            diffDayStrs?.let { days ->
                if (days > -1) {
                    categories.beforeObj?.categorySubMsg = "D-0"
                    categories.dDayObj?.categorySubMsg = "D-Day $showWebDdayStrs"
                } else {
                    categories.beforeObj?.categorySubMsg = "D$days"
                    categories.dDayObj?.categorySubMsg = showWebDdayStrs
                }
            }
        }
    }

    /**
     * Rewrites the sub message and date of the DEPARTURE and ARRIVAL items. The delay override
     * needs the same leg match as the D-day step. Departure and arrival are replaced separately,
     * each only when its own date and time are both present. Each item gets a display text from
     * type 18, and its date is set through setDateLocalStringToString with originZoneIdForType
     * yyyy-MM-dd'T'HH:mm:ss'Z'. Items absent from the guide are left alone.
     */
    private fun updateTimeInfoWithoutBoardingPass(
        context: Context,
        info: FlightInfoItinerary,
        categories: GuideCategories,
        delayedReservation: ReservationListModel?
    ) {
        var departureDateTime = categories.departureObj?.date
        var arrivalDateTime = categories.arrivalObj?.date
        var arrivalDateTimeType: String? = null
        var departureDateTimeType: String? = null

        if (delayedReservation != null &&
            info.departureAirport == delayedReservation.departureAirport &&
            info.departureDate == delayedReservation.departureDate &&
            info.departureTime == delayedReservation.departureTime
        ) {
            if (delayedReservation.delayCancelData?.delayDate != null &&
                delayedReservation.delayCancelData?.delayTime != null
            ) {
                departureDateTime = delayedReservation.delayCancelData?.delayDate + delayedReservation.delayCancelData?.delayTime
                departureDateTimeType = "yyyyMMddHHmm"
            }

            if (delayedReservation.delayCancelData?.delayArrivalDate != null &&
                delayedReservation.delayCancelData?.delayArrivalTime != null
            ) {
                arrivalDateTime = delayedReservation.delayCancelData?.delayArrivalDate + delayedReservation.delayCancelData?.delayArrivalTime
                arrivalDateTimeType = "yyyyMMddHHmm"
            }
        }

        departureDateTime?.let { date ->
            categories.departureObj?.let { dep ->
                dep.categoryItemSubMsg = setDateLocalStringToString(
                    context,
                    18,
                    strDepartureDateTime = date,
                    localZoneIdForType = departureDateTimeType
                )
                dep.date = setDateLocalStringToString(
                    context = context,
                    strDepartureDateTime = date,
                    originZoneIdForType = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    localZoneIdForType = departureDateTimeType
                )
            }
        }

        arrivalDateTime?.let { date ->
            categories.arrivalObj?.let { arr ->
                arr.categoryItemSubMsg = setDateLocalStringToString(
                    context,
                    18,
                    strDepartureDateTime = date,
                    localZoneIdForType = arrivalDateTimeType
                )
                arr.date = setDateLocalStringToString(
                    context = context,
                    strDepartureDateTime = date,
                    originZoneIdForType = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    localZoneIdForType = arrivalDateTimeType
                )
            }
        }
    }

    /**
     * Removes the check-in deadline guide for the routes matched by shouldRemoveCheckInDeadline;
     * for every other route it rewrites the time in that guide.
     */
    private fun updateCheckInDeadline(
        context: Context,
        info: FlightInfoItinerary,
        categories: GuideCategories
    ) {
        when {
            shouldRemoveCheckInDeadline(info) ->
                categories.prepareObj?.travelGuideList?.remove(categories.checkInDeadlineObj)
            else ->
                updateCheckInDeadlineTime(context, info, categories.departureObj, categories.checkInDeadlineObj)
        }
    }

    /**
     * Exact matches only: departure "ICN" with arrival "PUS" or "TAE". The reverse direction, or a
     * null airport, returns false.
     */
    private fun shouldRemoveCheckInDeadline(info: FlightInfoItinerary): Boolean {
        return info.departureAirport == "ICN" && (info.arrivalAirport == "PUS" || info.arrivalAirport == "TAE")
    }

    /**
     * Fills the boarding time guide with the gate and group, or removes it. TextUtils.isDigitsOnly
     * returns true for an empty string, so the isNotEmpty test is what rejects a blank gate. In
     * the message, every {} becomes the gate, and every [] and every ## becomes the boarding
     * group.
     */
    private fun updateBoardingGateInfo(
        boarding: DeviceBoardingPassModel,
        categories: GuideCategories
    ) {
        if (boarding.boardingGate.isNotEmpty() && TextUtils.isDigitsOnly(boarding.boardingGate)) {
            categories.boardingTimeObj?.let { obj ->
                obj.travelGuideMsg = obj.travelGuideMsg
                    ?.replace("{}", boarding.boardingGate)
                    ?.replace("[]", boarding.boardingGroup)
                    ?.replace("##", boarding.boardingGroup)
            }
        } else {
            categories.boardingObj?.travelGuideList?.remove(categories.boardingTimeObj)
        }
    }

    /**
     * Rewrites every HH:mm time in the deadline message with one value computed from the DEPARTURE
     * item's date. That value comes from plusMinutes(0, -30) when checkDomestic reports a domestic
     * pair, and from plusMinutes(-1, 0) otherwise. A null departure date is passed on as an empty
     * string. Nothing happens when the guide or its message is null.
     */
    private fun updateCheckInDeadlineTime(
        context: Context,
        info: FlightInfoItinerary,
        departureObj: CategoryItem?,
        checkInDeadlineObj: TravelGuide?
    ) {
        checkInDeadlineObj?.travelGuideMsg?.let { msg ->
            val localDateTime = setDateLocalStringToString(context, 13, departureObj?.date ?: "")
            val deadlineTime = if (checkDomestic(info.departureAirport, info.arrivalAirport))
                localDateTime.plusMinutes(0, -30)
            else
                localDateTime.plusMinutes(-1, 0)

            // Needs two hour digits and matches 00:00 through 23:59, so a time such as 9:30 is not
            // matched and stays unchanged.
            val regex = Regex("([0-1][0-9]|2[0-3]):([0-5][0-9])")
            checkInDeadlineObj.travelGuideMsg = msg.replace(regex, deadlineTime)
        }
    }

    /**
     * Passes the BOARDING, DEPARTURE and ARRIVAL items to updateBoardingPassTime, each with its
     * type. Afterward, it removes the BOARDING item from DDAY when that item's sub message is null
     * or empty. The removal check runs last, so it sees the updated text.
     */
    private fun updateTravelTimes(
        context: Context,
        boarding: DeviceBoardingPassModel,
        categories: GuideCategories
    ) {
        categories.boardingObj?.let {
            updateBoardingPassTime(it, context, Constants.CategoryItemType.BOARDING, boarding)
        }
        categories.departureObj?.let {
            updateBoardingPassTime(it, context, Constants.CategoryItemType.DEPARTURE, boarding)
        }
        categories.arrivalObj?.let {
            updateBoardingPassTime(it, context, Constants.CategoryItemType.ARRIVAL, boarding)
        }

        if (categories.boardingObj?.categoryItemSubMsg.isNullOrEmpty()) {
            categories.dDayObj?.categoryItemList?.remove(categories.boardingObj)
        }
    }

    /**
     * Boarding pass counterpart of updateDDayInfoWithoutBoardingPass. The date comes from the
     * DEPARTURE item instead of the DDAY category, and there is no delay override; the label rules
     * are the same.
     */
    private fun updateDDayInfo(
        context: Context,
        departureAirport: String?,
        categories: GuideCategories
    ) {
        categories.departureObj?.date?.let { date ->
            val showWebDdayStrs = setDateLocalStringToString(context, 10, date)
            val diffDayStrs = daysBetweenFromStrings(
                setDateLocalStringToString(dateMonthDayType = 0, strDepartureDateTime = date),
                setLocalTime(context, 0, Date(), departureAirport)
            )

            diffDayStrs?.let { days ->
                if (days > -1) {
                    categories.beforeObj?.categorySubMsg = "D-0"
                    categories.dDayObj?.categorySubMsg = "D-Day $showWebDdayStrs"
                } else {
                    categories.beforeObj?.categorySubMsg = "D$days"
                    categories.dDayObj?.categorySubMsg = showWebDdayStrs
                }
            }
        }
    }

    /**
     * Decides whether bag tags are fetched for a merged guide. Only a boarding pass whose
     * documentType is "boardingPass" and whose cardNumber equals SharedPreference.secretSN
     * qualifies. For such a pass, the lounge guide is removed when loungeService is empty, and the
     * journey lookup runs on the io scheduler, calling onComplete on both success and error. Every
     * other case, including a null pass or guide, removes the baggage and lounge guides and calls
     * onComplete synchronously.
     */
    fun processBaggageInfoIfNeeded(
        mergedGuideData: TravelGuideResponse?,
        boardingPass: DeviceBoardingPassModel?,
        repository: TripRepository,
        context: Context,
        compositeDisposable: CompositeDisposable,
        onComplete: () -> Unit
    ) {
        val dDayObj = mergedGuideData?.let {
            getTargetTravelGuideCategory(it, Constants.TravelGuideCategoryType.DDAY)
        }
        val prepareObj = dDayObj?.let {
            getTargetCategoryItem(it, Constants.CategoryItemType.PREPARE)
        }
        val baggageInfoObj = prepareObj?.travelGuideList?.let {
            getTargetTravelGuide(it, Constants.TripGuideType.BAGGAGE_INFO)
        }
        val loungeObj = prepareObj?.travelGuideList?.let {
            getTargetTravelGuide(it, Constants.TripGuideType.LOUNGE)
        }

        if (boardingPass?.let {
                it.documentType == "boardingPass" && it.cardNumber == SharedPreference.secretSN
            } == true) {
            // 전자보딩패스 체크인 보딩패스인 경우 진입
            if (boardingPass.loungeService.isNullOrEmpty() && prepareObj != null) {
                prepareObj.travelGuideList?.remove(loungeObj)
            }
            // No observeOn is applied, so in this branch onComplete runs on the io scheduler's
            // thread, not the main thread.
            compositeDisposable.add(
                processBaggageInfo(
                    repository = repository,
                    context = context,
                    self = boardingPass,
                    prepareObj = prepareObj,
                    baggageInfoObj = baggageInfoObj
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { onComplete() },
                        { onComplete() }
                    )
            )
        } else {
            prepareObj?.travelGuideList?.let {
                it.remove(baggageInfoObj)
                it.remove(loungeObj)
            }
            onComplete()
        }
    }

    /**
     * Looks up the journey for the boarding pass and applies its bag tags to the guide. Any error
     * from the lookup or the mapping becomes a removal of the baggage guide and a normal Unit
     * result, so subscribers see success either way.
     */
    private fun processBaggageInfo(
        repository: TripRepository,
        context: Context,
        self: DeviceBoardingPassModel,
        prepareObj: CategoryItem?,
        baggageInfoObj: TravelGuide?
    ): Single<Unit> = repository.getDetailJourney(
        createSearchDetailItem(context, self)
    ).map { response ->
        processBaggageResponse(
            response = response,
            self = self,
            prepareObj = prepareObj,
            baggageInfoObj = baggageInfoObj
        )
    }.onErrorReturn {
        prepareObj?.travelGuideList?.remove(baggageInfoObj)
        Unit
    }

    /**
     * Builds the journey query from the boarding pass: its departure date-time reformatted with
     * type 2, its names, and orderId as the locator or number.
     */
    private fun createSearchDetailItem(
        context: Context,
        self: DeviceBoardingPassModel
    ) = SearchDetailItem(
        departureDate = setDateLocalStringToString(
            context = context,
            dateMonthDayType = 2,
            strDepartureDateTime = self.strDepartureDateTime
        ),
        lastName = self.lastName,
        firstName = self.firstName,
        reclocOrNumber = self.orderId
    )

    /**
     * Produces one baggage guide entry per bag tag. With no tags for this traveler, or no baggage
     * guide, the guide is removed. Otherwise a clean copy is taken before the first tag is written
     * into the original, and each further tag gets its own copy of that clean template, inserted
     * right after the original. Example: tags A, B and C leave the original holding A, followed by
     * copies holding B and C. Any exception removes the baggage guide.
     */
    private fun processBaggageResponse(
        response: JsonElement,
        self: DeviceBoardingPassModel,
        prepareObj: CategoryItem?,
        baggageInfoObj: TravelGuide?
    ) {
        try {
            val bagTagNumberList = findBagTagNumberList(response, self.travelerId)
            if (bagTagNumberList.isEmpty() || baggageInfoObj == null) {
                prepareObj?.travelGuideList?.remove(baggageInfoObj)
                return
            }

            // 나머지 아이템들을 위해 깊은 복사본 생성
            val template = baggageInfoObj.deepCopy()

            // 첫 번째 아이템은 즉시 업데이트
            updateBaggageInfo(baggageInfoObj, bagTagNumberList[0])

            val copiedObjects = bagTagNumberList.drop(1).map { bagTag ->
                template
                    .deepCopy()
                    .apply { updateBaggageInfo(this, bagTag) }
            }

            // 복사된 객체들을 리스트에 추가
            val index = prepareObj?.travelGuideList?.indexOf(baggageInfoObj)
            // index is -1 when the original is not in the list and null when there is no list; in
            // both cases the copies are discarded.
            if (index != null && index != -1) {
                prepareObj.travelGuideList?.addAll(index + 1, copiedObjects)
            }
        } catch (e: Exception) {
            prepareObj?.travelGuideList?.remove(baggageInfoObj)
        }
    }

    /**
     * Copies by a Gson round trip, using a TypeToken of the reified type. On any failure it logs
     * the error and returns the receiver itself, so the caller then holds the same instance rather
     * than a copy. The elapsed time is logged in finally on both paths.
     */
    private inline fun <reified T> T.deepCopy(): T {
        val startTime = System.currentTimeMillis()
        return try {
            val gson = Gson()
            val json = gson.toJson(this)
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            Timber.e(e, "deepCopy failed")
            this
        } finally {
            val elapsedTime = System.currentTimeMillis() - startTime
            Timber.d("deepCopy elapsedTime:${elapsedTime}ms")
        }
    }

    /**
     * Decodes the response as a JourneyResponse and collects, across every journey, the
     * bagTagNumber of each baggage whose travelerIds contain travelerId. Order follows the
     * response, and duplicates are kept. A null travelerId matches null entries and entries with a
     * null id. Decoding errors propagate to processBaggageResponse, which removes the guide.
     */
    private fun findBagTagNumberList(response: JsonElement, travelerId: String?): List<String> {
        val bagTagNumberList = mutableListOf<String>()
        Gson().fromJson(response, JourneyResponse::class.java).data?.forEach { journey ->
            journey.baggages?.forEach { baggage ->
                val verifiedTravelerId = baggage.travelerIds.find { it?.id == travelerId }
                val bagTagNumbers = baggage.bagTagNumber

                if (verifiedTravelerId != null && bagTagNumbers != null) {
                    bagTagNumberList.add(bagTagNumbers)
                }
            }
        }
        return bagTagNumberList
    }

    /**
     * Replaces every {} in both the message and the link with the tag; a null guide, message or
     * link is left as it is.
     */
    private fun updateBaggageInfo(baggageInfoObj: TravelGuide?, bagTagNumber: String) {
        if (baggageInfoObj != null) {
            baggageInfoObj.travelGuideMsg = baggageInfoObj.travelGuideMsg?.replace("{}", bagTagNumber)
            baggageInfoObj.linkUrl = baggageInfoObj.linkUrl?.replace("{}", bagTagNumber)
        }
    }
}

// 앱 전용 예매가 아니면 ODS 예매
fun ReservationListModel.isOds(): Boolean = !isAppOnly

/**
 * Derives the trip card state for one reservation. The first matching branch wins, in this order:
 * cancelled, departure time changed, rescheduled, standby, then the reservationListStatus values,
 * then a retrieve fallback. Some branches also set a button from the calDepartTime48 windows,
 * check-in eligibility and staff-ticket rules. The current date fields keep the stored schedule
 * text unless the cancel branch clears them or the time-changed branch replaces them. The old
 * fields stay empty outside those two branches.
 */
fun ReservationListModel.getUiInfo(context: Context, checkIsDepartureTimeChanged: Boolean = true): TripUiInfo {
    // 초기값
    var finalStatus = FinalPnrStatus.UNDEFINED
    var statusText = ""

    var departDateForUi = ""
    var arrivalDateForUi = ""
    var dayDiffText = ""
    var buttonType = -1

    val dfLocal = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH) // 처리용 포맷
    val dfDepartureForUi = commonSimpleDateFormat(18, context)
    val dfArrivalForUi = commonSimpleDateFormat(13, context)

    // An unparsable date, including one where a null part renders as "null", gives an empty text
    // instead of throwing.
    val departDateTimeForUi = parseNullable(dfLocal, "${departureDate}${departureTime}")
        ?.let { formatCustom(dfDepartureForUi, it, context) }
        .orEmpty()

    val arrivalDateTimeForUi = parseNullable(dfLocal, "${arrivalDate}${arrivalTime}")
        ?.let { formatCustom(dfArrivalForUi, it, context) }
        .orEmpty()

    val dayDiffTextForUi = getDayChangeText(context, departureDate, arrivalDate)

    var statusDepartDateForUi = departDateTimeForUi
    var statusArrivalDateForUi = arrivalDateTimeForUi
    var statusDayDiffTextForUi = dayDiffTextForUi

    var hasServiceGuide = false

    var buttonText: CharSequence = ""
    var buttonTextCode: Int? = null

    // A result of -1 from a parse failure leaves both flags false, so no window-based button can
    // appear. Both flags come from one value, so they are never true together.
    val departDifferenceHours = TripCommonUtils.calDepartTime48(this)
    val hasCheckInAuth48 = departDifferenceHours == 48
    val hasCheckInAuth24 = departDifferenceHours == 24 || departDifferenceHours == 0

    // isCheckInAbled below is true only when one of these two carrier checks holds and the booking
    // is not a standby booking.
    val isElectronicFlightNominal = carrierCode == "KE" && operatingAirlineCode.isNullOrEmpty()
    val isVirtualInterlineNominal =
        (carrierCode == "KE" && operatingAirlineCode == "DL") ||
                (carrierCode == "KE" && operatingAirlineCode == "AF") ||
                (carrierCode == "KE" && operatingAirlineCode == "KL") ||
                (carrierCode == "KE" && operatingAirlineCode == "LJ") ||
                (carrierCode != "KE" && operatingAirlineCode == "KE")

    // 탑승권 발권 가능 체크 (대상 운항편이면서 대기예약이 아닌 경우)
    val isCheckInAbled = !((!isElectronicFlightNominal && !isVirtualInterlineNominal) || isStandbyBooking())

    val isCancel = isCancelled()

    // Cancellation outranks every other state. The status date fields are cleared, and the
    // schedule texts move to the old fields.
    if (isCancel) {
        // 1. 여정 취소
        finalStatus = FinalPnrStatus.CANCELLED
        statusText = context.resources.getString(R.string.W002238)

        statusDepartDateForUi = ""
        statusArrivalDateForUi = ""
        statusDayDiffTextForUi = ""

        departDateForUi = departDateTimeForUi
        arrivalDateForUi = arrivalDateTimeForUi
        dayDiffText = dayDiffTextForUi
    } else if (isDepartureTimeChanged() && checkIsDepartureTimeChanged) {
        // 2. 여정 출발시간 변경
        finalStatus = FinalPnrStatus.DEPARTURE_TIME_CHANGED
        statusText = context.resources.getString(R.string.W011872)

        val delayData = delayCancelData

        // A null delay part renders as "null" in these strings, so parsing fails and the stored
        // schedule text is shown instead.
        val newDepartDateTime = "${delayData?.delayDate}${delayData?.delayTime}"
        val newArrivalDateTime = "${delayData?.delayArrivalDate}${delayData?.delayArrivalTime}"

        // 출발일 자체는 바꾸지 않고 ui 에만 지연 일시를 적용
        val newDepartureDateForUi = parseNullable(dfLocal, newDepartDateTime)
            ?.let { formatCustom(dfDepartureForUi, it, context) }
            ?: departDateTimeForUi
        val newArrivalDateForUi = parseNullable(dfLocal, newArrivalDateTime)
            ?.let { formatCustom(dfArrivalForUi, it, context) }
            ?: arrivalDateTimeForUi
        // The day change falls back side by side: a null delayDate uses departureDate, and a null
        // delayArrivalDate uses arrivalDate.
        val newDayDiffTextForUi =
            getDayChangeText(
                context,
                delayData?.delayDate ?: departureDate,
                delayData?.delayArrivalDate ?: arrivalDate
            )

        statusDepartDateForUi = newDepartureDateForUi
        statusArrivalDateForUi = newArrivalDateForUi
        statusDayDiffTextForUi = newDayDiffTextForUi

        // 버튼 정보는 출발시간 변경을 제외한 상태 기준으로 계산
        val uiInfo = this.getUiInfo(context, false)

        // The recursive call passes false, so it skips this branch and cannot recurse again. Only
        // its button fields are kept; its status and date texts are discarded.
        buttonType = uiInfo.buttonType
        buttonText = uiInfo.buttonText
        buttonTextCode = uiInfo.buttonTextCode

        departDateForUi = departDateTimeForUi
        arrivalDateForUi = arrivalDateTimeForUi
        dayDiffText = dayDiffTextForUi
    } else if (isRescheduled()) {
        // 3. 여정 스케줄 변경
        finalStatus = FinalPnrStatus.RESCHEDULED
        statusText = context.resources.getString(R.string.W002850)
    } else if (isStandbyBooking()) {
        // 4. 대기예약
        finalStatus = FinalPnrStatus.STANDBY_BOOKING
        statusText = context.resources.getString(R.string.W011037)
    } else if (reservationListStatus in setOf("PAY_BY", "UNWAITLISTED")) {
        // 5. 미구매 예약
        if (isKE()) {
            // KE 중 mu, fm 이면 PURCHASE_REQUIRED 처리
            val findFirst = itineraryList?.firstOrNull {
                it.operatingAirlineCode in listOf(
                    "MU", "FM"
                )
            }

            // In the KE case, any itinerary operated by "MU" or "FM", or a null ticketTimeLimit,
            // gives PURCHASE_REQUIRED. Otherwise the status shows the pay-by label followed by the
            // limit formatted by setLimit.
            if (findFirst == null && ticketTimeLimit != null) {
                finalStatus = FinalPnrStatus.PAY_BY
                statusText =
                    context.resources.getString(R.string.W003630) + " " + TripCommonUtils.setLimit(
                        context, ticketTimeLimit
                    )
            } else {
                finalStatus = FinalPnrStatus.PURCHASE_REQUIRED
                statusText = context.resources.getString(R.string.W013974)
            }
        } else {
            // KE 가 아니면 PURCHASE_REQUIRED 처리
            finalStatus = FinalPnrStatus.PURCHASE_REQUIRED
            statusText = context.resources.getString(R.string.W013974)
        }
    } else if (reservationListStatus == "REFUND_CONFIRMATION_REQUIRED") {
        // 5-1 환불확인필요
        finalStatus = FinalPnrStatus.REFUND_CONFIRMATION_REQUIRED
        statusText = context.resources.getString(R.string.W014181)
    } else if (reservationListStatus == "REFUND_PENDING") {
        finalStatus = FinalPnrStatus.REFUND_PENDING
        statusText = context.resources.getString(R.string.W002841)
    } else if (reservationListStatus == "REFUND_REQUEST_APPROVED") {
        finalStatus = FinalPnrStatus.REFUND_REQUEST_APPROVED
        statusText = context.resources.getString(R.string.W002840)
    } else if (reservationListStatus == "REFUND_KEEP") {
        finalStatus = FinalPnrStatus.REFUND_KEEP
        statusText = context.resources.getString(R.string.W002842)
    } else if (reservationListStatus == "PAID_KONBINI") {
        finalStatus = FinalPnrStatus.PAID_KONBINI
        statusText = context.resources.getString(R.string.W002844)
    } else if (reservationListStatus == "PAID_CANCEL") {
        finalStatus = FinalPnrStatus.PAID_CANCEL
        statusText = context.resources.getString(R.string.W002845)
    } else if ((reservationListStatus == "CHECK_IN_COMPLETE") || (reservationListStatus == "CHECK_IN_PARTIALLY")) {
        // 6. 체크인 완료
        if (reservationListStatus == "CHECK_IN_COMPLETE") {
            // CHECK_IN_COMPLETE
            finalStatus = FinalPnrStatus.CHECK_IN_COMPLETE
            statusText = context.resources.getString(R.string.W014653)
        } else {
            // CHECK_IN_PARTIALLY
            finalStatus = FinalPnrStatus.CHECK_IN_PARTIALLY
            statusText = context.resources.getString(R.string.W002847)
        }

        // ODS bookings get the view check-in button inside the 24-hour window when chkinStts is
        // CKD, PRT, BDD or CAC. App-only bookings need only isAppOnly, the window and eligibility.
        // In both cases, a staff ticket whose main itinerary has status SA on a domestic flight
        // loses the button.
        if (isOds()) {
            // ODS 예매 데이터
            if (hasCheckInAuth24 && setOf("CKD", "PRT", "BDD", "CAC").contains(chkinStts) && isCheckInAbled) {
                buttonText = context.getString(R.string.W012238)
                buttonTextCode = R.string.W012238
                buttonType = 3

                if (isStaffTicket) {
                    if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                        buttonText = ""
                        buttonTextCode = null
                        buttonType = -1
                    }
                }
            }
        } else {
            // 자사 예매 데이터
            if (isAppOnly && hasCheckInAuth24 && isCheckInAbled) {
                buttonText = context.getString(R.string.W012238)
                buttonTextCode = R.string.W012238
                buttonType = 3

                if (isStaffTicket) {
                    if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                        buttonText = ""
                        buttonTextCode = null
                        buttonType = -1
                    }
                }
            }
        }
    } else if ((reservationListStatus == "AUTO_CHECK_IN_COMPLETE") || (reservationListStatus == "AUTO_CHECK_IN_PARTIALLY")) {
        // 7. 자동 체크인 완료
        // - 48시간 발권 or 체크인 가능
        // - 24시간 체크인 가능
        if (reservationListStatus == "AUTO_CHECK_IN_COMPLETE") {
            // 자동 체크인 완료
            finalStatus = FinalPnrStatus.AUTO_CHECK_IN_COMPLETE
            statusText = context.resources.getString(R.string.W002848)
        } else {
            // 자동 체크인 부분 체크인
            finalStatus = FinalPnrStatus.AUTO_CHECK_IN_PARTIALLY
            statusText = context.resources.getString(R.string.W002849)
        }

        // At most one of the two ackin blocks below sets a button, because the two window flags
        // never hold together. The staff SA rule here has no domestic condition. Non-ODS bookings
        // get no button in this state.
        if (isOds()) {
            // ODS 예매 데이터
            if (hasCheckInAuth48 && setOf("CKD", "PRT").contains(ackin) && isCheckInAbled) {
                buttonText = context.getString(R.string.W012554)
                buttonTextCode = R.string.W012554
                buttonType = 1
            }

            // 출발전 24시간 이면서 사전체크인 가능
            if (hasCheckInAuth24 && setOf("CKD", "PRT").contains(ackin)) {
                // chkinStts 체크인 상태 정보가 없을 때
                if (chkinStts.isNullOrEmpty() && isCheckInAbled) {
                    buttonText = context.getString(R.string.W012554)
                    buttonTextCode = R.string.W012554
                    buttonType = 3
                }
            }

            if (isStaffTicket && mainItinerary()?.segmentStatus == "SA") {
                buttonText = ""
                buttonTextCode = null
                buttonType = -1
            }
        }
    } else if (reservationListStatus == "UNKNOWN") {
        // 예약완료
        finalStatus = FinalPnrStatus.RESERVATION_COMPLETE
        statusText = context.resources.getString(R.string.W001397)
    } else if (reservationListStatus == "ON_HOLD") {
        // 임시예약
        if (ticketTimeLimit != null) {
            // A ticket time limit turns ON_HOLD into PAY_BY, with the same label-plus-limit text
            // as the KE pay-by case.
            finalStatus = FinalPnrStatus.PAY_BY
            statusText = context.resources.getString(R.string.W003630) + " " + TripCommonUtils.setLimit(context, ticketTimeLimit)
        } else {
            finalStatus = FinalPnrStatus.ON_HOLD
            statusText = context.resources.getString(R.string.W006053)
        }
    } else if (reservationListStatus == "PAID") {
        // 8. 결제 완료
        // - 48시간 발권 가능 -> 발권
        // - 24시간 체크인 가능 -> 체크인
        finalStatus = FinalPnrStatus.PAID
        statusText = context.resources.getString(R.string.W002333)

        // For ODS bookings, PAID gives the W003632 button in the 48-hour window when ackin is
        // empty, and W014652 in the 24-hour window when chkinStts is empty. App-only bookings get
        // W014652 in either window: buttonType 1 for 48 hours, which also requires isRetrieve to
        // be false, and buttonType 3 for 24 hours. Staff SA tickets lose the button, in the
        // 24-hour window only when the flight is domestic.
        if (isOds()) {
            // ODS 예매 데이터
            if (hasCheckInAuth48) {
                if (ackin.isNullOrEmpty() && isCheckInAbled) {
                    buttonText = context.getString(R.string.W003632) // 발권
                    buttonTextCode = R.string.W003632
                    buttonType = 1

                    if (isStaffTicket) {
                        if (mainItinerary()?.segmentStatus == "SA") {
                            buttonText = ""
                            buttonTextCode = null
                            buttonType = -1
                        }
                    }
                }
            }

            // 출발전 24시간 이내 체크인 가능
            if (hasCheckInAuth24) {
                // chkinStts 체크인 상태 정보가 없을 때
                if (chkinStts.isNullOrEmpty() && isCheckInAbled) {
                    buttonText = context.getString(R.string.W014652) // 체크인
                    buttonTextCode = R.string.W014652
                    buttonType = 3

                    if (isStaffTicket) {
                        if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                            buttonText = ""
                            buttonTextCode = null
                            buttonType = -1
                        }
                    }
                }
            }
        } else {
            // app 예매 데이터
            if (isAppOnly) {
                // 48시간 이내 판단
                if (hasCheckInAuth48) {
                    // 인원 수 확인 (결과는 사용하지 않음)
                    if (childCount.toIntDefaultValue(0) >= 1 && adultCount.toIntDefaultValue(0) == 0) {
                        infantCount.toIntDefaultValue(0)
                    }

                    if (!isRetrieve && isCheckInAbled) {
                        buttonText = context.getString(R.string.W014652) // 체크인
                        buttonTextCode = R.string.W014652
                        buttonType = 1

                        if (isStaffTicket) {
                            if (mainItinerary()?.segmentStatus == "SA") {
                                buttonText = ""
                                buttonTextCode = null
                                buttonType = -1
                            }
                        }
                    }
                } else if (hasCheckInAuth24 && isCheckInAbled) {
                    // 24시간 이내 판단
                    buttonText = context.getString(R.string.W014652) // 체크인
                    buttonTextCode = R.string.W014652
                    buttonType = 3

                    if (isStaffTicket) {
                        if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                            buttonText = ""
                            buttonTextCode = null
                            buttonType = -1
                        }
                    }
                }
            }
        }
    } else {
        // 9. 그 외 상태: 조회한 예약이면 체크인 버튼 노출
        if (isRetrieve) {
            // Any status not listed above shows a button only for retrieved reservations: view
            // check-in when isRetrieveCheckIn is set and check-in otherwise, always with
            // buttonType 3.
            if (isRetrieveCheckIn) {
                buttonText = context.getString(R.string.W012238)
                buttonTextCode = R.string.W012238
            } else {
                buttonText = context.getString(R.string.W014652)
                buttonTextCode = R.string.W014652
            }
            buttonType = 3
        }
    }

    // Null airport codes are passed as empty strings.
    val airportNames = RealmManager.getAirportNamesOrCodes(departureAirport.orEmpty(), arrivalAirport.orEmpty())

    // Computed from the final status after every branch has run, so the excluded statuses are
    // judged on the state actually shown.
    val serviceGuide = isServiceGuideAvailableActually(finalStatus)
    hasServiceGuide = serviceGuide

    return TripUiInfo(
        finalPnrStatus = finalStatus,
        statusText = statusText,
        departureAirportName = airportNames.first,
        arrivalAirportName = airportNames.second,
        oldDepartureDateText = departDateForUi,
        oldArrivalTimeText = arrivalDateForUi,
        oldPlusDaysText = dayDiffText,
        departureDateText = statusDepartDateForUi,
        arrivalTimeText = statusArrivalDateForUi,
        plusDaysText = statusDayDiffTextForUi,
        buttonText = buttonText,
        buttonTextCode = buttonTextCode,
        buttonType = buttonType,
        isServiceGuideAvailableActually = hasServiceGuide,
        staffTicketVisibility = isStaffTicket,
    )
}

/**
 * Formats the signed day difference between two dates, read as yyyyMMdd unless another pattern is
 * given, as bracketed resource text. Positive values go through W000703. Negative values go
 * through W013961, with the sign removed by abs. Zero gives an empty string. A null from
 * daysBetweenFromStrings counts as zero.
 */
fun getDayChangeText(context: Context, start: String?, end: String?, pattern: String = "yyyyMMdd"): String {
    val dayDiff = (daysBetweenFromStrings(start, end, pattern) ?: 0)

    return if (dayDiff > 0) {
        //   ex) (+1), (+2)
        "(${String.format(context.getString(R.string.W000703), dayDiff)})"
    } else if (dayDiff < 0) {
        //   ex) (-1), (-2)
        "(${String.format(context.getString(R.string.W013961), abs(dayDiff))})"
    } else {
        //   변동이 없는 경우
        ""
    }
}

private fun ReservationListModel.isServiceGuideAvailableActually(finalPnrStatus: FinalPnrStatus): Boolean {
    // Requires a numeric carrierNumber: "0123" becomes 123 and can qualify, while a null or
    // non-numeric value returns false before any other check runs.
    val carrierNumberInt = carrierNumber?.toIntOrNull() ?: return false

    // 1. isServiceGuideAvailable
    // 2. carrierCode == "KE" && carrierNumberInt < 3000
    // 3. status !in (CANCELLED, STANDBY_BOOKING, PAID_CANCEL, REFUND_REQUEST_APPROVED, REFUND_PENDING)

    return isServiceGuideAvailable &&
            carrierCode == "KE" &&
            carrierNumberInt < 3000 &&
            FinalPnrStatus.CANCELLED != finalPnrStatus &&
            FinalPnrStatus.STANDBY_BOOKING != finalPnrStatus &&
            FinalPnrStatus.PAID_CANCEL != finalPnrStatus &&
            FinalPnrStatus.REFUND_REQUEST_APPROVED != finalPnrStatus &&
            FinalPnrStatus.REFUND_PENDING != finalPnrStatus
}

/**
 * Adjusts getUiInfo's result for the home list. Staff tickets with segment status HK or SA hide
 * the staff marker, and SA also reports STAFFTICKET_STAND_BY with the literal text "STANDBY". When
 * the button is view check-in and the device holds a boarding pass for the same locator and flight
 * number, the button becomes an icon span plus the W003535 text, with buttonType 6. All other
 * fields are copied from getUiInfo unchanged.
 */
fun ReservationListModel.getUiInfoHome(context: Context, boardingPassList: List<DeviceBoardingPassModel>): TripUiInfo {
    var buttonText: CharSequence

    val tripUiInfo = getUiInfo(context)
    // copy 할 값들 미리 선언
    var finalStatus = tripUiInfo.finalPnrStatus
    var statusText = tripUiInfo.statusText
    buttonText = tripUiInfo.buttonText
    var buttonType = tripUiInfo.buttonType
    var staffTicketVisibility = tripUiInfo.staffTicketVisibility

    // 직원권이면서 HK, SA 상태면 직원권 표시 안함
    if (isStaffTicket && segmentStatus() in setOf("HK", "SA")) staffTicketVisibility = false

    if (isStaffTicket && segmentStatus() == "SA") {
        // 직원 출력 대기중
        finalStatus = FinalPnrStatus.STAFFTICKET_STAND_BY
        statusText = "STANDBY"
    }

    if (tripUiInfo.buttonText == context.getString(R.string.W012238)) {
        // 해당 여정의 탑승권이 기기에 있으면 버튼에 바코드 아이콘과 문구를 표시
        val hasGEBPass = boardingPassList.find { it.orderId == reservationRecLoc && it.flightNumber.trimStart('0') == carrierNumber?.trimStart('0') }

        if (hasGEBPass != null) {
            // A single-space placeholder gives the image span exactly one character to cover.
            val placeholder = " "
            val builder = SpannableStringBuilder(placeholder)
            val span = CenteredImageSpan(context, R.drawable.ic_barcode_24)
            // 먼저 SPAN 을 넣고
            builder.setSpan(span, builder.length - placeholder.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 그 다음 SPAN 다음에 TEXT 를 넣음
            builder.append("  ").append(context.getString(R.string.W003535))
            buttonText = builder
            buttonType = 6
        }
    }

    return tripUiInfo.copy(finalPnrStatus = finalStatus, statusText = statusText, buttonText = buttonText, buttonType = buttonType, staffTicketVisibility = staffTicketVisibility)
}

/**
 * 대기예약 Detect
 * All Itn/s having "HL", "TL", "US", "UU" status
 * @return Boolean
 */
private fun ReservationListModel.isStandbyBooking(): Boolean = !itineraryList.isNullOrEmpty() && itineraryList?.all {
    (it.segmentStatus in setOf("HL", "TL", "US", "UU"))
} == true

/**
 * Detect Rescheduled Booking
 * - 모든 여정의 SegmentStatus 가 UC 이거나
 * - 예약 상태가 스케줄 변경 관련 상태인 경우
 * @return Boolean
 */
fun ReservationListModel.isRescheduled(): Boolean = (!itineraryList.isNullOrEmpty() && itineraryList?.all { it.segmentStatus == "UC" } == true) ||
        listOf("RESCHEDULED", "RESCHEDULED_REVAL", "MAJOR_REACOM", "DELAYED", "CANCELLED").contains(reservationListStatus)

/**
 * 출발 지연 Detect
 * @return Boolean
 */
fun ReservationListModel.isDepartureTimeChanged(): Boolean {
    // A null delayCancelData, or a null delay flag, counts as not delayed.
    return delayCancelData?.delay == true
}

// 예약 취소 Detect
fun ReservationListModel.isCancelled(): Boolean {
    // A null delayCancelData, or a null cancel flag, counts as not cancelled.
    return delayCancelData?.cancel == true
}

/**
 * Internal aliases that forward to the util functions of the same names, so code in this package
 * can call them without qualifying them.
 */
internal fun isSameFirstName(inputName: String?, serverName: String?): Boolean = com.obvazo.passenger.util.isSameFirstName(inputName, serverName)
internal fun isSameLastName(inputName: String?, serverName: String?): Boolean = com.obvazo.passenger.util.isSameLastName(inputName, serverName)
