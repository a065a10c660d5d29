/*
 * A reservation-detail reply made of a success flag, an optional message, an optional detail item
 * and a usage tag.
 */
package com.obvazo.passenger.data.rest.trip

import com.obvazo.passenger.data.my.SearchDetailItem

/**
 * usage falls back to INSERT_OR_UPDATE when a Kotlin caller omits it.
 */
data class ResponseReservationDetail(
  val result: Boolean
  ,val message: String? = null
  ,val data: SearchDetailItem? = null
  ,val usage: String = "INSERT_OR_UPDATE"
)
