/*
 * Describes one issued ticket: its numbers, office, type and URLs for the e-ticket and receipt.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * No property has a default, so each one must be passed, even when it is null.
 */
data class TicketList(
  val emailEncryptInfo: String?,
  val eticketUrl: String?,
  val otNumber: String?,
  val receiptUrl: String?,
  val ticketNumber: String?,
  val ticketOfficeId: String?,
  val ticketType: String?
)
