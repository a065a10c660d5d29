/*
 * Gson type token holding List<FlightServiceList> so the generic element type survives.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList

class InFlightMealListTypeTokenB : TypeToken<List<FlightServiceList>>()
