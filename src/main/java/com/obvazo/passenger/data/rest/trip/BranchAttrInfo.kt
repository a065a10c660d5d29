/*
 * Wraps a single non-null string, data, with no further structure.
 */
package com.obvazo.passenger.data.rest.trip

data class BranchAttrInfo(
    val data: String
)
