/*
 * Gson type token for List of Name, used to parse traveler names.
 */
package com.obvazo.passenger.util

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.realm.Name

class ReservationNameListTypeToken : TypeToken<List<Name>>()
