package com.obvazo.passenger.util

/** Dotted versions compared part by part as numbers ("3.0.10" > "3.0.9"); a missing or non-number part counts as 0. */
fun compareVersion(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrNull(i) ?: 0).compareTo(y.getOrNull(i) ?: 0)
        if (c != 0) return c
    }
    return 0
}
