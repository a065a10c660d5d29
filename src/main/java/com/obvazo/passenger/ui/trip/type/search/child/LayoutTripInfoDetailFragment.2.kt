package com.obvazo.passenger.ui.trip.type.search.child

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.flightinfo.InFlightMeal
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsInVo
import com.obvazo.passenger.data.rest.flightinfo.findPtKey
import com.obvazo.passenger.data.rest.flightinfo.findStKey
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailArrivalTrafficAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailLoungeAdapter
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.digitsOnly
import com.obvazo.passenger.util.getBookingClassForMeal
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.isPreOrderServiceCode
import com.obvazo.passenger.util.plusDays
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.setWeatherIcon
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var weatherArrivalDayStr = ""

    private var flightInfoItinerary: FlightInfoItinerary? = null

    private lateinit var resultArrivalTrafficAdapter: FlightInfoDetailArrivalTrafficAdapter
    private lateinit var resultLoungeAdapter: FlightInfoDetailLoungeAdapter // 출발 공항 라운지

    private lateinit var shared: SharedViewModel

    // RestApi 서비스에 대한 옵저버
    private fun addRestApiObserver() {
        // 프로그레스 종료 처리를 위한 로직
        if (isOfflineMode().not()) {
            // Loading state follows the section progress bars and whether reservation detail is
            // present. In offline mode this observer is not registered.
            viewModel.reservationDetailData.observe(viewLifecycleOwner) {
                viewModel.setSearchLoading(
                    binding.pBarFlightInfo.isVisible,
                    binding.pBarFlightService.isVisible,
                    binding.pBarFlightEntertainment.isVisible,
                    binding.pBarFlightWifi.isVisible,
                    binding.pBarArrivalTraffic.isVisible,
                    binding.pBarArrivalWeather.isVisible,
                    it != null
                )
            }
        }

        viewModel.codeValueType.observe(viewLifecycleOwner) {
            it?.let {
                binding.labelFlight2.text = it.codeNm
                binding.labelFlight2.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // Suffix marks the label as a button for screen readers.
                binding.labelFlight2.contentDescription = "${it.codeNm}" + FuncAccessibility.access_string.get_button()
            }
        }

        viewModel.codeValueInfo.observe(viewLifecycleOwner) {
            binding.labelFlight2.tag = it.codeNm
            visible(binding.labelFlight2)
            visibleGone(binding.pBarFlightInfo)
        }

        viewModel.departureAirportInfo.observe(viewLifecycleOwner) {
            // Shown only when the info is non-null and has a non-empty title.
            val visible = it?.title.isNullOrEmpty().not() && it != null
            visibleStatus(binding.layoutDepartureAirportInfoDataO, visible)
            visibleStatus(binding.labelDepartureAirportInfoDataX, visible.not())
            if (it != null && visible) {
                visibleStatus(binding.layoutDACheckInLocation, it.checkIn_location.isNullOrEmpty().not())
                visibleStatus(binding.layoutDACheckInTime, it.checkIn_time.isNullOrEmpty().not())
                visibleStatus(binding.viewDepartureAirport, it.loungeList.isNullOrEmpty().not())
                binding.labelFlightInfoInternationalTitle.text = it.title
                binding.labelLocation.text = it.checkIn_location
                binding.labelTime.text = it.checkIn_time
                resultLoungeAdapter.addItems(it.loungeList)
            }

            // Called on both branches, so TYPE1 progress ends whether or not data arrived.
            setProgressBar(Constants.FLIGHTINFO.TYPE1)
        }

        viewModel.flightServiceType.observe(viewLifecycleOwner) {
            viewModel.getFlightServiceData(it)
        }

        viewModel.flightServiceData.observe(viewLifecycleOwner) { flightServiceDetail ->
            val departureDate = flightInfoItinerary?.departureDate
            val cabinClass = flightInfoItinerary?.cabinClass
            // A null detail or null flag counts as a single route.
            val multipleRoutes = flightServiceDetail?.isMultipleRoutes == true
            val flightNumber = flightInfoItinerary?.flightNumber.orEmpty()
            val lastDigitOfFlightNumberIsNumeric = flightNumber.isNotEmpty() && TextUtils.isDigitsOnly(flightNumber.takeLast(1))
            val hasMeal = flightServiceDetail?.flightServiceList?.any {
                Constants.TRIP.MEAL.contains(it.data?.serviceCode)
            } == true
            // The meal request needs a departure date, a cabin class, a flight number ending in a
            // digit ("KE017" passes, a number ending in a letter does not), a single route, and at
            // least one meal service. Otherwise the service items are shown without meal data.
            if (departureDate != null &&
                cabinClass != null &&
                lastDigitOfFlightNumberIsNumeric &&
                multipleRoutes.not() &&
                hasMeal
            ) {
                viewModel.getInFlightMealData(
                    flightServiceDetail?.flightServiceList,
                    InFlightMealMsInVo(
                        arrivalAirport = flightInfoItinerary?.arrivalAirport,
                        bookingClass = flightInfoItinerary?.cabinClass?.getBookingClassForMeal(),
                        departureAirport = flightInfoItinerary?.departureAirport,
                        departureDate = flightInfoItinerary?.departureDate!!,
                        flightNumber = flightInfoItinerary?.flightNumber?.digitsOnly()
                    )
                )
            } else {
                addServiceItems(flightServiceDetail)
            }
        }

        // 로그인 상태: 서비스 신청 내역의 기내식을 확인 후 처리
        val recLoc = flightInfoItinerary?.reservationRecLoc
        val departureDate = flightInfoItinerary?.departureDate
        val memberInfo = shared.memberInfo.value
        val memberEngFirstName = memberInfo?.member_engFirstName
        val memberEngLastName = memberInfo?.member_engLastName

        // The service list is requested only online, when logged in, and when all four values are
        // non-empty. Otherwise the non-login observer further down supplies the data.
        if (isOfflineMode().not() &&
            isLoginStatus() &&
            recLoc.isNullOrEmpty().not() &&
            departureDate.isNullOrEmpty().not() &&
            memberInfo != null &&
            memberEngFirstName.isNullOrEmpty().not() &&
            memberEngLastName.isNullOrEmpty().not()
        ) {
            // The !! operators follow from the non-empty checks above.
            viewModel.getServiceList(recLoc!!, departureDate!!, memberEngFirstName!!, memberEngLastName!!)
            viewModel.flightServiceDataWithMealAndServiceListResponse.observe(viewLifecycleOwner) { flightServiceDataWithMealAndServiceListResponse ->
                val (flightServiceData, serviceListResponse) = flightServiceDataWithMealAndServiceListResponse
                if (flightServiceData != null && serviceListResponse != null) {
                    // Traveller key looked up from both the Korean and the English member names.
                    val ptKey = shared.memberInfo.value?.let {
                        serviceListResponse.findPtKey(
                            it.member_korFirstName,
                            it.member_korLastName,
                            it.member_engFirstName,
                            it.member_engLastName
                        )
                    }
                    // Segment key built from this itinerary's departure date, time and airport.
                    val stKey = flightInfoItinerary?.let {
                        serviceListResponse.findStKey(it.departureDate, it.departureTime, it.departureAirport)
                    }
                    // A null ptKey, stKey, map entry or missing MEAL entry gives no meal, which
                    // takes the plain addServiceItems(flightServiceData) path.
                    val meal = serviceListResponse
                        .travelerServiceMap?.get(ptKey)
                        ?.flightServiceMap?.get(stKey)
                        ?.find { it.serviceType == "MEAL" }
                    val serviceCode = meal?.serviceCode
                    // A null service code is checked as an empty string.
                    val needMealListAlign = meal?.serviceCode.orEmpty().isPreOrderServiceCode()
                    // 예약/사전주문 기내식이면 신청한 기내식 정보를 목록에 반영
                    if (meal != null && serviceCode != null && needMealListAlign) {
                        var mealList: MutableList<FlightServiceList> = mutableListOf()
                        var flightServiceListAlign: List<FlightServiceList>? = viewModel.flightServiceData.value?.flightServiceList
                        if (meal.mealInfoList.isNullOrEmpty().not()) {
                            //기내식 상세 정보가 있을 경우
                            if (flightServiceListAlign != null) {
                                val begin = System.currentTimeMillis()
                                try {
                                    // Gson round trip to build a deep copy, so that setting
                                    // inFlightMealList below does not change the objects held in
                                    // viewModel.flightServiceData. If the round trip throws, the
                                    // exception is dropped and the original list is used as is.
                                    flightServiceListAlign = Gson().fromJson<List<FlightServiceList>>(
                                        Gson().toJson(flightServiceListAlign),
                                        object : TypeToken<List<FlightServiceList>>() {}.type
                                    )!!
                                } catch (e: Exception) {
                                } finally {
                                    Timber.d("deepCopy elapsedTime:" + (System.currentTimeMillis() - begin).toString())
                                }
                                // 1-based counter over meal services only, matched against
                                // mealSequence for PRML/CHML. For example, with [meal, drink,
                                // meal], the first meal looks up sequence 1 and the second looks
                                // up sequence 2.
                                var i = 1
                                flightServiceListAlign?.forEach {
                                    // 식사 서비스인 경우
                                    if (it.data?.serviceCode in Constants.TRIP.MEAL) {
                                        val mealInfoItem =
                                            // PRML, CHML 이면 식사 순서에 맞는 기내식 정보를 사용
                                            if (serviceCode in setOf("PRML", "CHML")) {
                                                meal.mealInfoList?.find { i == it.mealSequence?.toInt() }
                                            } else {
                                                meal.mealInfoList?.firstOrNull()
                                            }
                                        if (mealInfoItem != null) {
                                            val inFlightMealItem = InFlightMeal(
                                                engMainMealCnNm = mealInfoItem.mealName,
                                                engMainMealNm = mealInfoItem.mealName,
                                                prmlItemCd = mealInfoItem.prmlItemCode,
                                                realMealEngCode = serviceCode,
                                            )
                                            // Replaces the whole list with the one applied meal.
                                            // When no entry matched, the existing list is left as
                                            // it was.
                                            it.inFlightMealList = listOf(inFlightMealItem)
                                        }
                                        // Incremented even when no matching entry was found, so
                                        // the counter keeps following meal position rather than
                                        // matches.
                                        i++ // order 재설정
                                        mealList.add(it)
                                    } else {
                                        mealList.add(it)
                                    }
                                }
                                flightServiceListAlign = mealList
                            }
                        } else {
                            // With no meal details, the list is still copied but passed on
                            // unchanged.
                            if (flightServiceListAlign != null) {
                                val begin = System.currentTimeMillis()
                                try {
                                    flightServiceListAlign = Gson().fromJson<List<FlightServiceList>>(
                                        Gson().toJson(flightServiceListAlign),
                                        object : TypeToken<List<FlightServiceList>>() {}.type
                                    )!!
                                } catch (e: Exception) {
                                } finally {
                                    Timber.d("deepCopy elapsedTime:" + (System.currentTimeMillis() - begin).toString())
                                }
                            }
                        }

                        // Only PRML passes downloadPdfAddr on. Every other code drops it.
                        if (meal.serviceCode == "PRML") {
                            addServiceItems(
                                FlightServiceDetail(
                                    flightServiceList = flightServiceListAlign,
                                    downloadPdfAddr = flightServiceData.downloadPdfAddr,
                                    imgUrl = flightServiceData.imgUrl,
                                )
                            )
                        } else {
                            addServiceItems(
                                FlightServiceDetail(
                                    flightServiceList = flightServiceListAlign,
                                    imgUrl = flightServiceData.imgUrl,
                                )
                            )
                        }
                    } else {
                        addServiceItems(flightServiceData)
                    }
                }
            }
        } else { // 비로그인 상태, getServiceList Api를 사용하지 않을 경우
            viewModel.flightServiceDataWithMeal.observe(viewLifecycleOwner) { flightServiceData ->
                addServiceItems(flightServiceData)
            }
        }

        viewModel.entertainment.observe(viewLifecycleOwner) {
            // 조회 실패했는지 유무에 따라서 헤더와 모두보기버튼을 동적 할당을 해야하기에 체크
            val isFailedEntertainMentAPI = it == null || it.str1.isEmpty() || it.str2.isEmpty() || it.str3.isEmpty()

            visibleStatus(binding.layoutFlightEntertainmentSkyProgram, isFailedEntertainMentAPI.not())
            binding.layoutEntertainmentMorningCalm.setMargins(
                top = if (isFailedEntertainMentAPI) 12.getDp().toInt() else 16.getDp().toInt()
            )

            if (it != null) {
                binding.labelEntertainmentText.text = it.str1
                binding.labelEntertainmentSubtext.text = it.str2
                binding.btnFlightEntertainmentMore.tag = it.str3
            }

            // 기내 Entertainment 노출 여부에 따라 TYPE3의 프로그레스바 노출 여부를 처리하기 위해서 분기처리함.
            if (isFailedEntertainMentAPI.not()) {
                // null means that category has not answered yet. TYPE3 progress ends only after
                // all three callbacks have filled their keys, in whatever order they return.
                val hashList = mutableMapOf<String, Boolean?>("MOVIE" to null, "SHORTFILM" to null, "CD" to null)
                val serviceMonth = getServicePeriodYYYYMM()

                viewModel.getEntertainmentHasList(
                    arrayListOf("F01", "F02", "F03", "F04", "F05", "F06", "F07", "F08", "F09", "F10", "F11"),
                    HD_hlang(), "MOVIE", serviceMonth
                ) { hasList: Boolean ->
                    hashList["MOVIE"] = hasList
                    if (hashList.values.none { value -> value == null }) {
                        setProgressBar(Constants.FLIGHTINFO.TYPE3)
                    }
                }
                viewModel.getEntertainmentHasList(
                    arrayListOf("S01", "S02", "S03", "S04", "S05", "S06", "S07", "S08", "S09", "S10", "S11"),
                    HD_hlang(), "SHORTFILM", serviceMonth
                ) { hasList: Boolean ->
                    hashList["SHORTFILM"] = hasList
                    if (hashList.values.none { value -> value == null }) {
                        setProgressBar(Constants.FLIGHTINFO.TYPE3)
                    }
                }
                viewModel.getEntertainmentHasList(
                    arrayListOf("M01", "M02", "M03", "M04", "M05", "M06", "M07", "M08", "M09", "M10"),
                    HD_hlang(), "CD", serviceMonth
                ) { hasList: Boolean ->
                    hashList["CD"] = hasList
                    if (hashList.values.none { value -> value == null }) {
                        setProgressBar(Constants.FLIGHTINFO.TYPE3)
                    }
                }
            } else {
                // On failure no list requests are made, so progress ends at once.
                setProgressBar(Constants.FLIGHTINFO.TYPE3)
            }
        }

        viewModel.wifiWhether.observe(viewLifecycleOwner) {
            // The value must be non-null; a null throws at the !!.
            visibleStatus(binding.layoutFlightWifi, it!!)
            visibleStatus(binding.pBarFlightWifi, it)
            setProgressBar(Constants.FLIGHTINFO.TYPE4)
        }

        // 도착 공항 교통
        viewModel.lbArrivalAirportInfoAirportName.observe(viewLifecycleOwner) { airportName ->
            binding.labelFlightArrivalTrafficTitle.text = airportName
            // An empty or null airport name shows the no-data label instead.
            visibleStatus(binding.layoutFlightArrivalTrafficDataO, airportName.isNullOrEmpty().not())
            visibleStatus(binding.labelFlightArrivalTrafficDataX, airportName.isNullOrEmpty())
        }
        viewModel.arrivalTransportation.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                resultArrivalTrafficAdapter.addItems(data)
            }
            // Progress ends even for an empty or null list. The adapter is fed only non-empty
            // data.
            setProgressBar(Constants.FLIGHTINFO.TYPE5)
        }

        // 날씨
        viewModel.arrivalWeather.observe(viewLifecycleOwner) { arrivalWeatherItems ->
            if (arrivalWeatherItems!!.isNotEmpty()) {
                // Reset to placeholders first, so any day without a matching item shows "-".
                binding.imgToday.setImageResource(0)
                binding.labelTodayMin.text = "-"
                binding.labelTodayMax.text = " / -"

                binding.imgTomorrow.setImageResource(0)
                binding.labelTomorrowMin.text = "-"
                binding.labelTomorrowMax.text = " / -"

                binding.imgAfterTomorrow.setImageResource(0)
                binding.labelAfterTomorrowMin.text = "-"
                binding.labelAfterTomorrowMax.text = " / -"

                // Dates are compared as yyyyMMdd strings against todate.
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                var arrivalDate = Date()
                var todayDate = ""
                var tomorrowDate = ""
                var afterTomorrowDate = ""
                var resultTodayDate = ""
                var resultTomorrowDate = ""
                var resultAfterTomorrowDate = ""
                for (j in arrivalWeatherItems.indices) {
                    val arrivalWeather = arrivalWeatherItems[j]

                    // Each matched day sets the key for the next one: matching today sets
                    // tomorrowDate, and matching tomorrow sets afterTomorrowDate. Items must
                    // therefore come in ascending date order. If D+1 appears before D in the list,
                    // tomorrow is never filled and the whole block falls back to no data.
                    if (arrivalWeather.todate == weatherArrivalDayStr) {
                        binding.imgToday.setImageResource(arrivalWeather.icon.setWeatherIcon())
                        binding.labelTodayMin.text = arrivalWeather.maxTemp + "℃"
                        binding.labelTodayMax.text = "/ " + arrivalWeather.minTemp + "℃"
                        arrivalDate = dateFormat.parse(weatherArrivalDayStr)
                        todayDate = ""
                        try {
                            todayDate = convertDate(21, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                        resultTodayDate = todayDate
                        binding.textView155.text = resultTodayDate
                        binding.layoutFlightArrivalWeatherToday.contentDescription =
                            todayDate + ", " + arrivalWeather.status + arrivalWeather.maxTemp + "℃/ " + arrivalWeather.minTemp + "℃"
                        binding.labelArrivalDateTv2.contentDescription =
                            todayDate + ", " + resources.getString(R.string.W001246)
                        binding.labelArrivalDateTv.contentDescription = todayDate + ", " + resources.getString(R.string.W001246)
                        arrivalDate = arrivalDate.plusDays(1)
                        tomorrowDate = ""
                        try {
                            // Format 0 gives the string that is compared against todate. Format 21
                            // gives the label that is shown and read out. If convertDate throws,
                            // the key stays empty and the next day cannot match.
                            tomorrowDate = convertDate(0, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                    }
                    if (arrivalWeather.todate == tomorrowDate) {
                        binding.imgTomorrow.setImageResource(arrivalWeather.icon.setWeatherIcon())
                        binding.labelTomorrowMin.text = arrivalWeather.maxTemp + "℃"
                        binding.labelTomorrowMax.text = "/ " + arrivalWeather.minTemp + "℃"
                        arrivalDate = Date()
                        arrivalDate = dateFormat.parse(tomorrowDate)
                        resultTomorrowDate = ""
                        try {
                            resultTomorrowDate = convertDate(21, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                        binding.textView152.text = resultTomorrowDate
                        binding.layoutFlightArrivalWeatherTomorrow.contentDescription =
                            resultTomorrowDate + ", " + arrivalWeather.status + arrivalWeather.maxTemp + "℃/ " + arrivalWeather.minTemp + "℃"
                        arrivalDate = arrivalDate.plusDays(1)
                        afterTomorrowDate = ""
                        try {
                            afterTomorrowDate = convertDate(0, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                    }
                    if (arrivalWeather.todate == afterTomorrowDate) {
                        binding.imgAfterTomorrow.setImageResource(arrivalWeather.icon.setWeatherIcon())
                        binding.labelAfterTomorrowMin.text = arrivalWeather.maxTemp + "℃"
                        binding.labelAfterTomorrowMax.text = "/ " + arrivalWeather.minTemp + "℃"
                        resultAfterTomorrowDate = ""
                        try {
                            // arrivalDate has already been advanced to the day after tomorrow by
                            // the tomorrow branch.
                            resultAfterTomorrowDate = convertDate(21, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                        binding.textView160.text = resultAfterTomorrowDate
                        binding.layoutFlightArrivalWeatherAfterTomorrow.contentDescription =
                            resultAfterTomorrowDate + ", " + arrivalWeather.status + arrivalWeather.maxTemp + "℃/ " + arrivalWeather.minTemp + "℃"
                    }
                }
                // Data is shown only when all three days matched. One missing day shows the
                // no-data label for the whole block.
                if (resultTodayDate != "" && resultTomorrowDate != "" && resultAfterTomorrowDate != "") {
                    visibleStatus(binding.layoutFlightArrivalWeatherDataO, true)
                    visibleStatus(binding.labelFlightArrivalWeatherDataX, false)
                    countTheLine(binding.labelArrivalDateTv, binding.labelArrivalDate, binding.labelArrivalDate2)
                } else {
                    visibleStatus(binding.layoutFlightArrivalWeatherDataO, false)
                    visibleStatus(binding.labelFlightArrivalWeatherDataX, true)
                    visibleStatus(binding.labelArrivalDate, false)
                    visibleStatus(binding.labelArrivalDate2, false)
                }
            } else {
                visibleStatus(binding.layoutFlightArrivalWeatherDataO, false)
                visibleStatus(binding.labelFlightArrivalWeatherDataX, true)
                visibleStatus(binding.labelArrivalDate, false)
                visibleStatus(binding.labelArrivalDate2, false)
            }

            // Called on every path, so TYPE6 progress always ends.
            setProgressBar(Constants.FLIGHTINFO.TYPE6)
        }
    }

}
