/*
 * Gson type token describing List of FlightServiceList for generic deserialization.
 */
package com.obvazo.passenger.util

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList

class FlightServiceListTypeToken3 : TypeToken<List<FlightServiceList>>()
