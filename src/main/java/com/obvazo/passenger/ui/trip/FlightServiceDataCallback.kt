/*
 * Filters a flight service response down to the requested content types and posts the result as a
 * FlightServiceDetail. Each requested pair is matched by its str1 against the keyText of every
 * content body. Matching bodies contribute their entries, with every text field passed through
 * removeLineTag. A null or empty type list posts null.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.rest.flightinfo.FlightService
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.util.removeLineTag

internal class FlightServiceDataCallback(private val type: List<StringTwo>?, private val viewModel: TripViewModel) : (FlightServiceItem) -> Unit {
    override fun invoke(result: FlightServiceItem) {
        if (!type.isNullOrEmpty()) {
            val serviceList = mutableListOf<FlightServiceList>()
            val contentsType = result.data.contentBodyList

            // Output follows the order of the requested types, not the order of the response, and
            // a key that matches several bodies adds each of them.
            for (typeData in type) {
                for (contentData in contentsType) {
                    if (typeData.str1 == contentData.keyText) {
                        val contents = contentData.contentsData
                        // With more than one requested type, each matched body gets a header row
                        // with no service and str2 as its title; two types give header, items,
                        // header, items.
                        if (type.size > 1) {
                            serviceList.add(FlightServiceList(null, typeData.str2))
                        }
                        for (content in contents) {
                            serviceList.add(FlightServiceList(FlightService(
                                    removeLineTag(content.categoryCode),
                                    removeLineTag(content.categoryName),
                                    removeLineTag(content.serviceCode),
                                    removeLineTag(content.serviceName),
                                    removeLineTag(content.serviceDescription),
                                    removeLineTag(content.serviceImageUrl))))
                        }
                    }
                }
            }
            // isAll is true exactly when several types were requested, the same condition that
            // adds the header rows.
            val serviceDetail = FlightServiceDetail(serviceList, isAll = type.size > 1)
            viewModel._flightServiceData.postValue(serviceDetail)
        } else {
            viewModel._flightServiceData.postValue(null)

        }
    }
}
