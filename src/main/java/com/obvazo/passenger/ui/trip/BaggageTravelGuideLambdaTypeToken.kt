/*
 * Captures the TravelGuide type for Gson through a TypeToken subclass.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.trip.TravelGuide

class BaggageTravelGuideLambdaTypeToken : TypeToken<TravelGuide>()
