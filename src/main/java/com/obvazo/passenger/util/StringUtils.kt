@file:JvmName("StringUtils")

package com.obvazo.passenger.util

/** Compares the two texts with all white space removed, e.g. "KIM MIN" equals "KIMMIN". */
fun String?.equalsIgnoreWhiteSpace(other: String?, ignoreCase: Boolean = false): Boolean =
    this?.filterNot { it.isWhitespace() }.equals(other?.filterNot { it.isWhitespace() }, ignoreCase)
