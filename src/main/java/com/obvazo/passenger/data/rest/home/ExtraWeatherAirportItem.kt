/*
 * Carries one airport's code, name, country and effect date between Android components as a
 * Parcelable. CREATOR rebuilds an item through the Parcel constructor, which reads four nullable
 * strings in the same order that writeToParcel writes them.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable

data class ExtraWeatherAirportItem(
    val airportCode: String?,
    val airportName: String?,
    val countryOfAirport: String?,
    val effectDate: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExtraWeatherAirportItem> {
        override fun createFromParcel(parcel: Parcel): ExtraWeatherAirportItem {
            return ExtraWeatherAirportItem(parcel)
        }

        override fun newArray(size: Int): Array<ExtraWeatherAirportItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The read order must match writeToParcel exactly, or values land in the wrong properties
     * without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportCode)
        parcel.writeString(airportName)
        parcel.writeString(countryOfAirport)
        parcel.writeString(effectDate)
    }

    override fun describeContents(): Int = 0
}
