/*
 * Bundles a nullable URL, user agent, content disposition and MIME type.
 */
package com.obvazo.passenger.data.rest.etc

data class StorageData(
    val url: String?,
    val userAgent: String?,
    val contentDisposition: String?,
    val mimeType: String?
)
