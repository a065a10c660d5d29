/*
 * Embedded Realm object that records delay and cancellation flags, the delay reason and the new
 * dates and times.
 */
package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded objects have no primary key and exist only inside a parent object.
 */
@RealmClass(embedded = true)
open class DelayCancelDataModel : RealmObject() {
    var delay: Boolean = false
    var delayCode: String? = null
    var delayReason: String? = null
    var cancel: Boolean = false
    var delayDate: String? = null
    var delayTime: String? = null
    var delayArrivalDate: String? = null
    var delayArrivalTime: String? = null
}
