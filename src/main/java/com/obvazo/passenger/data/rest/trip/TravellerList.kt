/*
 * One traveller record: birthday, two first and last name pairs, infantIndicator, ptTatooNumber,
 * skypassCompany, skypassNumber, title and type, all non-null strings, plus a nested ticketList.
 */
package com.obvazo.passenger.data.rest.trip

data class TravellerList(
    val birthday: String,
    val engFirstName: String,
    val engLastName: String,
    val infantIndicator: String,
    val korFirstName: String,
    val korLastName: String,
    val ptTatooNumber: String,
    val skypassCompany: String,
    val skypassNumber: String,
    val ticketList: List<TicketList>,
    val title: String,
    val type: String,
)
