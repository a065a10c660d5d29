/*
 * Maps the JSON key cartList to a list of cart entries.
 */
package com.obvazo.passenger.data.rest.booking

import com.google.gson.annotations.SerializedName

data class CartList(

	@field:SerializedName("cartList")
	val cartList: List<CartListElement>
)
