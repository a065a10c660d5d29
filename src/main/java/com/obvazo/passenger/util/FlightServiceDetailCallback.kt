/*
 * Builds a FlightServiceDetail for one itinerary by matching service types from the flight service
 * info against the content bodies of an already fetched FlightServiceItem. With complexCheck,
 * every info entry contributes its service type plus a "departure/arrival" route label; otherwise
 * only the first entry's type is used. A single-route flight with a date, a cabin class, a flight
 * number ending in a digit and a meal service code is passed to getInFlightMealData. Any other
 * detail is saved under the index, after which the completion counter is raised and
 * checkAllCompleted is called.
 */
package com.obvazo.passenger.util

import android.text.TextUtils
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.rest.flightinfo.FlightService
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceInfo
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList

internal class FlightServiceDetailCallback(
    private val complexCheck: Boolean,
    private val flightServiceItem: FlightServiceItem,
    private val flightInfoItineraryUI: FlightInfoItinerary?,
    private val owner: SaveTripDataInBackground,
    private val index: Int
) : (FlightServiceInfo) -> Unit {

    override fun invoke(flightServiceInfo: FlightServiceInfo) {
        // A null or empty info list leaves the key list null, which produces a detail with a null
        // service list.
        val itineraryQueryKeyList: List<StringTwo>? = flightServiceInfo.flightServiceInfo?.takeIf {
            it.isNotEmpty()
        }?.let { flightServiceInfo.run {
            if (complexCheck) {
                ArrayList<StringTwo>().apply {
                    for (flightServiceInfoItem in it) {
                        this.add(
                            StringTwo(
                                flightServiceInfoItem.serviceType,
                                "${flightServiceInfoItem.departureAirportCd}/${flightServiceInfoItem.arrivalAirportCd}"
                            )
                        )
                    }
                }
            } else {
                // Only the first entry's type is used here; if it is null, the key list is null.
                val serviceType = it[0].serviceType
                serviceType?.let { arrayListOf(StringTwo(serviceType, null)) }
            }
        } }

        val flightServiceDetail =
            if (itineraryQueryKeyList.isNullOrEmpty().not()) {
                val flightServiceDetailListRaw = ArrayList<FlightServiceList>()

                // The not-null assertion holds because the check above excludes a null list.
                for (item in itineraryQueryKeyList!!) {
                    for (contentData in flightServiceItem.data.contentBodyList) {
                        // A key's str1 (its service type) is compared with keyText; a key with no
                        // matching body adds no rows.
                        if (item.str1 == contentData.keyText) {
                            // With several keys, each matched group is preceded by a header row
                            // with null data and the route label as subName. For example, two
                            // routes give header, services, header, services.
                            if (itineraryQueryKeyList.size > 1) {
                                flightServiceDetailListRaw.add(
                                    FlightServiceList(data = null, subName = item.str2)
                                )
                            }

                            for (contentsData in contentData.contentsData) {
                                flightServiceDetailListRaw.add(
                                    FlightServiceList(
                                        data = FlightService(
                                            categoryCode = contentsData.categoryCode.removeLineTag(),
                                            categoryName = contentsData.categoryName.removeLineTag(),
                                            serviceCode = contentsData.serviceCode.removeLineTag(),
                                            serviceName = contentsData.serviceName.removeLineTag(),
                                            serviceDescription = contentsData.serviceDescription.removeLineTag(),
                                            serviceImageUrl = contentsData.serviceImageUrl.removeLineTag()
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                FlightServiceDetail(
                    flightServiceList = flightServiceDetailListRaw,
                    isMultipleRoutes = itineraryQueryKeyList.size > 1
                )
            } else {
                FlightServiceDetail(flightServiceList = null)
            }

        val hasDepartureDate = flightInfoItineraryUI?.departureDate != null
        val hasCabinClass = flightInfoItineraryUI?.cabinClass != null
        val isMultipleRoutes = flightServiceDetail.isMultipleRoutes == true
        // For example, "123" qualifies, while "12A", an empty number or a null number does not.
        val flightNumberEndsWithNumber = flightInfoItineraryUI?.flightNumber
            ?.let { it.isNotEmpty() && TextUtils.isDigitsOnly(it.takeLast(1)) } == true
        // True when at least one service row carries a code listed in Constants.TRIP.MEAL; the
        // name reads the other way.
        val doesNotHaveInflightMeals =
            flightServiceDetail.flightServiceList
                ?.firstOrNull {
                    Constants.TRIP.MEAL.contains(it.data?.serviceCode)
                } != null

        if (hasDepartureDate
            && hasCabinClass
            && flightNumberEndsWithNumber
            && isMultipleRoutes.not()
            && doesNotHaveInflightMeals) {
            // The counter update, save and completion check in the other branch are not run here.
            owner.getInFlightMealData(flightServiceDetail, flightInfoItineraryUI, index)
        } else {
            // As in the other callbacks, the counter is raised before saving and checking, so this
            // itinerary is already counted when the check runs.
            owner.completedCountOfFlightServiceDetail += 1
            owner.saveDataPerType(TripDataType.FlightServiceDetail, index, flightServiceDetail)
            owner.checkAllCompleted()
        }
    }
}
