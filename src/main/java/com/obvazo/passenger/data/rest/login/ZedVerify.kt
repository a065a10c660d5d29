/*
 * Wraps the single boolean read from the JSON key emp.
 */
package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

data class ZedVerify(
    @field:SerializedName("emp")
    val emp: Boolean
)
