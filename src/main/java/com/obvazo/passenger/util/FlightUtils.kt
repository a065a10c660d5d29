package com.obvazo.passenger.util

/** Meals ordered ahead of the flight (premium and child meals), listed by their own item codes. */
private val PRE_ORDER_SERVICE_CODES = listOf("PRML", "CHML")

fun isPreOrderServiceCode(serviceCode: String): Boolean = serviceCode in PRE_ORDER_SERVICE_CODES

@JvmName("isPreOrderServiceCodeOf")
fun String.isPreOrderServiceCode(): Boolean = isPreOrderServiceCode(this)

/** A cabin class as compared between itineraries: trimmed and upper-case; empty gives null. */
fun normalizedCabinClass(cabinClass: String?): String? = cabinClass?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }

/** The upgrade-seat classes sold on the booking screen: Economy to Prestige, Prestige to First. */
fun isUpgradeSeatClass(code: String?): Boolean = code == "EY_TO_PR" || code == "PR_TO_FR"

@JvmName("isUpgradeSeatClassOf")
fun String?.isUpgradeSeatClass(): Boolean = isUpgradeSeatClass(this)
