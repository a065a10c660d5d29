/*
 * Gson type token capturing List<ArrivalWeatherItem> for generic deserialization.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.ArrivalWeatherItem

class ArrivalWeatherListTypeToken : TypeToken<List<ArrivalWeatherItem>>()
