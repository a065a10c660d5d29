/*
 * Bundles a date, two names and a list of traveler ids; every field is required and non-null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class AsOrderServiceMsInVo(val departureDate: String,
                                val firstName: String,
                                val lastName: String,
                                val travelerIdList: List<String>)
