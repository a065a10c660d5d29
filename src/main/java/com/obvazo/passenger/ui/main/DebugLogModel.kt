/*
 * Holds one debug log entry; platform defaults to "Android" and productType to "release".
 */
package com.obvazo.passenger.ui.main

class DebugLogModel(
    val time: String = "",
    val platform: String = "Android",
    val type: String = "",
    val data: String = "",
    val productType: String = "release",
    val version: String = ""
)
