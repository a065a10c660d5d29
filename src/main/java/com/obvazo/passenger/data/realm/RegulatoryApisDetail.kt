/*
 * Value holder with value equality; every field, including the flight id list, may be null.
 */
package com.obvazo.passenger.data.realm

data class RegulatoryApisDetail(
    val flightIds: List<String>?,
    val id: String?,
    val regulatoryApisType: String?,
    val tid: String?
)
