@file:JvmName("StringUtils")

package com.obvazo.passenger.util

/** Compares the two texts with all white space removed, e.g. "KIM MIN" equals "KIMMIN". */
fun String?.equalsIgnoreWhiteSpace(other: String?, ignoreCase: Boolean = false): Boolean =
    this?.filterNot { it.isWhitespace() }.equals(other?.filterNot { it.isWhitespace() }, ignoreCase)

/** Whole-number text, e.g. "485" or "-3". */
fun String.isInteger(): Boolean = matches(Regex("-?\\d+"))

/** Number text, whole or decimal, e.g. "12.5". */
fun String.isNumber(): Boolean = matches(Regex("-?\\d+(\\.\\d+)?"))

/** The text with its first letter upper-cased, e.g. "bibimbap" as "Bibimbap". */
fun String.capitalized(): String = replaceFirstChar { it.titlecase() }
