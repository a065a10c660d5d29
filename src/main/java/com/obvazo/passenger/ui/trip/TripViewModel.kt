/*
 * Backs the trip screens: it holds the reservation-search and flight-search form values as
 * LiveData and runs repository calls on RxJava schedulers. Each result is published through a
 * SingleLiveEvent or MutableLiveData that the UI observes. Local Realm data, such as reservation
 * and boarding-pass models, is read and written through mRealm. Remote data comes from the
 * injected TripRepository and from booking and mypage repositories created in field initializers.
 * Most subscriptions are registered with addDisposable from BaseViewModel, but reservation-detail
 * lookups go into their own CompositeDisposable so that one successful lookup can cancel the rest.
 * Several result handlers are separate classes that are given this view model, and several backing
 * fields are internal so that other code in the module can post to them. The in-flight meal detail
 * and the service list response are merged into one pair by a MediatorLiveData.
 */
package com.obvazo.passenger.ui.trip

import android.content.Context
import kotlin.jvm.internal.Ref
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.FlightInfoList
import com.obvazo.passenger.data.my.DepartureAirportInfo
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.my.StringThree
import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.data.parcel.ShareResult
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.data.rest.CallSMS
import com.obvazo.passenger.data.rest.CallSMSForSCI
import com.obvazo.passenger.data.rest.booking.CartList
import com.obvazo.passenger.data.rest.booking.CartListElement
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge
import com.obvazo.passenger.data.rest.flightinfo.AircraftAmenitiesVO
import com.obvazo.passenger.data.rest.flightinfo.ArrivalWeatherItem
import com.obvazo.passenger.data.rest.flightinfo.AsOrderServiceMsInVo
import com.obvazo.passenger.data.rest.flightinfo.CodeValueModel
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.flightinfo.FlightSeatCountModel
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceInfo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceInfoItem
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsInVo
import com.obvazo.passenger.data.rest.flightinfo.SearchFlightResult
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse
import com.obvazo.passenger.data.rest.trip.AliasVO
import com.obvazo.passenger.data.rest.trip.BaggageTrackingResponse
import com.obvazo.passenger.data.rest.trip.CategoryItem
import com.obvazo.passenger.data.rest.trip.ItineraryList
import com.obvazo.passenger.data.rest.trip.ODSErrorData
import com.obvazo.passenger.data.rest.trip.OfflineTripGuideData
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo
import com.obvazo.passenger.data.rest.trip.ResponseReservationDetail
import com.obvazo.passenger.data.rest.trip.TravelGuideCategory
import com.obvazo.passenger.data.rest.trip.TravelGuideRequest
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import com.obvazo.passenger.repository.MypageRepository
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.repository.bookingRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.getAppLocale
import com.obvazo.passenger.util.getBoardingPassByItinerary
import com.obvazo.passenger.util.getServiceGuideItineraryList
import com.obvazo.passenger.util.getTargetCategoryItem
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.checkLocalTimeAirport
import com.obvazo.passenger.util.isInternational
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.boardingPass
import com.obvazo.passenger.util.reservationList
import com.obvazo.passenger.data.rest.trip.emptyReservationDetail
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Response
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * The TripRepository is injected, while the booking and mypage repositories are constructed
 * directly in their field initializers. The suppression silences local-variable naming warnings
 * for the whole class.
 */
@Suppress("LocalVariableName")
class TripViewModel @Inject constructor(internal val repository: TripRepository) : BaseViewModel() {

    /**
     * Holds only the subscriptions started by getFlightReservationDetail. Clearing it cancels
     * pending reservation lookups without touching anything registered through addDisposable. It
     * is cleared again in onCleared.
     */
    private val serviceGuideCompositeDisposable = CompositeDisposable()

    /**
     * Joda pattern for a compact timestamp: year, month, day, hour and minute with no separators,
     * twelve digits in all.
     */
    private val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMddHHmm")
    private val dateFormat2: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    //예약 조회
    var reservationNumber: MutableLiveData<String> = MutableLiveData()

    var reservationLastName: MutableLiveData<String> = MutableLiveData()

    var reservationName: MutableLiveData<String> = MutableLiveData()

    /**
     * "From" and "To" act as placeholder codes until an airport is chosen; the matching name
     * fields start from localized string resources.
     */
    var reservationFromAirportCode: MutableLiveData<String> = MutableLiveData<String>().apply { value = "From" }

    var reservationFromAirportName: MutableLiveData<String> = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000079) }

    var reservationToAirportCode: MutableLiveData<String> = MutableLiveData<String>().apply { value = "To" }

    var reservationToAirportName: MutableLiveData<String> = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000080) }

    var reservationDate: MutableLiveData<String> = MutableLiveData()

    //항공편 조회
    var searchFromAirportCode: MutableLiveData<String> = MutableLiveData<String>().apply { value = "From" }

    /**
     * The flight-search form keeps its own copy of the airport fields, so editing one form never
     * changes the other.
     */
    var searchFromAirportName: MutableLiveData<String> = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000079) }

    var searchToAirportCode: MutableLiveData<String> = MutableLiveData<String>().apply { value = "To" }

    var searchToAirportName: MutableLiveData<String> = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000080) }

    var searchDate: MutableLiveData<String> = MutableLiveData()

    /**
     * A single-event holder, so a loading state already consumed by an observer is not delivered
     * again when the screen re-subscribes.
     */
    private val searchLoading = SingleLiveEvent<Boolean>()
    fun getSearchLoading(): SingleLiveEvent<Boolean> = searchLoading

    // Loading stays on until every section is hidden and the reservation detail has arrived
    fun setSearchLoading(
        infoIsVisible: Boolean,
        serviceIsVisible: Boolean,
        entertainmentIsVisible: Boolean,
        wifiIsVisible: Boolean,
        trafficIsVisible: Boolean,
        weatherIsVisible: Boolean,
        reservationDetailReceived: Boolean
    ) {
        // For example, if every visibility flag is false but reservationDetailReceived is still
        // false, this condition fails and loading stays true. postValue is used, so the method may
        // be called from any thread.
        if (!infoIsVisible && !serviceIsVisible && !entertainmentIsVisible && !wifiIsVisible && !trafficIsVisible
            && !weatherIsVisible && reservationDetailReceived) {
            searchLoading.postValue(false)
        } else {
            searchLoading.postValue(true)
        }
    }

    //삼성월렛
    val samsungWalletCDATA = SingleLiveEvent<String>()

    /**
     * Turns loading on, asks the repository for wallet card data, and reads the "cdata" string
     * from the JSON object in the response body. Loading is switched off on both success and
     * error.
     */
    fun createSamsungWallet(lang: String, journeyElementId: String, travelerId: String) {
        _loading.postValue(true)
        val disposable = repository.createSamsungWallet(lang, journeyElementId, travelerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<JsonElement> ->
                _loading.postValue(false)
                // Safe calls give null when the body is missing or has no "cdata" key.
                val cdata = response.body()?.asJsonObject?.get("cdata")?.asString
                // An empty string is treated the same as a missing value. Observers therefore get
                // null for "no card data" whether the server returned nothing or the call failed.
                if (!cdata.isNullOrEmpty()) {
                    samsungWalletCDATA.postValue(cdata)
                } else {
                    samsungWalletCDATA.postValue(null)
                }
            }, {
                _loading.postValue(false)
                samsungWalletCDATA.postValue(null)
            })
        addDisposable(disposable)
    }

    /**
     * The response is ignored and only errors are logged. Nothing observable changes here.
     */
    fun impressionSamsungWallet() {
        val disposable = repository.impressionSamsungWallet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })
        addDisposable(disposable)
    }

    fun clickSamsungWallet() {
        val disposable = repository.clickSamsungWallet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })
        addDisposable(disposable)
    }

    /**
     * Runs the two list updates in sequence: the isApp update is started from the first callback
     * of insertOrUpdateODSList. onComplete is handed to the isApp call's last lambda, and
     * onODSError to the ODS call's error lambda. Both callbacks are optional and are skipped when
     * null.
     */
    fun insertOrUpdateOdsAndIsAppList(
        isLoginStatus: Boolean,
        handleLoading: Boolean,
        onODSError: ((ODSErrorData) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        TripCommonUtils.insertOrUpdateODSList(isLoginStatus, this, handleLoading, {
            TripCommonUtils.insertOrUpdateIsAppList(this, handleLoading, null, null, false, { onComplete?.invoke() })
        }, { onODSError?.invoke(it) })
    }

    /**
     * Forwards to TripCommonUtils with handleLoading fixed to true. With the default arguments, no
     * item is passed and the save flag is null.
     */
    fun insertOrUpdateIsAppList(item: SearchDetailItem? = null, needSave: Boolean? = null, isETicketScan: Boolean = false) {
        TripCommonUtils.insertOrUpdateIsAppList(this, true, item, needSave, isETicketScan)
    }

    /**
     * Synchronous Realm query on the view model's Realm instance.
     */
    fun getGrpPnrAll(recLoc: String) = mRealm.reservationList().getGrpPnrAll(recLoc)

    private val _editAliasResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val editAliasResult: SingleLiveEvent<Boolean> get() = _editAliasResult

    /**
     * Posts true on success and false on any error, so observers can tell the two outcomes apart.
     * The returned AliasVO is only logged.
     */
    fun editAlias(accessToken: String, aliasName: String, reservationRecLoc: String) {
        val disposable = repository.editAlias(accessToken, aliasName, reservationRecLoc)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ aliasVO: AliasVO ->
                _editAliasResult.postValue(true)
                Timber.d("[다가오는] 별명등록 $aliasVO")
            }, {
                _editAliasResult.postValue(false)
                Timber.d("[다가오는] 별명등록 ${it.message}")
            })
        addDisposable(disposable)
    }

    /**
     * No observeOn is used because nothing is posted back. Errors are printed and otherwise
     * dropped.
     */
    fun removeGarbageSession() {
        val disposable = repository.removeGarbageSession()
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    /**
     * Deletes the local app-only entry first, then asks TripCommonUtils to run its update-complete
     * check with zero counts and the flag set to true.
     */
    fun deleteIsAppOnlyByRecLoc(recLoc: String) {
        mRealm.reservationList().deleteIsAppOnlyByRecLoc(recLoc)
        TripCommonUtils.checkForReservationListUpdateCompleteEvent(this, 0, 0, true)
    }

    //예약 리스트
    var reservationListAll: LiveData<RealmResults<ReservationListModel>>? = null

    /**
     * Returns a LiveData over a live Realm query. reservationListAll stays null until a caller
     * assigns this result to it.
     */
    fun reservationList(): LiveData<RealmResults<ReservationListModel>> = mRealm.reservationList().getListAll()

    /**
     * Runs a new Realm query on every read and turns a null result into an empty list, so callers
     * never get null.
     */
    val reservationListAllNow: List<ReservationListModel> get() = mRealm.reservationList().getAllList() ?: emptyList()

    var lastBoardingPassAll: LiveData<RealmResults<DeviceBoardingPassModel>>? = null

    /**
     * Same pattern as reservationList, for the device boarding-pass models. lastBoardingPassAll is
     * likewise null until assigned.
     */
    fun lastBoardingPass(): LiveData<RealmResults<DeviceBoardingPassModel>> = mRealm.boardingPass().getLastAll()

    fun deleteLastBoardingPass(item: DeviceBoardingPassModel) {
        mRealm.boardingPass().delete(item)
    }

    /**
     * Shared by the two PNS-link checks below. Each posted value carries the tag "CHECK_PNS_LINK"
     * so observers can tell where it came from.
     */
    private val _resultReservationDetail: SingleLiveEvent<ResponseReservationDetail> = SingleLiveEvent()
    val resultReservationDetail : SingleLiveEvent<ResponseReservationDetail> get() = _resultReservationDetail

    // Posts a CHECK_PNS_LINK result when an app-only reservation with this rec loc is stored
    fun isExistAppOnlyRelatedToPNSLink(reservationRecLoc: String, departureDate: String): Boolean {
        var exists = false
        try {
            // Takes the first isApp entry that is not a group PNR and has the same rec loc. A null
            // list gives null, so nothing is posted.
            val model = mRealm.reservationList().getIsAppList()?.firstOrNull {
                !it.grpPnr && it.reservationRecLoc == reservationRecLoc
            }
            if (model != null) {
                // The name counts as known only when both parts are non-empty. Missing parts still
                // go into the item as empty strings.
                val hasName = !model.travelerLastName.isNullOrEmpty() && !model.travelerFirstName.isNullOrEmpty()
                val item = SearchDetailItem(departureDate, model.travelerLastName ?: "", model.travelerFirstName ?: "", reservationRecLoc)
                _resultReservationDetail.postValue(ResponseReservationDetail(hasName, null, item, "CHECK_PNS_LINK"))
                // Set only after the result has been posted, so a true return means observers were
                // notified.
                exists = true
            }
        } catch (e: Exception) {
        }
        // Any exception thrown during the lookup is swallowed, and false is returned unless the
        // post already happened.
        return exists
    }

    fun checkMatchingPassengerRelatedToPNSLink(reservationRecLoc: String, departureDate: String, direct: String? = null) {
        // Requests the detail with empty traveler names, the optional direct value and the last
        // flag set to true.
        val disposable = repository.getDetail(SearchDetailItem(departureDate, "", "", reservationRecLoc, direct, null, true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<JsonObject> ->
                val body = response.body()?.asJsonObject
                // A match needs a 2xx response whose body has a non-empty reservationRecLoc.
                // Anything else posts false along with the body's "message" field, which is null
                // when absent.
                if (response.isSuccessful && body?.get("reservationRecLoc")?.asString?.isNotEmpty() == true) {
                    try {
                        Gson().fromJson(body, ReservationDetail::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    _resultReservationDetail.postValue(
                        ResponseReservationDetail(true, null, SearchDetailItem(departureDate, "", "", reservationRecLoc), "CHECK_PNS_LINK")
                    )
                } else {
                    val message = body?.get("message")?.asString
                    _resultReservationDetail.postValue(
                        ResponseReservationDetail(false, message, SearchDetailItem(departureDate, "", "", reservationRecLoc), "CHECK_PNS_LINK")
                    )
                }
            }, {
                // A network or parsing error posts false with the throwable's message. The search
                // item always carries empty names in this path.
                _resultReservationDetail.postValue(
                    ResponseReservationDetail(false, it.message, SearchDetailItem(departureDate, "", "", reservationRecLoc), "CHECK_PNS_LINK")
                )
            })
        addDisposable(disposable)
    }

    fun sendSms(
        data: BoardingPassLinkParcel?,
        phoneNumber: String,
        emailAccount: String,
        language: String,
        serviceType: String,
        callback: (ShareResult) -> Unit
    ) {
        // A null parcel turns every field into an empty string, so the request is still sent with
        // blank values.
        val flightId = data?.flightId ?: ""
        val orderId = data?.orderId ?: ""
        val journeyElementId = data?.journeyElementId ?: ""
        val travelerId = data?.travelerId ?: ""
        val firstName = data?.firstName ?: ""
        val lastName = data?.lastName ?: ""
        val isSds = data?.isSds
        val depStationCode = data?.depStationCode ?: ""
        val sdsServiceProvider = data?.sdsServiceProvider ?: ""
        val ticketNumber = data?.ticketNumber ?: ""
        // isSds is nullable; null counts as false and selects the plain request. The SCI request
        // adds the departure station, the provider and the ticket number.
        val single: Single<JsonObject> = if (isSds == true) {
            repository.sendSmsForSCI(CallSMSForSCI(orderId, journeyElementId, travelerId, firstName, lastName,
                phoneNumber, emailAccount, language, serviceType, flightId, depStationCode, sdsServiceProvider, ticketNumber))
        } else {
            repository.sendSms(CallSMS(orderId, journeyElementId, travelerId, firstName, lastName,
                phoneNumber, emailAccount, language, serviceType, flightId))
        }
        // Built before the request so that both handlers get the same record. The name is last
        // name, then first name, separated by a space, and the flag starts false.
        val result = ShareResult(ChannelType.KaKaoTalk, phoneNumber, "$lastName $firstName", travelerId, false)
        // There is no observeOn here, so SendSmsResultCallback and SendSmsErrorCallback run on the
        // io thread that delivers the response.
        val disposable = single.subscribeOn(Schedulers.io())
            .subscribe(SendSmsResultCallback(result, callback), SendSmsErrorCallback(result, callback))
        addDisposable(disposable)
    }

    fun sendEmail(
        data: BoardingPassLinkParcel?,
        phoneNumber: String,
        emailAccount: String,
        language: String,
        serviceType: String,
        callback: (ShareResult) -> Unit
    ) {
        val flightId = data?.flightId ?: ""
        val orderId = data?.orderId ?: ""
        val journeyElementId = data?.journeyElementId ?: ""
        val travelerId = data?.travelerId ?: ""
        val firstName = data?.firstName ?: ""
        val lastName = data?.lastName ?: ""
        val isSds = data?.isSds
        val depStationCode = data?.depStationCode ?: ""
        val sdsServiceProvider = data?.sdsServiceProvider ?: ""
        val ticketNumber = data?.ticketNumber ?: ""
        val single: Single<JsonObject> = if (isSds == true) {
            repository.sendEmailForSCI(CallSMSForSCI(orderId, journeyElementId, travelerId, firstName, lastName,
                phoneNumber, emailAccount, language, serviceType, flightId, depStationCode, sdsServiceProvider, ticketNumber))
        } else {
            repository.sendEmail(CallSMS(orderId, journeyElementId, travelerId, firstName, lastName,
                phoneNumber, emailAccount, language, serviceType, flightId))
        }
        // Same flow as sendSms, except that the result is tagged with the email channel and keeps
        // emailAccount as its address instead of the phone number.
        val result = ShareResult(ChannelType.Email, emailAccount, "$lastName $firstName", travelerId, false)
        // The email handlers also run on the io thread, since no observeOn is applied.
        val disposable = single.subscribeOn(Schedulers.io())
            .subscribe(SendEmailResultHandler(result, callback), SendEmailErrorCallback(result, callback))
        addDisposable(disposable)
    }

    /**
     * Created directly rather than injected, so each view model gets its own instance.
     */
    val bookingRepository: bookingRepository = bookingRepository()

    private val _cartList: SingleLiveEvent<List<CartListElement>> = SingleLiveEvent()
    val cartList : SingleLiveEvent<List<CartListElement>> get() = _cartList

    /**
     * A null cartList in the response becomes an empty list, and an error also posts an empty
     * list. Observers therefore always get a list.
     */
    fun getCartList(accessToken: String) {
        val disposable = bookingRepository.getCartList(accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: CartList ->
                _cartList.postValue(result.cartList ?: emptyList())
            }, {
                _cartList.postValue(emptyList())
                Timber.tag("CART Error").d(it.message.toString())
            })
        addDisposable(disposable)
    }

    /**
     * When the response's "result" is true, the cart is fetched again so that cartList reflects
     * the removal. The response is logged either way.
     */
    fun deleteCart(num: String, accessToken: String) {
        val disposable = bookingRepository.deleteCart(num, accessToken)
            .subscribeOn(Schedulers.io())
            .subscribe({ result: JsonObject ->
                if (result.get("result").asBoolean) {
                    getCartList(accessToken)
                }
                Timber.d("CART DELETE $result")
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    // Reads the bundled sample flight search response
    fun testSample(): SearchFlightResult? {
        val assets = App.instance.applicationContext.assets
        var result: SearchFlightResult? = null
        try {
            val stream = assets.open("json/testSample/searchFlight.json")
            val reader = BufferedReader(InputStreamReader(stream))
            val buffer = StringBuffer()
            // use closes the reader, and with it the wrapped asset stream, even if reading throws.
            reader.use {
                var line = reader.readLine()
                while (line != null) {
                    buffer.append(line + "\n")
                    line = reader.readLine()
                }
            }
            result = Gson().fromJson(buffer.toString(), SearchFlightResult::class.java)
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Internal so that TravelGuideListHandler and other code in the module can post to it. A null
     * value means the request failed.
     */
    internal val _travelGuideList: SingleLiveEvent<List<TravelGuideResponse>> = SingleLiveEvent()
    val travelGuideList : SingleLiveEvent<List<TravelGuideResponse>> get() = _travelGuideList

    fun getTravelGuideList(context: Context, info: FlightInfoItinerary) {
        _loading.postValue(true)
        // Keeps only entries whose documentType is "boardingPass" and whose cardNumber equals
        // SharedPreference.secretSN. A null itinerary result leaves the list null.
        val boardingPassList = info.getBoardingPassByItinerary(true)?.filter {
            it.documentType == "boardingPass" && it.cardNumber == SharedPreference.secretSN
        }
        // May return null, in which case no boarding pass update is sent.
        val boardingPassUpdateApi = TripCommonUtils.createBoardingPassUpdateAPI(repository, boardingPassList, context)
        // Stands in as the second zip source when there is no update call, so the zip below always
        // has two sources.
        val emptyUpdateApi = Single.just(Response.success<JsonElement>(JsonObject()))
        // The first request field is sent as an empty string, and the segment list is built from
        // this single itinerary.
        val request = TravelGuideRequest("", info.reservationRecLoc ?: "", TripCommonUtils.createSegmentList(listOf(info)))
        val travelGuideApi = repository.getTravelGuideList(request).subscribeOn(Schedulers.io())
        // A failed boarding pass update must not fail the travel guide request
        val updateApi = boardingPassUpdateApi?.subscribeOn(Schedulers.io())?.onErrorReturn {
            Timber.d("[여행가이드] 탑승권 업데이트 error: ${it.printStackTrace()}")
            Response.success<JsonElement>(JsonObject())
        }
        // zip emits only after both sources succeed. Because update errors were already turned
        // into an empty success, only a travel guide failure reaches the error branch, which posts
        // null and switches loading off.
        val disposable = Single.zip(travelGuideApi, updateApi ?: emptyUpdateApi) { guide, update -> Pair(guide, update) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TravelGuideListHandler(boardingPassList?.map { it.id } ?: emptyList(), info, context, this), {
                Timber.d("[여행가이드] error: ${it.message}")
                _travelGuideList.postValue(null)
                _loading.postValue(false)
            })
        addDisposable(disposable)
    }

    // Anchors arrival, departure or boarding (in that order) when its time check returns 0, otherwise prepare on D-Day
    internal fun TravelGuideCategory.updateAnchoringByCurrentTime(departureAirport: String, arrivalAirport: String) {
        // Each item's date is reformatted with setDateLocalStringToString in mode 3. A missing
        // item or date gives an empty string, and its time check is skipped.
        val prepareItem: CategoryItem? = getTargetCategoryItem(Constants.CategoryItemType.PREPARE)
        val boardingItem: CategoryItem? = getTargetCategoryItem(Constants.CategoryItemType.BOARDING)
        val departureItem: CategoryItem? = getTargetCategoryItem(Constants.CategoryItemType.DEPARTURE)
        val arrivalItem: CategoryItem? = getTargetCategoryItem(Constants.CategoryItemType.ARRIVAL)
        val arrivalDate = arrivalItem?.date?.let { setDateLocalStringToString(null, 3, it) } ?: ""
        val departureDate = departureItem?.date?.let { setDateLocalStringToString(null, 3, it) } ?: ""
        val boardingDate = boardingItem?.date?.let { setDateLocalStringToString(null, 3, it) } ?: ""
        // Only the first matching item is marked, and other items keep their current isAnchoring
        // value. For example, if arrival has no date and the departure check returns 0, departure
        // is anchored and boarding is never checked.
        if (arrivalDate.isNotEmpty() && checkLocalTimeAirport(arrivalDate, arrivalAirport, null, getAppLocale()) == 0) {
            arrivalItem?.isAnchoring = true
        } else if (departureDate.isNotEmpty() && checkLocalTimeAirport(departureDate, departureAirport, null, getAppLocale()) == 0) {
            departureItem?.isAnchoring = true
        } else if (boardingDate.isNotEmpty() && checkLocalTimeAirport(boardingDate, departureAirport, null, getAppLocale()) == 0) {
            boardingItem?.isAnchoring = true
        } else if (categorySubMsg?.startsWith("D-Day") == true) {
            prepareItem?.isAnchoring = true
        }
    }

    /**
     * Internal so that SearchFlightResultHandler can post to it.
     */
    internal val _searchFlightResult: SingleLiveEvent<List<FlightDetailsList>> = SingleLiveEvent()
    val searchFlightResult : SingleLiveEvent<List<FlightDetailsList>> get() = _searchFlightResult

    fun searchFlight(
        searchOption: String,
        departureLocationCode: String,
        arrivalLocationCode: String,
        departureDate: Int,
        flightNumber: String? = null
    ) {
        // Loading is switched on here. On error it is switched off below, and success is left to
        // SearchFlightResultHandler.
        _loading.postValue(true)
        // The fourth-to-last argument is fixed to "TRAVEL". There is no observeOn, so the handler
        // runs on the io thread.
        val disposable = repository.searchFlight(searchOption, departureLocationCode, arrivalLocationCode, departureDate, "TRAVEL", flightNumber)
            .subscribeOn(Schedulers.io())
            .subscribe(SearchFlightResultHandler(flightNumber, this), {
                Timber.e("FLIGHTAVAILABLE ${it.message}")
                _loading.postValue(false)
            })
        addDisposable(disposable)
    }

    private val _codeValueType: SingleLiveEvent<CodeValueModel> = SingleLiveEvent()
    val codeValueType : SingleLiveEvent<CodeValueModel> get() = _codeValueType
    private val _codeValueInfo: SingleLiveEvent<CodeValueModel> = SingleLiveEvent()
    val codeValueInfo : SingleLiveEvent<CodeValueModel> get() = _codeValueInfo

    /**
     * Both code-value lookups differ only in the code group they send and the event they post.
     * Errors are only printed, so observers get nothing on failure.
     */
    fun getCodeValueType(code: String) {
        val disposable = repository.getCodeValue(code, "IBE123", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe({ model: CodeValueModel ->
                _codeValueType.postValue(model)
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    fun getCodeValueInfo(code: String) {
        val disposable = repository.getCodeValue(code, "HMP128", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe({ model: CodeValueModel ->
                _codeValueInfo.postValue(model)
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    /**
     * The seat-count response drives the follow-up lookups: aircraft type, program info, and
     * entertainment for international flight numbers only.
     */
    fun getSeatCount(carrierCode: String, flightNumber: Int, departureAirport: String, arrivalAirport: String, departureDate: Int) {
        val disposable = repository.getSeatCount(carrierCode, flightNumber, departureAirport, arrivalAirport, departureDate)
            .subscribeOn(Schedulers.io())
            .subscribe({ model: FlightSeatCountModel ->
                val aircraftType = model.aircraftType
                // A missing aircraft type posts a null entertainment value so that the
                // entertainment section can resolve. The code-value events are not posted in that
                // case.
                if (!aircraftType.isNullOrEmpty()) {
                    getCodeValueType(aircraftType)
                    if (isInternational(flightNumber)) {
                        // The key combines type and seat count with a slash. For example, type "X"
                        // with 300 seats sends "X/300".
                        getEntertainment("$aircraftType/${model.seatCount}", HD_hlang())
                    }
                    getCodeValueInfo("$aircraftType/${model.seatCount}")
                } else {
                    _entertainment.postValue(null)
                }
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    private val _flightServiceType: SingleLiveEvent<List<StringTwo>> = SingleLiveEvent()
    val flightServiceType get() = _flightServiceType

    fun getFlightServiceType(arrivalAirport: String, departureAirport: String, flightNumber: String) {
        // KE001/002 (ICN-HNL) and KE473/474 (ICN-MLE) are queried without airports and list every segment
        val complexCheck = if (arrayListOf(1, 2, 473, 474).contains(flightNumber.toIntDefaultValue())) {
            when (flightNumber.toIntDefaultValue()) {
                1 -> arrivalAirport == "HNL" && departureAirport == "ICN"
                2 -> arrivalAirport == "ICN" && departureAirport == "HNL"
                473 -> arrivalAirport == "MLE" && departureAirport == "ICN"
                474 -> arrivalAirport == "ICN" && departureAirport == "MLE"
                else -> false
            }
        } else {
            false
        }
        // For the listed round-trip routes both airports are sent as null, so the service returns
        // every segment of the flight.
        val arrival = if (complexCheck) null else arrivalAirport
        val departure = if (complexCheck) null else departureAirport
        // Numbers shorter than three characters are zero-padded. For example, "7" becomes "007",
        // "12" becomes "012", a non-digit "A" becomes "00A", and an empty string becomes "0".
        // Longer numbers pass through unchanged.
        val number = if (flightNumber.length < 3) {
            if (flightNumber.isNotEmpty() && TextUtils.isDigitsOnly(flightNumber)) {
                String.format("%03d", flightNumber.toInt())
            } else {
                when (flightNumber.length) {
                    0 -> "0"
                    1 -> "00$flightNumber"
                    2 -> "0$flightNumber"
                    else -> flightNumber
                }
            }
        } else {
            flightNumber
        }
        // The digit check uses the original string, so a padded non-digit value such as "00A"
        // never reaches toInt. Flights that fail either check send no request and post nothing.
        if (TextUtils.isDigitsOnly(flightNumber) && isInternational(number.toInt())) {
            val disposable = repository.getFlightServiceType(arrival, departure, number)
                .subscribeOn(Schedulers.io())
                .subscribe({ info: FlightServiceInfo ->
                    val list = ArrayList<StringTwo>()
                    val serviceInfoList = info.flightServiceInfo
                    // An empty or missing list posts null. The routes listed above get one entry
                    // per segment, with a "departure/arrival" label. Any other flight uses only
                    // the first entry's service type, and a null type posts null.
                    if (serviceInfoList.isNullOrEmpty()) {
                        _flightServiceType.postValue(null)
                    } else if (complexCheck) {
                        for (item: FlightServiceInfoItem in serviceInfoList) {
                            list.add(StringTwo(item.serviceType, "${item.departureAirportCd}/${item.arrivalAirportCd}"))
                        }
                        _flightServiceType.postValue(list)
                    } else {
                        val serviceType = serviceInfoList[0].serviceType
                        if (serviceType == null) {
                            _flightServiceType.postValue(null)
                        } else {
                            list.add(StringTwo(serviceType, null))
                            _flightServiceType.postValue(list)
                        }
                    }
                }, {
                    _flightServiceType.postValue(null)
                    it.printStackTrace()
                })
            addDisposable(disposable)
        }
    }

    internal val _departureAirportInfo: SingleLiveEvent<DepartureAirportInfo> = SingleLiveEvent()
    val departureAirportInfo : SingleLiveEvent<DepartureAirportInfo> get() = _departureAirportInfo

    /**
     * The first and third request arguments are fixed. DepartureAirportInfoCallback receives the
     * domestic flag and this view model, and an error posts null.
     */
    fun getDepartureAirportInfo(paxHpApoBranchCd: String, isDomestic: Boolean) {
        val disposable = repository.getDepartureAirportInfo("A", paxHpApoBranchCd, "HOM", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe(DepartureAirportInfoCallback(isDomestic, this), {
                Timber.e("DEPARTURE AIRPORT ${it.message}")
                _departureAirportInfo.postValue(null)
            })
        addDisposable(disposable)
    }

    internal val _flightServiceData: SingleLiveEvent<FlightServiceDetail> = SingleLiveEvent()
    val flightServiceData : SingleLiveEvent<FlightServiceDetail> get() = _flightServiceData

    /**
     * The type list is passed on to FlightServiceDataCallback unchanged, and an error posts null.
     */
    fun getFlightServiceData(type: List<StringTwo>?) {
        val disposable = repository.getFlightServiceData()
            .subscribeOn(Schedulers.io())
            .subscribe(FlightServiceDataCallback(type, this), {
                _flightServiceData.postValue(null)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    internal val _flightServiceDataWithMeal: SingleLiveEvent<FlightServiceDetail> = SingleLiveEvent()
    val flightServiceDataWithMeal : SingleLiveEvent<FlightServiceDetail> get() = _flightServiceDataWithMeal
    /**
     * A plain MutableLiveData rather than a single event, since it feeds the merged pair below and
     * must keep its latest value.
     */
    internal val _serviceListResponse : MutableLiveData<ServiceListResponse> = MutableLiveData()

    /**
     * The request carries an empty list as its last field. An error posts an empty
     * ServiceListResponse instead of null, so the merged pair still updates.
     */
    fun getServiceList(recLoc: String, departureDate: String, firstName: String, lastName: String) {
        val vo = AsOrderServiceMsInVo(departureDate, firstName, lastName, emptyList())
        val disposable = repository.getServiceList(recLoc, vo)
            .subscribeOn(Schedulers.io())
            .subscribe({ response: ServiceListResponse ->
                _serviceListResponse.postValue(response)
            }, {
                _serviceListResponse.postValue(ServiceListResponse())
            })
        addDisposable(disposable)
    }

    /**
     * On error the detail is rebuilt from the given items alone, so the meal half of the merged
     * pair still receives a value without meal data.
     */
    fun getInFlightMealData(items: List<FlightServiceList>?, inFlightMealMsInVo: InFlightMealMsInVo) {
        val disposable = repository.getInFlightMealDataWithPDF(inFlightMealMsInVo)
            .subscribeOn(Schedulers.io())
            .subscribe(InFlightMealDataCallback(items, this), {
                _flightServiceDataWithMeal.postValue(FlightServiceDetail(items))
            })
        addDisposable(disposable)
    }

    private val _entertainment: SingleLiveEvent<StringThree> = SingleLiveEvent()
    val entertainment : SingleLiveEvent<StringThree> get() = _entertainment

    /**
     * Each program field becomes an empty string when its key is absent. Any error posts null
     * instead.
     */
    fun getEntertainment(aircraftType: String, langCd: String) {
        val disposable = repository.getEntertainment(aircraftType, langCd)
            .subscribeOn(Schedulers.io())
            .subscribe({ result: JsonObject ->
                val title = if (result.has("programTitle")) result.get("programTitle").asString else ""
                val desc = if (result.has("programDesc")) result.get("programDesc").asString else ""
                val url = if (result.has("programUrl")) result.get("programUrl").asString else ""
                _entertainment.postValue(StringThree(title, desc, url))
            }, {
                it.printStackTrace()
                _entertainment.postValue(null)
            })
        addDisposable(disposable)
    }

    /**
     * Only success or failure is reported to the callback; the list content is not examined. The
     * callback runs on the io thread because there is no observeOn.
     */
    fun getEntertainmentHasList(
        categoryCodes: ArrayList<String>,
        langCd: String,
        paxHpIfeTypeCd: String,
        servicePeriod: String,
        callbackHasContentData: (Boolean) -> Unit
    ) {
        val disposable = repository.getEntertainmentList(categoryCodes, langCd, paxHpIfeTypeCd, servicePeriod)
            .subscribeOn(Schedulers.io())
            .subscribe({ callbackHasContentData(true) }, { callbackHasContentData(false) })
        addDisposable(disposable)
    }

    internal val _lbArrivalAirportInfoAirportName: SingleLiveEvent<String> = SingleLiveEvent()
    val lbArrivalAirportInfoAirportName : SingleLiveEvent<String> get() = _lbArrivalAirportInfoAirportName
    internal val _arrivalTransportation: SingleLiveEvent<List<StringTwo>> = SingleLiveEvent()
    val arrivalTransportation : SingleLiveEvent<List<StringTwo>> get() = _arrivalTransportation

    /**
     * Uses the same airport endpoint and fixed arguments as getDepartureAirportInfo.
     * ArrivalAirportInfoHandler is given the three transport labels, and an error posts null to
     * both arrival events.
     */
    fun getArrivalAirportInfo(paxHpApoBranchCd: String, trainText: String, busText: String, taxiText: String) {
        val disposable = repository.getDepartureAirportInfo("A", paxHpApoBranchCd, "HOM", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe(ArrivalAirportInfoHandler(trainText, busText, taxiText, this), {
                Timber.e("DEPARTURE AIRPORT ${it.message}")
                _lbArrivalAirportInfoAirportName.postValue(null)
                _arrivalTransportation.postValue(null)
            })
        addDisposable(disposable)
    }

    private val _arrivalWeather: SingleLiveEvent<List<ArrivalWeatherItem>> = SingleLiveEvent()
    val arrivalWeather : SingleLiveEvent<List<ArrivalWeatherItem>> get() = _arrivalWeather

    /**
     * The "weeklyData" array is parsed into weather items with a Gson TypeToken. A missing key or
     * a bad array is caught and printed, and nothing is posted in that case.
     */
    fun getArrivalAirportWeather(arrivalLocationCode: String) {
        val disposable = repository.getArrivalAirportWeather(arrivalLocationCode)
            .subscribeOn(Schedulers.io())
            .subscribe({ result: JsonObject ->
                try {
                    val weeklyData = result.get("weeklyData").asJsonArray
                    val list: ArrayList<ArrivalWeatherItem> =
                        Gson().fromJson(weeklyData, object : TypeToken<ArrayList<ArrivalWeatherItem>>() {}.type)
                    _arrivalWeather.postValue(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    private val _offlineTripInfo = MutableLiveData<OfflineTripGuideData>()
    val offlineTripInfo : MutableLiveData<OfflineTripGuideData> get() = _offlineTripInfo

    /**
     * Internal and plain LiveData, so the latest reservation detail stays available to later
     * observers. The public view exposes it read-only.
     */
    internal val _reservationDetailData: MutableLiveData<ReservationDetail> = MutableLiveData()
    val reservationDetailData : LiveData<ReservationDetail> get() = _reservationDetailData

    fun postReservationDetailData(reservationDetail: ReservationDetail?) {
        _reservationDetailData.postValue(reservationDetail)
    }

    internal val _resultFlightItinerary : SingleLiveEvent<List<FlightInfoList>> = SingleLiveEvent()
    val resultFlightItinerary : SingleLiveEvent<List<FlightInfoList>> get() = _resultFlightItinerary
    private val _emptyView = SingleLiveEvent<Boolean>()
    val emptyView : SingleLiveEvent<Boolean> get() = _emptyView

    /**
     * emptyView is reset to false before each run. When no entry has both a departure date and a
     * rec loc, the empty state is posted and the loop below does nothing.
     */
    fun getFlightInfo(list: List<ReservationItineraryInfo?>) {
        _emptyView.postValue(false)
        val validList = list.filter { !it?.departureDate.isNullOrEmpty() && !it?.reservationRecLoc.isNullOrEmpty() }
        if (validList.isEmpty()) {
            _reservationDetailData.postValue(emptyReservationDetail())
            _resultFlightItinerary.postValue(ArrayList())
            _emptyView.postValue(true)
        }
        Timber.d("[예약여정조회-순서] PNR: ${list.joinToString { it?.reservationRecLoc.toString() }}")
        // Cancels lookups left over from a previous call before the new ones start.
        clearDisposableForServiceGuide()
        // Only the final valid entry gets last set to true, so only its failure may post the empty
        // state.
        validList.forEachIndexed { index, info ->
            getFlightReservationDetail(
                info?.departureDate ?: "",
                info?.reservationRecLoc ?: "",
                info?.firstName ?: "",
                info?.lastName ?: "",
                validList.size == index + 1
            )
        }
    }

    fun getFlightReservationDetail(
        departureDate: String,
        reservationRecLoc: String,
        travelerFirstName: String,
        travelerLastName: String,
        last: Boolean
    ) {
        // In the named branch these are filled right away. In the other branch they are copied
        // from the refs just after SingleReservationDetailMapper is invoked, before the subscriber
        // reads them.
        var firstName: String? = null
        var lastName: String? = null
        val singleReservationDetail: Single<ReservationDetail> = if (travelerFirstName.isNotEmpty() && travelerLastName.isNotEmpty()) {
            firstName = travelerFirstName
            lastName = travelerLastName
            repository.getFlightReservationDetail(departureDate, travelerFirstName, travelerLastName, reservationRecLoc)
        } else {
            // Without a traveler name, look it up from the flight info first
            repository.getFlightInfo(reservationRecLoc).flatMap { info ->
                val firstNameRef = Ref.ObjectRef<String>()
                val lastNameRef = Ref.ObjectRef<String>()
                SingleReservationDetailMapper(firstNameRef, lastNameRef, this, departureDate, reservationRecLoc)(info)
                    .also { firstName = firstNameRef.element; lastName = lastNameRef.element }
            }
        }
        // Subscribed on the single-thread scheduler, with results observed on the main thread. The
        // disposable goes into the service-guide composite, so a later clear can cancel it.
        val disposable = singleReservationDetail
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detail: ReservationDetail? ->
                if (detail?.itineraryList != null) {
                    // Itineraries come from getServiceGuideItineraryList. If building throws, the
                    // items added so far are kept and the rest are skipped.
                    val list = ArrayList<FlightInfoList>()
                    try {
                        for (itinerary: ItineraryList in detail.getServiceGuideItineraryList()) {
                            list.add(
                                FlightInfoList(
                                    detail.reservationNumber, detail.reservationRecLoc, firstName, lastName,
                                    itinerary.carrierCode, itinerary.carrierNumber, itinerary.flightNumber,
                                    itinerary.cabinClass, itinerary.aircraft, itinerary.departureAirport,
                                    itinerary.departureDate, itinerary.departureTime, itinerary.departureTerminal,
                                    itinerary.arrivalAirport, itinerary.arrivalDate, itinerary.arrivalTime,
                                    itinerary.arrivalTerminal, itinerary.delayed ?: false, itinerary.cancelled ?: false
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // The first lookup that yields any itinerary posts its detail and list. It
                    // then clears the service-guide composite, which cancels the lookups still
                    // pending for other PNRs.
                    if (list.isNotEmpty()) {
                        _reservationDetailData.postValue(detail)
                        _resultFlightItinerary.postValue(list)
                        _emptyView.postValue(false)
                        Timber.d("[예약여정조회-성공] PNR: $reservationRecLoc, date: $departureDate, firstName: $firstName, lastName: $lastName")
                        clearDisposableForServiceGuide()
                    } else {
                        Timber.d("[예약여정조회-실패] PNR: $reservationRecLoc, date: $departureDate, firstName: $firstName, lastName: $lastName")
                        // Only the last lookup reports an empty result, so an earlier PNR without
                        // itineraries does not blank the screen while others are still pending.
                        if (last) {
                            _reservationDetailData.postValue(detail)
                            _resultFlightItinerary.postValue(ArrayList())
                            _emptyView.postValue(true)
                        }
                    }
                } else {
                    // A null detail or a null itineraryList takes the same path as an empty list.
                    Timber.d("[예약여정조회-실패] PNR: $reservationRecLoc, date: $departureDate, firstName: $firstName, lastName: $lastName")
                    if (last) {
                        _reservationDetailData.postValue(detail)
                        _resultFlightItinerary.postValue(ArrayList())
                        _emptyView.postValue(true)
                    }
                }
                Timber.d("TRIP_RES $detail")
            }, {
                Timber.d("[예약여정조회-실패] PNR: $reservationRecLoc, date: $departureDate, firstName: $firstName, lastName: $lastName")
                // On error the last lookup posts an empty detail and an empty list. Earlier
                // lookups that fail post nothing.
                if (last) {
                    _reservationDetailData.postValue(emptyReservationDetail())
                    _resultFlightItinerary.postValue(ArrayList())
                    // null: the guide shows its reload state after a failed lookup
                    _emptyView.postValue(null)
                }
            })
        addDisposableForServiceGuide(disposable)
    }

    /**
     * Each source replaces its own half of the pair and keeps the other half from the current
     * value. For example, if the meal detail arrives first, the pair is (meal, null); when the
     * service list arrives later, it becomes (meal, list).
     */
    private val _flightServiceDataWithMealAndServiceListResponse : MediatorLiveData<Pair<FlightServiceDetail?, ServiceListResponse?>> =
        MediatorLiveData<Pair<FlightServiceDetail?, ServiceListResponse?>>().apply {
            fun mergeMealHandler(flightServiceData: MediatorLiveData<Pair<FlightServiceDetail?, ServiceListResponse?>>) = { it: FlightServiceDetail? ->
                flightServiceData.value = Pair(it, flightServiceData.value?.second)
            }

            fun mergeServiceListHandler(flightServiceData: MediatorLiveData<Pair<FlightServiceDetail?, ServiceListResponse?>>) = { it: ServiceListResponse? ->
                flightServiceData.value = Pair(flightServiceData.value?.first, it)
            }

            // MediatorLiveData calls these handlers on the main thread, where setting value
            // directly is allowed.
            addSource(_flightServiceDataWithMeal, mergeMealHandler(this))
            addSource(_serviceListResponse, mergeServiceListHandler(this))
        }
    val flightServiceDataWithMealAndServiceListResponse : LiveData<Pair<FlightServiceDetail?, ServiceListResponse?>>
        get() = _flightServiceDataWithMealAndServiceListResponse

    /**
     * The service-guide composite is cleared here because it is separate from the disposables
     * registered through addDisposable.
     */
    override fun onCleared() {
        serviceGuideCompositeDisposable.clear()
        super.onCleared()
    }

    private fun addDisposableForServiceGuide(disposable: Disposable) {
        serviceGuideCompositeDisposable.add(disposable)
    }

    private fun clearDisposableForServiceGuide() {
        serviceGuideCompositeDisposable.clear()
    }

    // 라운지 조회 맵으로 관리, index 는 파라미터
    val boardingPassLoungeInfMapLiveData: HashMap<Int, MutableLiveData<AirportBranchLounge>> = HashMap()

    /**
     * A result is delivered only if a MutableLiveData is already stored under adapterPosition.
     * Callers must put one in the map first, otherwise both the result and the error null are
     * dropped.
     */
    fun getAirportBranchLounge(loungeType: String, isDomestic: String, langCd: String, departureAirportCode: String, adapterPosition: Int) {
        val disposable = repository.getAirportBranchLounge(loungeType, isDomestic, langCd, departureAirportCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ lounge: AirportBranchLounge ->
                boardingPassLoungeInfMapLiveData[adapterPosition]?.postValue(lounge)
            }, {
                boardingPassLoungeInfMapLiveData[adapterPosition]?.postValue(null)
            })
        addDisposable(disposable)
    }

    private val _boardingPassLounge: SingleLiveEvent<AirportBranchLounge> = SingleLiveEvent()
    val boardingPassLounge: SingleLiveEvent<AirportBranchLounge> get() = _boardingPassLounge

    /**
     * Single-screen variant of the lookup above: the result goes to one shared event instead of a
     * per-position entry.
     */
    fun getAirportBranchLounge(loungeType: String, isDomestic: String, langCd: String, departureAirportCode: String) {
        val disposable = repository.getAirportBranchLounge(loungeType, isDomestic, langCd, departureAirportCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ lounge: AirportBranchLounge ->
                _boardingPassLounge.postValue(lounge)
            }, {
                _boardingPassLounge.postValue(null)
            })
        addDisposable(disposable)
    }

    // 수하물 수취서비스
    internal val _baggageTrackingResponse : SingleLiveEvent<List<BaggageTrackingResponse>> = SingleLiveEvent()
    val baggageTracking : SingleLiveEvent<List<BaggageTrackingResponse>> get() = _baggageTrackingResponse

    /**
     * BaggageTagNumberLookup is given the traveler id, the search item and the flight number to
     * pick the tags from the journey detail. An error posts an empty list.
     */
    fun getBaggageTagNumber(item: SearchDetailItem, flightNumber: String, travelerId: String) {
        val disposable = repository.getDetailJourney(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaggageTagNumberLookup(travelerId, this, item, flightNumber), {
                _baggageTrackingResponse.postValue(emptyList())
            })
        addDisposable(disposable)
    }

    private val _wifiWhether : SingleLiveEvent<Boolean> = SingleLiveEvent()
    val wifiWhether : SingleLiveEvent<Boolean> get() = _wifiWhether

    fun getWifiInfo(
        arrivalAirport: String,
        carrierCode: String,
        departureAirport: String,
        departureDate: String,
        flightNumber: String,
        lang: String,
        isDomesticOrInvalid: Boolean
    ) {
        // The flag is reset to false before each lookup. Domestic or invalid flights return here,
        // leaving it false.
        wifiWhether.postValue(false)
        if (isDomesticOrInvalid) {
            return
        }
        val disposable = repository.getAmenityInfo(arrivalAirport, carrierCode, departureAirport, departureDate, flightNumber, lang)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vo: AircraftAmenitiesVO? ->
                val amenityList = vo?.amenityList
                if (amenityList != null) {
                    try {
                        // Every "WIFI" entry posts true. If there is none, or the list is null,
                        // the flag stays at the false set above.
                        for (i in 0 until amenityList.size) {
                            if (amenityList[i] == "WIFI") {
                                _wifiWhether.postValue(true)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, { it.printStackTrace() })
        addDisposable(disposable)
    }

    val mypageRepository : MypageRepository = MypageRepository()

    /**
     * Writes straight into the shared view model's cart count. A missing list or an error posts 0.
     */
    fun getCartCount(shared: SharedViewModel) {
        val disposable = mypageRepository.getCartList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                shared.mypageInfo.cartCount.postValue(result.cartList?.size ?: 0)
            }, {
                shared.mypageInfo.cartCount.postValue(0)
            })
        addDisposable(disposable)
    }

    /**
     * The boarding-pass filter starts at AVAILABLE.
     */
    val boardingPassFilterType: MutableLiveData<BoardingPassFilterType> = MutableLiveData(BoardingPassFilterType.AVAILABLE)
    private val _boardingPassSharePreFillData: SingleLiveEvent<JsonObject> = SingleLiveEvent()
    val boardingPassSharePreFillData : SingleLiveEvent<JsonObject> get() = _boardingPassSharePreFillData

    /**
     * An error posts an empty JsonObject rather than null, so observers must check for missing
     * fields.
     */
    fun getBoardingPassSharePreFill(orderId: String, departureDate: String, lastName: String, firstName: String) {
        val disposable = repository.getBoardingPassSharePreFill(orderId, departureDate, lastName, firstName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: JsonObject ->
                boardingPassSharePreFillData.postValue(result)
            }, {
                boardingPassSharePreFillData.postValue(JsonObject())
            })
        addDisposable(disposable)
    }
}
