/*
 * Backs a flight information screen: it searches flight schedules, looks up aircraft, in-flight
 * service, lounge, ground transport and weather details for a flight, and loads the flights of a
 * reservation. Each public method starts one repository request on the io scheduler, turns the
 * response into a display model, posts it to one of the SingleLiveEvent streams and hands the
 * disposable to the base class. Some methods chain: getSeatCount fires the code value and
 * entertainment lookups, getFlightInfo calls getReservationDetail, and getFlightServiceData reads
 * pairs shaped like those getFlightServiceType posts. Most failures post null, so an observer can
 * hide that section; a few only log.
 */
package com.obvazo.passenger.ui.flightInfo

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.DepartureAirportInfo
import com.obvazo.passenger.data.my.StringThree
import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.my.UpdateFlightInfo
import com.obvazo.passenger.data.realm.Name
import com.obvazo.passenger.data.realm.RFlightInfoList
import com.obvazo.passenger.data.rest.flightinfo.ApoBranchItemLst
import com.obvazo.passenger.data.rest.flightinfo.ArrivalWeatherItem
import com.obvazo.passenger.data.rest.flightinfo.CodeValueModel
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoLoungeItem
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoSvcInfo
import com.obvazo.passenger.data.rest.flightinfo.FlightService
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.trip.ItineraryList
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.SingleLiveEvent
import com.obvazo.passenger.util.removeLineTag
import com.obvazo.passenger.util.setDebugType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.jsoup.Jsoup
import timber.log.Timber

class FlightInfoViewModel @Inject constructor(private val repository: ApiRepository) : BaseViewModel() {
    /**
     * Search form state starts with the literal placeholders "From" and "To" for codes and string
     * resources for names, so the form shows something before the user picks airports.
     */
    var searchFromAirportCode : MutableLiveData<String> = MutableLiveData<String>().apply { value = "From" }
    var searchFromAirportName : MutableLiveData<String> = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000079) }
    var searchToAirportCode : MutableLiveData<String> = MutableLiveData<String>().apply { value = "To" }
    var searchToAirportName : MutableLiveData<String> = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000080) }
    var searchDate : MutableLiveData<String> = MutableLiveData()

    /**
     * Each private event has a public read-only getter below; results are set with postValue
     * because most subscriptions run their callbacks on an io thread.
     */
    private var _searchFlightResult = SingleLiveEvent<List<FlightDetailsList>?>()
    private var _codeValueType = SingleLiveEvent<CodeValueModel?>()
    private var _codeValueInfo = SingleLiveEvent<CodeValueModel?>()
    private var _departureAirportInfo = SingleLiveEvent<DepartureAirportInfo?>()
    private var _flightServiceType = SingleLiveEvent<List<StringTwo>?>()
    private var _flightServiceData = SingleLiveEvent<List<FlightServiceList>?>()
    private var _entertainment = SingleLiveEvent<StringThree?>()
    private var _lbArrivalAirportInfoAirportName = SingleLiveEvent<String?>()
    private var _arrivalTransportation = SingleLiveEvent<List<StringTwo>?>()
    private var _arrivalWeather = SingleLiveEvent<List<ArrivalWeatherItem>?>()
    /**
     * Unlike the other events this one is a public var; getFlightInfo and getReservationDetail
     * post to it directly.
     */
    var resultFlightInfo = SingleLiveEvent<UpdateFlightInfo?>()
    private var _tripInfoResult = SingleLiveEvent<List<RFlightInfoList>>()
    val searchFlightResult : SingleLiveEvent<List<FlightDetailsList>?>
        get() = _searchFlightResult

    val codeValueType : SingleLiveEvent<CodeValueModel?>
        get() = _codeValueType

    val codeValueInfo : SingleLiveEvent<CodeValueModel?>
        get() = _codeValueInfo

    val departureAirportInfo : SingleLiveEvent<DepartureAirportInfo?>
        get() = _departureAirportInfo

    val flightServiceType : SingleLiveEvent<List<StringTwo>?>
        get() = _flightServiceType

    val flightServiceData : SingleLiveEvent<List<FlightServiceList>?>
        get() = _flightServiceData

    val entertainment : SingleLiveEvent<StringThree?>
        get() = _entertainment

    val lbArrivalAirportInfoAirportName : SingleLiveEvent<String?>
        get() = _lbArrivalAirportInfoAirportName

    val arrivalTransportation : SingleLiveEvent<List<StringTwo>?>
        get() = _arrivalTransportation

    val arrivalWeather : SingleLiveEvent<List<ArrivalWeatherItem>?>
        get() = _arrivalWeather

    val tripInfoResult : SingleLiveEvent<List<RFlightInfoList>>
        get() = _tripInfoResult



    /**
     * Posts the filtered schedule list, or null when nothing matches or the request fails, so
     * observers cannot tell "no flights" from an error.
     */
    fun searchFlight(searchOption: String, departureLocationCode: String, arrivalLocationCode: String, departureDate: Int, flightNumber : String? = null) {
        // The loading flag is raised before the request and cleared on both the success and the
        // error path.
        _loading.postValue(true)
        val disposable = repository.searchFlight(searchOption, departureLocationCode, arrivalLocationCode, departureDate, "TRAVEL",flightNumber)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val list = response.scheduleInformation?.flightInformation?.flightDetailsList
                // Without a flight number, only plain numbered flights are kept; e.g. "KE123" and
                // "123A" match the pattern, while "KE1234" (four digits) does not. Product
                // indicators C, S and E and any flight whose status is "cleared" are dropped too.
                val outList = if(flightNumber.isNullOrEmpty()){
                    list?.filter { it.flightNumber?.matches("^(KE)?[0-9]{1,3}([A-Z]{1,2})?$".toRegex()) == true &&//Codeshare
                            it.productIndicators != "C" &&
                            it.productIndicators != "S" &&
                            it.productIndicators != "E" && it.scheduleFlightUIInfoMsOutVo?.flightStatus!="cleared"
                    }
                }else{
                    // With a flight number, a digits-only entry without "KE" is zero-padded to
                    // three digits before the substring test, so "17" becomes "017" and matches
                    // "KE017"; any other entry, such as "KE17", is used as typed.
                    list?.filter { it.flightNumber?.contains(
                        (if(!flightNumber.contains("KE") && TextUtils.isDigitsOnly(flightNumber))
                            String.format("%03d", flightNumber.toInt()) else flightNumber)) == true && it.scheduleFlightUIInfoMsOutVo?.flightStatus!="cleared" }
                }

                // An empty filtered list is posted as null, the same value sent on error.
                if((outList?.size ?: 0) > 0){
                    _searchFlightResult.postValue(outList)
                }else{
                    _searchFlightResult.postValue(null)
                }

                _loading.postValue(false)
            }, {
                Log.d("FLIGHTAVAILABLE", it.message.toString())
                _searchFlightResult.postValue(null)
                _loading.postValue(false)
            })
        addDisposable(disposable)
    }

    fun getCodeValueType(code: String){
        // Errors are only logged, so on failure this event is never posted and observers receive
        // nothing.
        val disposable = repository.getCodeValue(code, "IBE123", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                _codeValueType.postValue(result)
            }, {
                Log.d("CODE VALUE", it.message.toString())
            })
        addDisposable(disposable)
    }

    fun getCodeValueInfo(code: String) {
        // Same lookup as getCodeValueType but with a different second argument; errors are also
        // only logged.
        val disposable = repository.getCodeValue(code, "HMP128", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                _codeValueInfo.postValue(result)
            }, {
                Log.d("CODE VALUE", it.message.toString())
            })
        addDisposable(disposable)
    }

    /**
     * Drives three follow-up requests from one seat count response, so callers need only this
     * method to fill the aircraft type, code value info and entertainment events.
     */
    fun getSeatCount(carrierCode: String, flightNumber: Int, departureAirport: String, arrivalAirport: String, departureDate: Int) {
        val disposable = repository.getSeatCount(carrierCode, flightNumber, departureAirport, arrivalAirport, departureDate)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                if (!result.aircraftType.isNullOrEmpty()){
                    // The follow-ups use two keys: the bare aircraft type for the type lookup, and
                    // "type/seatCount" (e.g. type "X" with seat count "300" gives "X/300") for
                    // entertainment and code value info.
                    getCodeValueType(result.aircraftType)
                    getEntertainment(result.aircraftType + "/" + result.seatCount, HD_hlang())
                    getCodeValueInfo(result.aircraftType + "/" + result.seatCount)
                } else {
                    // With no aircraft type only the entertainment event is cleared; the two code
                    // value events are left untouched.
                    _entertainment.postValue(null)
                }
            }, {
                Log.d("SEAT COUNT", it.message.toString())
            })
        addDisposable(disposable)
    }

    /**
     * Turns a flat list of branch items into one DepartureAirportInfo. Each item is picked out by
     * tab code, tab name and sequence number, and its value is read from the "data" key of its
     * attribute JSON.
     */
    fun getDepartureAirportInfo(paxHpApoBranchCd: String) {
        val disposable = repository.getDepartureAirportInfo("A", paxHpApoBranchCd, "HOM", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val dataString = "data"
                val paxHpApoBranchTabCdString = "CHECKIN"
                val airportName: String
                val checkinLocation: String
                val checkinLocationSvc: String?
                val airportInfoList = ArrayList<FlightInfoLoungeItem>()
                val items = result.apoBranchItemLst
                // Every first call and every !! below throws when its item or value is missing;
                // the catch turns that into a null post, so one missing field discards the whole
                // result.
                try {
                    // The airport name item is the first with tab name AIRPORT-NAME, whatever its
                    // tab code or sequence number.
                    val airportNameItem = items.first { it.paxHpApoBranchTabName == "AIRPORT-NAME" }
                    val airportNameData = airportNameItem.paxHpApoBranchAttrInfoJson?.get(dataString)?.asString
                    airportName = airportNameData.toString()

                    // Both check-in items must have tab code CHECKIN and sequence number "1"; the
                    // check-in location is required, while the operation hours value may be null.
                    val checkinLocationData = items.first { it.paxHpApoBranchTabCd == paxHpApoBranchTabCdString && it.paxHpApoBranchTabName == "CHECKIN-LOCATION" && it.sequenceNumber == "1" }
                    val checkinOperationHourAppData = items.first { it.paxHpApoBranchTabCd == paxHpApoBranchTabCdString && it.paxHpApoBranchTabName == "CHECKIN-OPERATION-HOUR-APP" && it.sequenceNumber == "1" }

                    // The location value holds markup, so Jsoup keeps only its visible text.
                    checkinLocation = Jsoup.parse(checkinLocationData.paxHpApoBranchAttrInfoJson?.get(dataString)?.asString!!).text()
                    checkinLocationSvc = checkinOperationHourAppData.paxHpApoBranchAttrInfoJson?.get(dataString)?.asString

                    val checkinInfoModel = StringTwo(checkinLocation, checkinLocationSvc)

                    // LOUNGE-LIST holds a JSON array of sequence numbers; each one selects the
                    // availability, name, location and service items of one lounge.
                    val loungeList = items.first { it.paxHpApoBranchTabName == "LOUNGE-LIST" }
                    val list = Gson().fromJson<ArrayList<String>>(loungeList.paxHpApoBranchAttrInfoJson?.get(dataString)?.asJsonArray, object : TypeToken<List<String>>() {}.type)

                    // For example, list ["1","2"] with LOUNGE-AVAILABLE "Y" only for "2" yields
                    // one lounge. A sequence with no availability item is skipped, but an
                    // available one missing its name, location or service item ends in the catch.
                    list?.forEach { seq ->
                        val loungeAvailableItem = items.firstOrNull { it.paxHpApoBranchTabName == "LOUNGE-AVAILABLE" && it.sequenceNumber == seq }
                        val loungeAvailable = loungeAvailableItem?.paxHpApoBranchAttrInfoJson?.get(dataString)?.asString

                        if (loungeAvailable == "Y") {
                            val loungeNameItem = items.first { it.paxHpApoBranchTabName == "LOUNGE-NAME" && it.sequenceNumber == seq }
                            val loungeNameData = loungeNameItem.paxHpApoBranchAttrInfoJson?.get(dataString)?.asString

                            val loungeLocationItem = items.first { it.paxHpApoBranchTabName == "LOUNGE-LOCATION" && it.sequenceNumber == seq }
                            val loungeLocation = Jsoup.parse(loungeLocationItem.paxHpApoBranchAttrInfoJson?.get(dataString)?.asString!!).text()

                            val loungeSvcItem = items.first { it.paxHpApoBranchTabName == "LOUNGE-SVC" && it.sequenceNumber == seq }
                            val loungeSvcModel = loungeSvcItem.paxHpApoBranchAttrInfoJson?.get(dataString)?.asJsonObject
                            // The service item's JSON object is mapped directly onto
                            // FlightInfoSvcInfo by Gson.
                            val loungeSvcData = Gson().fromJson(loungeSvcModel, FlightInfoSvcInfo::class.java)

                            airportInfoList.add(FlightInfoLoungeItem(loungeNameData, loungeLocation, loungeSvcData))
                        }
                    }

                    // The StringTwo above only carries the check-in location and hours into this
                    // constructor.
                    _departureAirportInfo.postValue(DepartureAirportInfo(airportName, checkinInfoModel.str1, checkinInfoModel.str2, airportInfoList))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Timber.d("error : $Unit")
                    _departureAirportInfo.postValue(null)
                }
            }, {
                Log.d("DEPARTURE AIRPORT", it.message.toString())
                _departureAirportInfo.postValue(null)
            })
        addDisposable(disposable)
    }

    /**
     * flightNumber must parse as an Int; toInt throws here, before any request is made or any
     * event is posted.
     */
    fun getFlightServiceType(arrivalAirport: String, departureAirport: String, flightNumber: String) {
        var requestFlightNumber = flightNumber
        val flightNumberInt = requestFlightNumber.toInt()

        // For flights 1 and 2 between ICN and HNL and flights 473 and 474 between ICN and MLE, in
        // the listed direction, both airports are sent as null, so the response can hold entries
        // for more than one route. For example, flight 1 departing ICN for HNL is a city pair;
        // flight 1 on any other route is not.
        val showCityPairArr = arrayListOf(1,2,473,474) //1,2 HNL , 473,474 MLE
        val isCityPair =
            showCityPairArr.contains(flightNumberInt) && when (flightNumberInt) {
                1 -> arrivalAirport == "HNL" && departureAirport == "ICN"
                2 -> arrivalAirport == "ICN" && departureAirport == "HNL"
                473 -> arrivalAirport == "MLE" && departureAirport == "ICN"
                474 -> arrivalAirport == "ICN" && departureAirport == "MLE"
                else -> false
            }
        val arrival = if (isCityPair) null else arrivalAirport
        val departure = if (isCityPair) null else departureAirport

        // Numbers shorter than three characters are padded to three: "1" becomes "001" and "12"
        // becomes "012"; "123" and longer stay as given.
        requestFlightNumber = if(requestFlightNumber.length < 3){
            //000
            if (TextUtils.isDigitsOnly(requestFlightNumber)) {
                String.format("%03d", requestFlightNumber.toInt())
            } else {
                when (requestFlightNumber.length) {
                    0 -> "0"
                    1 -> "00$requestFlightNumber"
                    2 -> "0$requestFlightNumber"
                    else -> requestFlightNumber
                }
            }
        }else{
            requestFlightNumber
        }

        val disposable = repository.getFlightServiceType(arrival, departure, requestFlightNumber)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->

                var serviceType: String?
                var routeLabel: String

                val list = ArrayList<StringTwo>()

                // A null or empty service list posts null.
                if(result.flightServiceInfo == null || result.flightServiceInfo?.isEmpty() == true){
                    _flightServiceType.postValue(null)
                }else{
                    // For a city pair every entry is kept and labelled "departure/arrival", so the
                    // screen can group services by route.
                    if(isCityPair) { // isCityPair
                        result.flightServiceInfo?.forEach {
                            serviceType = it.serviceType
                            routeLabel = it.departureAirportCd + "/" + it.arrivalAirportCd
                            list.add(StringTwo(serviceType, routeLabel))
                        }
                        _flightServiceType.postValue(list)
                    } else {
                        // Otherwise only the first entry counts: its service type with no route
                        // label, or null when that type is missing.
                        if(result.flightServiceInfo?.get(0)?.serviceType != null) {
                            list.add(StringTwo(result.flightServiceInfo?.get(0)?.serviceType, null))
                            _flightServiceType.postValue(list)
                        } else {
                            _flightServiceType.postValue(null)
                        }
                    }
                }
            }, {
                _flightServiceType.postValue(null)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * The repository call is made even when type is null or empty; the result is then ignored and
     * null is posted.
     */
    fun getFlightServiceData(type: List<StringTwo>?) {
        val disposable = repository.getFlightServiceData()
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                if (type.isNullOrEmpty()) {
                    _flightServiceData.postValue(null)
                } else {
                    val list = ArrayList<FlightServiceList>()
                    val data = result.data
                    val contentBodyList = data.contentBodyList

                    // Output follows the order of type first and then of the content bodies; each
                    // service type selects the bodies whose keyText equals its str1.
                    type.forEach {
                        contentBodyList.forEach { modelData ->
                            if (it.str1 == modelData.keyText) {
                                val contentsData = modelData.contentsData
                                // With more than one type, a header row made of just the route
                                // label (str2) goes in front of that type's services; with one
                                // type no header is added.
                                if (type.size > 1) {
                                    list.add(FlightServiceList(null, it.str2))
                                }
                                contentsData.forEach { model ->
                                    val flightService = FlightService(
                                        model.categoryCode.removeLineTag(),
                                        model.categoryName.removeLineTag(),
                                        model.serviceCode.removeLineTag(),
                                        model.serviceName.removeLineTag(),
                                        model.serviceDescription.removeLineTag(),
                                        model.serviceImageUrl.removeLineTag())
                                    // All six text fields pass through removeLineTag before
                                    // display.
                                    list.add(FlightServiceList(flightService))
                                }
                            }
                        }
                    }
                    // If no keyText matches, an empty list is posted rather than null.
                    _flightServiceData.postValue(list)
                }
            }, {
                _flightServiceData.postValue(null)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * The aircraftType argument receives whatever key the caller builds; getSeatCount passes
     * "type/seatCount".
     */
    fun getEntertainment(aircraftType: String, langCd: String) {
        val disposable = repository.getEntertainment(aircraftType, langCd)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A field absent from the response becomes an empty string, so a reply without any
                // of the three fields still posts a StringThree of three empty strings.
                var programTitle = ""
                var programDesc = ""
                var programUrl = ""

                if (it.has("programTitle")) programTitle = it.get("programTitle").asString
                if (it.has("programDesc")) programDesc = it.get("programDesc").asString
                if (it.has("programUrl")) programUrl = it.get("programUrl").asString

                _entertainment.postValue(StringThree(programTitle, programDesc, programUrl))

            }, {
                it.printStackTrace()
                _entertainment.postValue(null)
            })
        addDisposable(disposable)
    }

    /**
     * Uses the same branch item request as getDepartureAirportInfo but reads the transport items.
     * The three text arguments become the labels of the train, bus and taxi entries.
     */
    fun getArrivalAirportInfo(paxHpApoBranchCd: String, trainText : String, busText: String, taxiText: String) {
        val disposable = repository.getDepartureAirportInfo("A", paxHpApoBranchCd, "HOM", HD_hlang())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val paxHpApoBranchTabNameAvailable = "AVAILABLE-TRANSPORTATION"
                val paxHpApoBranchTabCd = "APO"
                val paxHpApoBranchTabNameLocation = "AIRPORT-TRANSPORTATION-LOCATION"
                val items = it.apoBranchItemLst

                try {
                    val lbArrivalAirportInfoAirportName = it.apoBranchItemLst.first { it.paxHpApoBranchTabName == "AIRPORT-NAME" }
                    val airportName = lbArrivalAirportInfoAirportName.paxHpApoBranchAttrInfoJson?.get("data")?.asString.toString()

                    var targetSeq = ArrayList<String>()
                    val locationList = ArrayList<ApoBranchItemLst>()
                    val transportationList = ArrayList<StringTwo>()

                    // A single pass gathers two things: the sequence numbers whose
                    // AVAILABLE-TRANSPORTATION value is "Y", and every APO item whose tab name
                    // contains AIRPORT-TRANSPORTATION-LOCATION.
                    items.forEach { seq ->
                        if (seq.paxHpApoBranchTabName == paxHpApoBranchTabNameAvailable) {
                            val value = seq.paxHpApoBranchAttrInfoJson?.get("data")?.asString
                            if (value == "Y") {
                                // An available item without a sequence number throws here and
                                // lands in the catch.
                                targetSeq.add(seq.sequenceNumber!!)
                            }
                        }

                        if (!seq.paxHpApoBranchTabName.isNullOrEmpty() && seq.paxHpApoBranchTabName.contains(paxHpApoBranchTabNameLocation) && seq.paxHpApoBranchTabCd == paxHpApoBranchTabCd) {
                            locationList.add(seq)
                        }
                    }

                    // Only sequences "2", "3" and "5" map to a label. For example, available
                    // sequences ["1","3"] skip "1" and turn "3" into busText paired with the
                    // stripped text of location item "3". An empty label argument also skips its
                    // mode.
                    targetSeq.forEach { index ->
                        var type = when (index) {
                            "2" -> trainText
                            "3" -> busText
                            "5" -> taxiText
                            else -> ""
                        }

                        if (type.isNotEmpty()) {
                            // A mapped sequence without a matching location item throws; the catch
                            // then clears both arrival events.
                            val lbArrivalAirportInfoTransportLocation =
                                locationList.first { it.sequenceNumber == index }
                            val value = lbArrivalAirportInfoTransportLocation.paxHpApoBranchAttrInfoJson?.get("data")?.asString
                            val text = Jsoup.parse(value!!).text()
                            // A location whose markup has no visible text is left out.
                            if (text.isNotEmpty()) {
                                transportationList.add(StringTwo(type, text))
                            }
                        }
                    }

                    // The name and the transport list are posted together, or both as null, so
                    // observers never get one without the other.
                    if (transportationList.isNotEmpty() && airportName.isNotEmpty()) {
                        _lbArrivalAirportInfoAirportName.postValue(airportName)
                        _arrivalTransportation.postValue(transportationList)
                    } else {
                        _lbArrivalAirportInfoAirportName.postValue(null)
                        _arrivalTransportation.postValue(null)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    _lbArrivalAirportInfoAirportName.postValue(null)
                    _arrivalTransportation.postValue(null)
                }
            }, {
                Log.d("DEPARTURE AIRPORT", it.message.toString())
                _lbArrivalAirportInfoAirportName.postValue(null)
                _arrivalTransportation.postValue(null)
            })
        addDisposable(disposable)
    }

    /**
     * On a request or parsing failure nothing is posted, so observers keep whatever weather they
     * last received.
     */
    fun getArrivalAirportWeather(arrivalLocationCode: String) {
        val disposable = repository.getArrivalAirportWeather(arrivalLocationCode)
            .subscribeOn(Schedulers.io())
            .subscribe({
                try {
                    // The weekly entries are read from the "weeklyData" array and mapped by Gson
                    // onto ArrivalWeatherItem.
                    val data = it.get("weeklyData").asJsonArray
                    val arrivalWeatherList = Gson().fromJson<ArrayList<ArrivalWeatherItem>>(data, object : TypeToken<List<ArrivalWeatherItem>>() {}.type)
                    _arrivalWeather.postValue(arrivalWeatherList)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * This callback runs on the main thread. It reads the names of the first traveller and passes
     * the first name entry to getReservationDetail, which posts the final result.
     */
    fun getFlightInfo(access_token:String, departureDate:String, reservationNumber:String) {
        var disposable = repository.getFlightInfo(access_token, reservationNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val nameObject = data.get("data")?.asJsonObject?.get("travelers")?.asJsonArray?.firstOrNull()?.asJsonObject?.get("names")
                if(nameObject != null) {
                    val nameList: List<Name> = Gson().fromJson(nameObject, object : TypeToken<List<Name>>() {}.type)
                    val firstName = nameList[0].firstName
                    val lastName = nameList[0].lastName
                    getReservationDetail(access_token, departureDate, firstName ?: "", lastName ?: "", reservationNumber)
                } else {
                    // A missing names array, like a failed request, posts a list holding one empty
                    // RFlightInfoList, so observers get a one-element list here instead of null.
                    resultFlightInfo.postValue(UpdateFlightInfo(true, arrayListOf(RFlightInfoList())))
                }
            },{
                resultFlightInfo.postValue(UpdateFlightInfo(true, arrayListOf(RFlightInfoList())))
            })
        addDisposable(disposable)
    }

    /**
     * Turns the reservation's itineraries into RFlightInfoList rows tagged with the debug type and
     * the stored user id, and posts them through resultFlightInfo.
     */
    fun getReservationDetail(access_token:String, datDepartureDate:String, datFirstName:String, datLastName:String, datReservationNumber:String) {
        var disposable = repository.getReservationDetail(access_token, datDepartureDate, datFirstName, datLastName, datReservationNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data != null) {
                    var itineraryModelDb : RFlightInfoList?
                    val tripInfoModelList = ArrayList<RFlightInfoList>()
                    val debug = setDebugType(Constants.BASE_DOMAIN!!)
                    val userId = SharedPreference.secretUI

                    // A missing itinerary list gets the same one-empty-row placeholder as
                    // getFlightInfo uses.
                    if (data.itineraryList == null) {
                        resultFlightInfo.postValue(UpdateFlightInfo(true, arrayListOf(RFlightInfoList())))
                    } else {
                        val itineraryList : ArrayList<ItineraryList>
                        itineraryList = (data.itineraryList as? ArrayList<ItineraryList>)!!

                        for (itinerary in itineraryList) {
                            // Only legs with carrier code "KE" and a carrier number below 1000 are
                            // kept; carrierNumber must parse as an Int for these legs, or parseInt
                            // throws.
                            if (itinerary.carrierCode == "KE") {
                                val carrierNo = Integer.parseInt(itinerary.carrierNumber)
                                // For example, carrier numbers "85" and "1085" keep only the first
                                // leg.
                                if (carrierNo < 1000) {
                                    itineraryModelDb = RFlightInfoList()
                                    itineraryModelDb.debug = debug
                                    itineraryModelDb.userId = userId
                                    itineraryModelDb.departureDate = itinerary.departureDate
                                    itineraryModelDb.reservationNumber = datReservationNumber
                                    itineraryModelDb.firstName = datFirstName
                                    itineraryModelDb.lastName = datLastName
                                    itineraryModelDb.departureAirport = itinerary.departureAirport
                                    itineraryModelDb.arrivalAirport = itinerary.arrivalAirport
                                    itineraryModelDb.departureTime = itinerary.departureTime
                                    itineraryModelDb.arrivalDate = itinerary.arrivalDate
                                    itineraryModelDb.arrivalTime = itinerary.arrivalTime
                                    itineraryModelDb.carrierCode = itinerary.carrierCode
                                    itineraryModelDb.carrierNumber = itinerary.carrierNumber
                                    itineraryModelDb.flightNumber = itinerary.flightNumber
                                    itineraryModelDb.aircraft = itinerary.aircraft
                                    itineraryModelDb.departureTerminal = itinerary.departureTerminal
                                    itineraryModelDb.arrivalTerminal = itinerary.arrivalTerminal
                                    tripInfoModelList.add(itineraryModelDb)
                                }
                            }
                        }
                        // If no leg passes the filter, an empty list is posted, not the one-row
                        // placeholder used for missing data.
                        resultFlightInfo.postValue(UpdateFlightInfo(true, tripInfoModelList))
                    }
                } else {
                    resultFlightInfo.postValue(UpdateFlightInfo(true, arrayListOf(RFlightInfoList())))
                }
                // The raw response is printed to standard output on every successful call,
                // including the null case.
                println("TRIP_RES $data")

            },{
                Log.d("TRIP_RES_DETAIL", it.message.toString())
                resultFlightInfo.postValue(UpdateFlightInfo(true, arrayListOf(RFlightInfoList())))
            })
        addDisposable(disposable)
    }
}
