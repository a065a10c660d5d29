/*
 * Groups four string codes into one immutable value with generated equality, hashing and copy.
 */
package com.obvazo.passenger.ui.flightInfo

data class DepartureAirportInfoBody(
    val apoBranchCd: String,
    val paxHpApoBranchCd: String,
    val paxHpApoBranchAppCd: String,
    val langCountryCdInfo: String,
)
