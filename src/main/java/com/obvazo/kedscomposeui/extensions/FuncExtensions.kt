/*
 * Lets a format string fill in its arguments, optionally under a given Locale.
 */
package com.obvazo.kedscomposeui.extensions

import java.util.Locale

fun String.formatArgs(vararg args: Any?): String = format(*args)

fun String.formatArgs(locale: Locale, vararg args: Any?): String = format(locale, *args)
