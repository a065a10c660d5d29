/*
 * Gson type token for List<Name>, used to parse traveler names.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.realm.Name

internal class NameListTypeToken : TypeToken<List<Name>>()
