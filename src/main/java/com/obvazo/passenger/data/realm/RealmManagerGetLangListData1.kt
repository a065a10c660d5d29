/*
 * Subclassing keeps the List<String> type argument available at runtime for Gson.
 */
package com.obvazo.passenger.data.realm

import com.google.gson.reflect.TypeToken

class RealmManagerGetLangListData1: TypeToken<List<String>>() {
}
