/*
 * Describes one flight service and the category it belongs to. Gson reads each field from the JSON
 * key named in its @SerializedName.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

data class FlightService(

	@SerializedName("categoryCode")
	val categoryCode: String,

	@SerializedName("categoryName")
	val categoryName: String,

	@SerializedName("serviceCode")
	val serviceCode: String,

	@SerializedName("serviceName")
	val serviceName: String,

	@SerializedName("serviceDescription")
	val serviceDescription: String,

	@SerializedName("serviceImageUrl")
	val serviceImageUrl: String
)
