/*
 * Gives Gson a TypeToken for TravelGuide, supplying the reflective type.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.trip.TravelGuide

class BaggageTravelGuideTypeToken : TypeToken<TravelGuide>()
