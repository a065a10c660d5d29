/*
 * Turns an airport branch response into the arrival airport name and a list of transport
 * label/text pairs, and posts both to the TripViewModel. The name comes from the AIRPORT-NAME
 * item. Sequence numbers of AVAILABLE-TRANSPORTATION items flagged "Y" are collected, and each
 * mapped code is matched to an APO location item whose HTML data is reduced to plain text. Both
 * values are posted together, either both set or both null.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel
import com.obvazo.passenger.data.rest.flightinfo.ApoBranchItemLst
import org.jsoup.Jsoup

class ArrivalAirportInfoHandler(
    private val trainText: String,
    private val busText: String,
    private val taxiText: String,
    private val viewModel: TripViewModel
) : (AirportBranchModel) -> Unit {
    override fun invoke(list: AirportBranchModel) {
        val branchList = list.apoBranchItemLst
        try {
            // Throws if no AIRPORT-NAME item exists; the catch below then posts null for both
            // values.
            val name = branchList
                .first { it.paxHpApoBranchTabName == "AIRPORT-NAME" }
                .paxHpApoBranchAttrInfoJson
                ?.get("data")?.asString.orEmpty()
            val types = mutableListOf<String>()
            val location = mutableListOf<ApoBranchItemLst>()
            val result = mutableListOf<StringTwo>()
            branchList.forEach {
                if (it.paxHpApoBranchTabName == "AVAILABLE-TRANSPORTATION"
                    && it.paxHpApoBranchAttrInfoJson?.get("data")?.asString == "Y"
                    && !it.sequenceNumber.isNullOrEmpty()
                ) {
                    types.add(it.sequenceNumber)
                }
                if (!it.paxHpApoBranchTabName.isNullOrEmpty()
                    && it.paxHpApoBranchTabName.contains("AIRPORT-TRANSPORTATION-LOCATION")
                    && it.paxHpApoBranchTabCd == "APO"
                ) {
                    location.add(it)
                }
            }
            types.forEach {
                // Only codes 2, 3 and 5 get a label; any other code yields an empty key and is
                // skipped.
                val key = when (it) {
                    "2" -> trainText
                    "3" -> busText
                    "5" -> taxiText
                    else -> ""
                }
                if (key.isNotEmpty()) {
                    // The first location item with the same sequence number supplies the text; a
                    // missing item or null data throws and ends in the catch block.
                    val data =
                        location.first { location ->
                            location.sequenceNumber == it
                        }.paxHpApoBranchAttrInfoJson?.get("data")?.asString
                    // Jsoup keeps only the visible text, so "<p>Exit 3</p>" becomes "Exit 3"; an
                    // empty result adds no pair.
                    val value = Jsoup.parse(data!!).text()
                    if (value.isNotEmpty()) result.add(StringTwo(key, value))
                }
            }
            if (result.isNotEmpty() && name.isNotEmpty()) {
                viewModel._lbArrivalAirportInfoAirportName.postValue(name)
                viewModel._arrivalTransportation.postValue(result)
            } else {
                viewModel._lbArrivalAirportInfoAirportName.postValue(null)
                viewModel._arrivalTransportation.postValue(null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            viewModel._lbArrivalAirportInfoAirportName.postValue(null)
            viewModel._arrivalTransportation.postValue(null)
        }
    }
}
