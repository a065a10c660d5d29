package com.obvazo.passenger.util

/**
 * The server a domain belongs to, as stored with each Realm record and sent in test cookies:
 * "https://wwwdevt.airline.example" gives "DEVT", the China site "CN", www and anything else "WWW".
 */
fun setDebugType(domain: String?): String {
    val host = domain?.substringAfter("://")?.substringBefore('/').orEmpty()
    val label = host.substringBefore('.')
    return when {
        host.contains("-cn.") -> "CN"
        label.startsWith("www") && label.length > 3 -> label.substring(3).uppercase()
        else -> "WWW"
    }
}

@JvmName("setDebugTypeOf")
fun String?.setDebugType(): String = setDebugType(this)
