/*
 * Builds a DepartureAirportInfo from an airport branch response and posts it to the view model's
 * departure-airport holder. Each value is found by a linear search of the branch item list on tab
 * name, plus tab code or sequence number where given, and is read from the "data" key of that
 * item's attribute JSON. Check-in values depend on the domestic flag, and lounges are assembled
 * from several items that share one sequence number. Any exception along the way posts null
 * instead of a partial result.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.my.DepartureAirportInfo
import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.rest.flightinfo.AirportBranchModel
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoLoungeItem
import com.obvazo.passenger.data.rest.flightinfo.FlightInfoSvcInfo
import org.jsoup.Jsoup
import timber.log.Timber

internal class DepartureAirportInfoCallback(private val isDomestic: Boolean,
                                           private val viewModel: TripViewModel) : (AirportBranchModel) -> Unit {
    override fun invoke(result: AirportBranchModel) {
        val loungeList = mutableListOf<FlightInfoLoungeItem>()
        val branchList = result.apoBranchItemLst
        try {
            // A missing AIRPORT-NAME item gives an empty string rather than null.
            val airportName = branchList.find { item -> item.paxHpApoBranchTabName == "AIRPORT-NAME" }?.paxHpApoBranchAttrInfoJson?.get("data")?.asString.orEmpty()
            // Check-in entries are keyed by sequence number: "2" for domestic, "1" otherwise
            val compareValue = if (isDomestic) "2" else "1"
            val checkInLoc = branchList.find { item -> item.paxHpApoBranchTabCd == "CHECKIN" && item.paxHpApoBranchTabName == "CHECKIN-LOCATION" && item.sequenceNumber == compareValue }?.paxHpApoBranchAttrInfoJson?.get("data")?.asString
            // The location text is HTML, so Jsoup reduces it to plain text, and a missing entry
            // becomes empty text; the operation hour below stays nullable and is passed through as
            // is.
            val checkInLocText = Jsoup.parse(checkInLoc ?: "").text()

            val checkInHour = branchList.find { item -> item.paxHpApoBranchTabCd == "CHECKIN" && item.paxHpApoBranchTabName == "CHECKIN-OPERATION-HOUR-APP" && item.sequenceNumber == compareValue }?.paxHpApoBranchAttrInfoJson?.get("data")?.asString
            val checkInData = StringTwo(checkInLocText, checkInHour)

            // LOUNGE-LIST holds a JSON array of strings, and each string is the sequence number
            // that ties together the LOUNGE-* items of one lounge.
            val loungeData = branchList.find { item -> item.paxHpApoBranchTabName == "LOUNGE-LIST" }?.paxHpApoBranchAttrInfoJson?.get("data")?.asJsonArray
            val loungeDataType = object : TypeToken<MutableList<String>>() {}.type
            // Without a LOUNGE-LIST item, Gson returns null here, so the forEach below throws and
            // the whole result ends as null through the catch.
            val loungeDataArray = Gson().fromJson<MutableList<String>>(loungeData, loungeDataType)
            loungeDataArray.forEach { item ->
                val available = branchList.find { it.paxHpApoBranchTabName == "LOUNGE-AVAILABLE" && it.sequenceNumber == item }?.paxHpApoBranchAttrInfoJson?.get("data")?.asString
                // Only an exact "Y" keeps a lounge: for the list ["1","2"] with only sequence 2
                // marked Y, one lounge is added.
                if (available == "Y") {
                    val loungeName = branchList.find { it.paxHpApoBranchTabName == "LOUNGE-NAME" && it.sequenceNumber == item }?.paxHpApoBranchAttrInfoJson?.get("data")?.asString
                    val loungeLocationValue = branchList.find { it.paxHpApoBranchTabName == "LOUNGE-LOCATION" && it.sequenceNumber == item }?.paxHpApoBranchAttrInfoJson?.get("data")?.asString
                            ?: ""
                    val loungeLocation = Jsoup.parse(loungeLocationValue).text()
                    // A missing LOUNGE-SVC item leaves this null, and Gson then gives a null
                    // service model rather than failing.
                    val loungeSvc = branchList.find { it.paxHpApoBranchTabName == "LOUNGE-SVC" && it.sequenceNumber == item }?.paxHpApoBranchAttrInfoJson?.get("data")?.asJsonObject
                    val loungeSvcModel = Gson().fromJson<FlightInfoSvcInfo>(loungeSvc, FlightInfoSvcInfo::class.java)
                    loungeList.add(FlightInfoLoungeItem(loungeName, loungeLocation, loungeSvcModel))
                }
            }
            // Lounges keep the order of the LOUNGE-LIST array, and the lounge name may be null.
            viewModel._departureAirportInfo.postValue(DepartureAirportInfo(airportName, checkInData.str1, checkInData.str2, loungeList))
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e, "error : $e")
            // Any failure, such as a data value that is not a string or an array, clears the info
            // by posting null.
            viewModel._departureAirportInfo.postValue(null)
        }
    }
}
