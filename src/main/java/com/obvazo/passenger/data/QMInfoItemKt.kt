@file:JvmName("QMInfoItemKt")

package com.obvazo.passenger.data

/**
 * A top-level val is set once, when QMInfoItemKt is loaded, so every later read returns that first
 * caller's frame.
 */
val ste = Thread.currentThread().stackTrace[4]
