package com.obvazo.passenger.util

/** Meals ordered before the flight (premium PRML and child CHML), which have their own item codes. */
fun String.isPreOrderServiceCode(): Boolean = this == "PRML" || this == "CHML"
