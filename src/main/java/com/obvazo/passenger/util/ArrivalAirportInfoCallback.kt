/*
 * Handles the airport branch data for one arrival leg: it pulls out the airport name and, for each
 * transport mode flagged as available, that mode's location text. These are stored on the owner
 * under the given index. Availability items and location items are paired through their sequence
 * numbers, and each location's HTML data is reduced to plain text. On success and on failure
 * alike, it adds one to the owner's arrival transportation counter and then calls
 * checkAllCompleted, so the owner can tell when every leg has reported.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel
import com.obvazo.passenger.data.rest.flightinfo.ApoBranchItemLst
import org.jsoup.Jsoup

internal class ArrivalAirportInfoCallback(
    private val trainText: String,
    private val busText: String,
    private val taxiText: String,
    private val owner: SaveTripDataInBackground,
    private val index: Int
) : (AirportBranchModel) -> Unit {

    override fun invoke(airportBaseInfo: AirportBranchModel) {
        try {
            val apoBranchItemLstList = airportBaseInfo.apoBranchItemLst

            // first throws if no AIRPORT-NAME item exists, and the catch below still counts the
            // leg. A missing data field gives an empty name, which later blocks saving.
            val airportName = apoBranchItemLstList.first {
                it.paxHpApoBranchTabName == "AIRPORT-NAME"
            }.paxHpApoBranchAttrInfoJson?.get("data")?.asString.orEmpty()

            val availableTransportationLocationSequenceList = ArrayList<String>()
            val airportTransportationLocationList = ArrayList<ApoBranchItemLst>()
            val cleanObjectList = ArrayList<StringTwo>()

            for (itemBase in apoBranchItemLstList) {
                if (itemBase.paxHpApoBranchTabName == "AVAILABLE-TRANSPORTATION") {
                    // Only the exact value "Y" counts as available; a missing field or any other
                    // value is treated as unavailable.
                    val isAvailable = itemBase.paxHpApoBranchAttrInfoJson?.get("data")?.asString == "Y"
                    if (isAvailable) {
                        val sequenceNumber = itemBase.sequenceNumber
                        if (!sequenceNumber.isNullOrEmpty()) {
                            availableTransportationLocationSequenceList.add(sequenceNumber)
                        }
                    }
                }
                // contains is used rather than equality, so any tab name holding this text
                // qualifies, but only when the tab code is "APO".
                itemBase.paxHpApoBranchTabName?.let { tabName ->
                    if (tabName.isNotEmpty() && tabName.contains("AIRPORT-TRANSPORTATION-LOCATION")
                        && itemBase.paxHpApoBranchTabCd == "APO"
                    ) {
                        airportTransportationLocationList.add(itemBase)
                    }
                }
            }

            for (number in availableTransportationLocationSequenceList) {
                // For example, sequence "3" picks busText, while "4" yields "" and is skipped
                // below.
                val transportation = when (number) {
                    "2" -> trainText
                    "3" -> busText
                    "5" -> taxiText
                    else -> ""
                }

                if (transportation.isNotEmpty()) {
                    // first throws if no location item shares this sequence number, which jumps to
                    // the catch block, so nothing is saved for this leg.
                    val location = airportTransportationLocationList.first { it.sequenceNumber == number }
                    // text() keeps only the visible text of the parsed HTML, dropping the tags.
                    val attrInfoText =
                        Jsoup.parse(location.paxHpApoBranchAttrInfoJson?.get("data")?.asString)
                            .text() ?: ""
                    if (attrInfoText.isNotEmpty()) {
                        cleanObjectList.add(StringTwo(transportation, attrInfoText))
                    }
                }
            }

            // The counter is raised before checkAllCompleted so that this leg is already counted
            // when the check runs.
            owner.completedCountOfArrivalTransportation += 1
            // Both parts are required; if either is empty, nothing is saved, but the leg still
            // counts as completed.
            if (cleanObjectList.isNotEmpty() && airportName.isNotEmpty()) {
                owner.saveDataPerType(TripDataType.ArrivalTransportation, index, cleanObjectList)
                owner.saveDataPerType(TripDataType.ArrivalAirportInfoAirportName, index, airportName)
            }
            owner.checkAllCompleted()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure is counted the same way as success, so the owner is not left waiting on this
            // leg.
            owner.completedCountOfArrivalTransportation += 1
            owner.checkAllCompleted()
        }
    }
}
