/*
 * Holds a first name, last name, title and name type, each of them nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyNameList (
	val firstName: String?,
	val lastName: String?,
	val title: String?,
	val nameType: String?
)
