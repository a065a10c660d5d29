/*
 * Immutable warning with a code, title and detail, any of which may be null.
 */
package com.obvazo.passenger.data.realm

data class Warning(
    val code: String?,
    val title: String?,
    val detail: String?,
)
