/*
 * Carries the generic List<ArrivalWeatherItem> type to Gson despite erasure.
 */
package com.obvazo.passenger.util

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.ArrivalWeatherItem

class ArrivalWeatherListType : TypeToken<List<ArrivalWeatherItem>>()
