/*
 * Describes one open source entry by name, type and url; none may be null.
 */
package com.obvazo.passenger.data.rest.main

data class OpenSource(
    val name: String,
    val type: String,
    val url: String
)
