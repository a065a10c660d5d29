/*
 * Gives Gson the full generic type of a list of CookieAgreeData for deserialization.
 */
package com.obvazo.passenger.util

import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.etc.CookieAgreeData

class CookieAgreeListTypeToken : TypeToken<List<CookieAgreeData>>()
