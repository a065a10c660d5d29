/*
 * Gives Gson the generic List of Name type, which erasure would otherwise lose.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.realm.Name

class CheckInNamesTypeToken internal constructor() : TypeToken<List<Name>>()
