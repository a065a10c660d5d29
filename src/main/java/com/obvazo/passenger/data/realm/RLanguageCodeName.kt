/*
 * Stores one language's name, keyed by langCode as Realm primary key.
 */
package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RLanguageCodeName(
    @PrimaryKey
    var langCode: String? = null,
    var langName: String? = null
) : RealmObject()
