/*
 * Holds three required, non-nullable strings: country, lang and _t.
 */
package com.obvazo.passenger.data

data class FooterBody(
	val country: String, val lang: String, val _t: String
)
