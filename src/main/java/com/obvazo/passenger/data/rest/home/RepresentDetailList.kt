/*
 * Carries two nullable strings and makes them Parcelable by writing and reading them in one fixed
 * order.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class RepresentDetailList(
    val represent: String?,
    val representType: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepresentDetailList> = object : Parcelable.Creator<RepresentDetailList> {

            // Reads represent first and representType second, matching the order in writeToParcel.
            // Swapping either side would swap the two values.
            override fun createFromParcel(source: Parcel): RepresentDetailList = with(source) {
                RepresentDetailList(readString(), readString())
            }

            override fun newArray(size: Int): Array<RepresentDetailList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(represent)
        writeString(representType)
    }
}
