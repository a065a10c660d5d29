/*
 * Gson-mapped holder for a remaining-mileage value, kept as a nullable string.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

data class MileageItem(
    @SerializedName("remainMileage")
    var remainMileage: String?
)
