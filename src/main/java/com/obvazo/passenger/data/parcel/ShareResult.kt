/*
 * Holds the outcome of sharing through one channel, with destination, passenger and traveler
 * identifiers and a nullable success flag. The enum travels as its name and the nullable Boolean
 * as a presence int followed by its value.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcel
import android.os.Parcelable

data class ShareResult(
    val channelType: ChannelType,
    val destination: String = "",
    val passengerName: String = "",
    val travelerId: String = "",
    var isSuccess: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // On read, valueOf throws IllegalArgumentException if the name matches no ChannelType
        // constant.
        parcel.writeString(channelType.name)
        parcel.writeString(destination)
        parcel.writeString(passengerName)
        parcel.writeString(travelerId)
        // Nullable Boolean: a presence flag, then the value when present
        val success = isSuccess
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example encodings: true gives ints 1,1; false gives 1,0; null gives a single 0.
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field the framework requires.
     */
    companion object CREATOR : Parcelable.Creator<ShareResult> {

        override fun createFromParcel(parcel: Parcel): ShareResult {
            return ShareResult(
                channelType = ChannelType.valueOf(parcel.readString()!!),
                destination = parcel.readString()!!,
                passengerName = parcel.readString()!!,
                travelerId = parcel.readString()!!,
                isSuccess = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShareResult?> {
            return arrayOfNulls(size)
        }
    }
}
