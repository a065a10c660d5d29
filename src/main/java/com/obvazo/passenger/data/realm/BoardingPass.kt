/*
 * Holds a boarding pass response with nullable document entries, error maps and warnings; only sds
 * has a default (false), so every other argument must be passed.
 */
package com.obvazo.passenger.data.realm

data class BoardingPass(
    val data: List<BoardingPassData>?,
    val dictionaries: Dictionaries?,
    val errors: List<HashMap<String, Any>>?,
    val sdsServiceProvider: String?,
    val sds: Boolean = false,
    val issuedDate: String?,
    val skyEliteElements: HashMap<String, Boolean>?,
    val skyPriorityElements: HashMap<String, Boolean>?,
    val warnings: List<Warning>?
)
