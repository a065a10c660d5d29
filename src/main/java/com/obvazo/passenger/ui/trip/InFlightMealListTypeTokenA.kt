/*
 * Gson type token that keeps the List<FlightServiceList> element type for deserialization.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList

class InFlightMealListTypeTokenA : TypeToken<List<FlightServiceList>>()
