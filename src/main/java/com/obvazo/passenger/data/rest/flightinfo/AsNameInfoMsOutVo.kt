/*
 * Pairs a traveler's first and last name with an id; every field defaults to null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class AsNameInfoMsOutVo(val firstName: String? = null,
                             val lastName: String? = null,
                             val travelerId: String? = null)
