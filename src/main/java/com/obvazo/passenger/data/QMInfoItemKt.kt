@file:JvmName("QMInfoItemKt")

package com.obvazo.passenger.data

/**
 * A top-level val with a getter is evaluated on every read, so each read returns the current
 * caller's frame.
 */
val ste get() = Thread.currentThread().stackTrace[4]
