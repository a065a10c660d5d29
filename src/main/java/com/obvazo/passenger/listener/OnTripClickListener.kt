/*
 * A trip row click with type, reservation and position; button text and code are optional and
 * default to null. A separate no-argument add callback sits beside it.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.data.realm.ReservationListModel

interface OnTripClickListener {
    fun onClick(type: Int, item: ReservationListModel, position: Int, btnText: String? = null, btnTextCode: Int? = null)

    fun onAddClick()
}
