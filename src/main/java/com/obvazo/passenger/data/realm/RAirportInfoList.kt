/*
 * Stores one airport info list per language code in Realm, with a version number.
 */
package com.obvazo.passenger.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The defaults give Realm the no-argument constructor it requires.
 */
open class RAirportInfoList(
    @PrimaryKey
    var langCode: String = "",
    var version: Int = 0,
    var airportInfoList: RealmList<RAirportInfoListElement> = RealmList()
) : RealmObject()
