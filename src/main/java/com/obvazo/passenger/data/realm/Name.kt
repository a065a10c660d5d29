/*
 * Holds a person's name parts and name type; every property is nullable.
 */
package com.obvazo.passenger.data.realm

data class Name(
		val firstName: String?,
		val isPreferred: Boolean?,
		val lastName: String?,
		val middleName: String?,
		val nameType: String?,
		val title: String?
) {

}
