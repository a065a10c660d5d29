/*
 * Pairs a nullable image url with a description that defaults to null.
 */
package com.obvazo.passenger.data

data class ZoomImageInfo(
    val url: String?,
    val contentDescription: String? = null
)
