package com.obvazo.passenger.util

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/** An image address Glide loads with the app's User-Agent, as the airline's image servers expect. */
fun buildGlideUrl(url: String): GlideUrl =
    GlideUrl(url, LazyHeaders.Builder().addHeader("User-Agent", HD_userAgent()).build())

@JvmName("buildGlideUrlOf")
fun String.buildGlideUrl(): GlideUrl = buildGlideUrl(this)
