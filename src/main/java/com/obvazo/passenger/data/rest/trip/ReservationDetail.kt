/*
 * Holds one reservation's details: flags, contact points, itinerary segments, travellers and
 * ticketing limits. Only award, domestic, reservationNumber, reservationRecLoc and travellerList
 * are non-null; every other field may be absent.
 */
package com.obvazo.passenger.data.rest.trip

data class ReservationDetail(
    val actionList: ActionList?,
    val aliasName: String?,
    val award: Boolean,
    val contactPoint: ContactPoint?,
    val contactPointList: List<ContactPoint>?,
    val domestic: Boolean,
    val flown: Boolean?,
    val itineraryList: List<ItineraryList>?,
    val pnrCreateDate: String?,
    val pnrEtcInfo: PnrEtcInfo?,
    val pnrStatus: String?,
    val reservationNumber: String,
    val reservationRecLoc: String,
    val ticketLimitDate: String?,
    val ticketLimitOfficeId: String?,
    val ticketLimitTime: String?,
    val travellerList: List<TravellerList>,
    val refundNDoc: Boolean?
)
