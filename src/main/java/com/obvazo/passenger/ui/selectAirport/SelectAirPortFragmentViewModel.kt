/*
 * Fetches a reservation airport list for a booking flow and turns it into two observable results:
 * a flat list of locations and the same locations grouped by area. checkAirport picks the lookup
 * code, calls getAirport, filters the response according to bookingType and posts both lists to
 * the SingleLiveEvent fields that getLocationList and getAreaList return. A failed status or empty
 * body is retried once after five seconds. On the second failure both fields receive null and the
 * error is only logged. Each subscription is registered with the base view model's addDisposable,
 * and clear calls its clearDisposable.
 */
package com.obvazo.passenger.ui.selectAirport

import com.obvazo.passenger.data.rest.selectAirport.AirportList
import com.obvazo.passenger.data.rest.selectAirport.AreaList
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.repository.bookingRepository
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SingleLiveEvent
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Receives the repository by injection and hands the same instance to BookingViewModel, so
 * getAirport and the base class share one repository.
 */
class SelectAirPortFragmentViewModel @Inject
constructor(private val repository: bookingRepository) : BookingViewModel(repository) {

    // Holds both "sel" and "SEL", because ArrayList.contains compares strings case-sensitively.
    private val koreanAirportListForLowest: ArrayList<String> = arrayListOf("sel", "SEL", "ICN", "GMP", "PUS", "CJU", "TAE", "CJJ")

    // Flat filtered location list from the latest checkAirport response. It is set to null once
    // the retry is exhausted, so observers must accept null.
    private val _locationList = SingleLiveEvent<List<LocationInfoList>>()
    // One AreaList per kept area from the response's areaList, each carrying its own filtered
    // locations. It is also set to null on final failure.
    private val _areaList = SingleLiveEvent<List<AreaList>>()

    // Delegates to the base class. checkAirport registers its subscription there through
    // addDisposable.
    fun clear() {
        clearDisposable()
    }

    // Returns the same instance on every call, so observers attached before checkAirport runs
    // still receive its results.
    fun getLocationList(): SingleLiveEvent<List<LocationInfoList>> {
        return _locationList
    }

    fun getAreaList(): SingleLiveEvent<List<AreaList>> {
        return _areaList
    }

    // Returns a cold Single: no request starts until it is subscribed. An HTTP error arrives as a
    // Response rather than an error signal, so the caller checks isSuccessful itself.
    fun getAirport(
        airportCode: String,
        directionType: String,
        flowType: String,
        tripType: String
    ): Single<Response<AirportList>> {
       // HD_hlang and HD_hcountry are evaluated here, once per getAirport call. A retry in
       // checkAirport re-subscribes this same Single and reuses those header values.
       return repository.getReservationAirport(
            airportCode,
            directionType,
            flowType,
            HD_hlang(),
            HD_hcountry(),
            tripType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }


    // Results reach callers only through _locationList and _areaList. Nothing is returned, and
    // errors end in a log line.
    fun checkAirport(
        bookingType: Int,
        fromAirportCode: String,
        toAirportCode: String,
        directionType: String,
        flowType: String,
        tripType: String
    ) {
        // The empty default means booking types 1, 2 and 4, and any direction "D", query with "".
        // For example, bookingType 5, direction "A" and from "GMP" query "GMP", while bookingType
        // 4 always queries "".
        var searchAirport = ""
            if (bookingType != 1
                && bookingType != 2
                && bookingType != 4
                && directionType != "D"
            ) { //그 외 예약 유형에서 directionType이 D가 아니면 출발 공항으로 조회한다
                searchAirport = fromAirportCode
            }
            // getAirport already applies subscribeOn(io) and observeOn(mainThread), so the map
            // below runs on the Android main thread. This second subscribeOn does not move it.
            getAirport(searchAirport, directionType, flowType, tripType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map {
                // Turning a non-2xx response into an error here sends it through retryWhen instead
                // of into the filters.
                if (!it.isSuccessful) {
                    throw HttpException(it)
                }
                Timber.d(
                    "공항 조회 " + bookingType + "" +
                            " /" + searchAirport +
                            " /" + fromAirportCode +
                            " /" + toAirportCode +
                            " /" + directionType +
                            " /" + flowType +
                            " /" + tripType
                )
                // A successful response with a null body reaches the elvis at the end of this
                // block and throws HttpException on the outer Response, so it is retried like a
                // failed status.
                it.body()?.let {
                    // Any bookingType other than 2, 4, 5 and 6, including 1, falls to else and
                    // keeps every location unfiltered.
                    var locationList = when (bookingType) {
                        // By precedence the exclusion reads (AME and CTY) or (SHA and sha). An AME
                        // row of type APO stays, and so does an SHA row whose cityCode is not
                        // "sha".
                        2 -> { //서비스 공항 중 아메리카 도시 코드와 SHA(sha) 제외
                            it.locationInfoList
                                .filter { it.serviceYn == "Y" }
                                .filter { !(it.areaCode == "AME" && it.airportType == "CTY" || (it.airportCode == "SHA" && it.cityCode == "sha")) }
                        }

                        // The second branch ignores the flags. A CTY row whose airportCode and
                        // cityCode are both "SEL" passes even when reYn is "N", while a RAL row
                        // never passes the first branch.
                        5 -> { //예약 가능 공항 또는 도시 코드와 같은 CTY만 보여줌
                            it.locationInfoList
                                .filter {
                                    (it.daYn == "Y"
                                            && it.reYn == "Y"
                                            && it.linemanageRegYn == "Y"
                                            && it.linemanageUSeYn == "Y"
                                            && it.airportType != "RAL")
                                            || (it.airportType == "CTY" && (it.airportCode == it.cityCode))
                                }

                        }
                        // Only serviceYn is checked here. Type and area are not.
                        6 -> {
                            it.locationInfoList
                                .filter { it.serviceYn == "Y" }
                        }

                        // For type 4, searchAirport is always "", so the filtering below depends
                        // only on fromAirportCode and directionType.
                        4 -> {
                            if (fromAirportCode.isNotEmpty() && directionType != "D") {
                                when {
                                    // The origin is uppercased before lookup, so "gmp" and "GMP"
                                    // take the same path. Membership depends on the contents of
                                    // Constants.BOOKING.
                                    Constants.BOOKING.KOREAN_AIRPORT_ALL.contains(fromAirportCode.toUpperCase()) -> {
                                        //국내 출발: 모든 APO 공항
                                        it.locationInfoList
                                            .filter { locationList ->
                                                locationList.airportType == "APO"
                                            }
                                    }
                                    else -> {
                                        // For an origin outside KOREAN_AIRPORT_ALL, KOR rows are
                                        // kept only if listed in KOREAN_AIRPORT_INTER.
                                        it.locationInfoList
                                            .filter { locationList ->
                                                when {
                                                    locationList.airportType == "APO"
                                                            && (locationList.areaCode != "KOR" || Constants.BOOKING.KOREAN_AIRPORT_INTER.contains(
                                                        locationList.airportCode
                                                    )) -> {
                                                        when {
                                                            // Non-KOR rows survive only as the other half of the
                                                            // NRT/HNL pair. From "nrt", the only non-KOR APO row
                                                            // kept is HNL, and from any other foreign origin
                                                            // none are kept.
                                                            locationList.areaCode != "KOR" -> {
                                                                (fromAirportCode.toUpperCase() == "NRT" && locationList.airportCode == "HNL") || (fromAirportCode.toUpperCase() == "HNL" && locationList.airportCode == "NRT")
                                                            }
                                                            else -> true
                                                        }
                                                    }
                                                    else -> false
                                                }
                                            }
                                    }
                                }

                            } else {
                                // With an empty origin or direction "D", every APO row is offered
                                // regardless of area.
                                it.locationInfoList
                                    .filter { locationList ->
                                        locationList.airportType == "APO"
                                    }

                            }
                        }
                        else -> {
                            it.locationInfoList
                        }
                    }
                    // Area groups are built from the response's own areaList order. An area with
                    // no matching locations is still added with an empty list, except where type 4
                    // drops whole areas below.
                    val filterList = it.areaList
                    val areaList = ArrayList<AreaList>()

                    when (bookingType) {
                        // Each group reapplies the same service and exclusion filter as the flat
                        // type 2 list, limited to that area's code.
                        2 -> {
                            //국가 분류 리스트 만들기

                            for (index in filterList) {
                                areaList.add(
                                    AreaList(
                                        index.areaCode,
                                        index.areaName,
                                        it.locationInfoList
                                            .filter { it.areaCode == index.areaCode && it.serviceYn == "Y" }
                                            .filter { !(it.areaCode == "AME" && it.airportType == "CTY" || (it.airportCode == "SHA" && it.cityCode == "sha")) }
                                    )
                                )
                            }
                        }
                        4 -> {
                            if (fromAirportCode.isNotEmpty() && directionType != "D") {
                                val showAreaList = when {
                                    // For a foreign origin, only the KOR area is listed, plus AME
                                    // when the origin is NRT or EAA when it is HNL. All other area
                                    // headers are dropped.
                                    Constants.BOOKING.KOREAN_AIRPORT_ALL.contains(fromAirportCode.toUpperCase()) -> filterList
                                    else -> filterList.filter { area ->
                                        area.areaCode == "KOR"
                                                || (fromAirportCode.toUpperCase() == "NRT" && area.areaCode == "AME")
                                                || (fromAirportCode.toUpperCase() == "HNL" && area.areaCode == "EAA")
                                    }
                                }
                                for (index in showAreaList) {
                                    areaList.add(
                                        AreaList(
                                            index.areaCode,
                                            index.areaName,
                                            it.locationInfoList
                                                .filter { locationList ->
                                                    return@filter if (Constants.BOOKING.KOREAN_AIRPORT_ALL.contains(fromAirportCode.toUpperCase())
                                                        || locationList.areaCode != "KOR"
                                                        || Constants.BOOKING.KOREAN_AIRPORT_INTER.contains(
                                                                locationList.airportCode
                                                            )
                                                    ) {  //국제선 허용 공항 여부
                                                        // Even when the row passed the outer check, a
                                                        // foreign row other than HNL is rejected for an NRT
                                                        // origin. This mirrors the pairing in the flat list.
                                                        if (fromAirportCode.toUpperCase() == "NRT" && locationList.areaCode != "KOR" && locationList.airportCode != "HNL") { //동경 공항
                                                            false
                                                        } else if (fromAirportCode.toUpperCase() == "HNL" && locationList.areaCode != "KOR" && locationList.airportCode != "NRT") { //호놀룰루 공항
                                                            false
                                                        } else {
                                                            // Rows that reach this point are grouped by area
                                                            // code and must be APO, as in the flat type 4 list.
                                                            locationList.areaCode == index.areaCode && locationList.airportType == "APO"
                                                        }
                                                    } else {
                                                        // A KOR row outside KOREAN_AIRPORT_INTER is rejected
                                                        // when the origin is not in KOREAN_AIRPORT_ALL.
                                                        false
                                                    }
                                                }
                                        )
                                    )
                                }
                            } else {
                                // This branch matches the flat type 4 fallback: all APO rows,
                                // split by area.
                                for (index in filterList) {
                                    areaList.add(
                                        AreaList(
                                            index.areaCode,
                                            index.areaName,
                                            it.locationInfoList
                                                .filter { locationList ->
                                                    locationList.areaCode == index.areaCode && locationList.airportType == "APO"
                                                }
                                        )
                                    )
                                }
                            }
                        }
                        // Same condition as the flat type 5 list, with the area code added.
                        5 -> {
                            for (index in filterList) {
                                areaList.add(
                                    AreaList(
                                        index.areaCode,
                                        index.areaName,
                                        it.locationInfoList
                                            .filter { locationList ->
                                                locationList.areaCode == index.areaCode && ((locationList.daYn == "Y"
                                                        && locationList.reYn == "Y"
                                                        && locationList.linemanageRegYn == "Y"
                                                        && locationList.linemanageUSeYn == "Y"
                                                        && locationList.airportType != "RAL")
                                                        || (locationList.airportType == "CTY" && (locationList.airportCode == locationList.cityCode))
                                                        )
                                            }
                                    )
                                )
                            }
                        }
                        // Same serviceYn rule as the flat type 6 list, split by area.
                        6 -> {
                            for (index in filterList) {
                                areaList.add(
                                    AreaList(
                                        index.areaCode,
                                        index.areaName,
                                        it.locationInfoList
                                            .filter { locationList ->
                                                (locationList.areaCode == index.areaCode &&
                                                        ((locationList.serviceYn == "Y"
                                                            )
                                                            )
                                                        )
                                            }
                                    )
                                )
                            }
                        }
                        else -> {
                            // Types with no filter of their own get every location split by area
                            // code. A location whose areaCode matches no entry in areaList appears
                            // only in the flat list.
                            for (index in filterList) {
                                areaList.add(
                                    AreaList(
                                        index.areaCode,
                                        index.areaName,
                                        it.locationInfoList
                                            .filter { locationList ->
                                                locationList.areaCode == index.areaCode
                                            }
                                    )
                                )
                            }
                        }
                    }

                    // Both lists come from the same response, so observers receive a matching pair
                    // for each successful attempt.
                    _locationList.postValue(locationList)
                    _areaList.postValue(areaList)

                } ?: throw HttpException(it)

            }.retryWhen {
                //첫 실패는 5초 후 재시도, 두 번째 실패 시 목록을 null로 알리고 에러를 전달한다
                it.zipWith(io.reactivex.Flowable.range(1, 3), { th, attempt ->
                    if (attempt < 2) {
                        // Errors are paired with 1, 2 and 3 in order. Attempt 1 passes through to
                        // the timer and triggers one resubscription.
                        return@zipWith attempt
                    }
                    // On attempt 2, observers are told there is no list by posting null to both
                    // fields before the error ends the chain.
                    _locationList.postValue(null)
                    _areaList.postValue(null)
                    // The rethrown error terminates the retry stream, and the original exception
                    // reaches the subscribe error handler, which only logs it.
                    throw th
                }).flatMap {
                    // Each passed attempt waits five seconds before retryWhen resubscribes
                    // getAirport's Single and repeats the request and filtering.
                    io.reactivex.Flowable.timer(
                        5,
                        java.util.concurrent.TimeUnit.SECONDS
                    )
                }
            }
            .subscribe({ }, { Timber.e(it) }).apply { addDisposable(this) }


    }

}
