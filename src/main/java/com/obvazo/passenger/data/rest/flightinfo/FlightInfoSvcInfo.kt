/*
 * Holds one nullable text value per amenity key, such as FAX, SHOWER or WIRELESS, plus ALL; the
 * property names are upper-case exactly as written, and any of them may be null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightInfoSvcInfo(

	val ALL: String?,
	val FAX: String?,
	val REST: String?,
	val VIDEO: String?,
	val LAPTOP: String?,
	val SHOWER: String?,
	val SNACKS: String?,
	val MEETING: String?,
	val PRINTER: String?,
	val READING: String?,
	val SMOKING: String?,
	val COMPUTER: String?,
	val SLEEPING: String?,
	val WIRELESS: String?,
	val ALCOHOLIC: String?,
	val BEVERAGES: String?,
	val TELEPHONE: String?,
	val TELEVISION: String?
)
