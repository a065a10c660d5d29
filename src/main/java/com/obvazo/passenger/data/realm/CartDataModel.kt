/*
 * Realm-persisted cart record keyed by cartId that holds the route, dates, trip type, seat check
 * and passenger counts; extension functions read its dates for expiry and departure checks.
 */
package com.obvazo.passenger.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CartDataModel : RealmObject() {
    @PrimaryKey
    var cartId: String = "" // Primary key
    var debug: String = ""
    var userId: String = ""
    var departure: String = ""
    var arrival: String = ""
    var departureDateTime: String = ""
    var arrivalDate: String = ""
    var tripType: String = ""
    var checkSeat: String = "" // seat check
    /**
     * Set when the object is constructed; isExpired measures its one-week limit from this value.
     */
    var createdAt: Date = Date() // current date
    var adt: Int = 0
    var chd: Int = 0
    var inf: Int = 0
}
