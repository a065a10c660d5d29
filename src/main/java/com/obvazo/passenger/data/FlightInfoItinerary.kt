/*
 * Holds one flight segment's booking and schedule details as nullable strings, plus four flags,
 * and makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * seventeen strings and then the four flags as ints. The Parcel constructor reads them back in the
 * same order, and the CREATOR companion calls that constructor to rebuild an instance.
 */
package com.obvazo.passenger.data

import android.os.Parcel
import android.os.Parcelable

/**
 * delayed, cancelled and isClick are var, so they can change after creation; because this is a
 * data class they also count in equals and hashCode, so toggling one changes equality.
 */
data class FlightInfoItinerary(val departureDate: String?, // 출발일
                               val reservationNumber: String?, //예약번호
                               val reservationRecLoc: String?, // rec locator
                               val firstName: String?, // 승객이름
                               val lastName: String?, // 승객성
                               val departureAirport: String?, // 출발공항
                               val arrivalAirport: String?, // 도착공항
                               val departureTime: String?, // 출발 시간
                               val arrivalDate: String?, // 도착일
                               val arrivalTime: String?, // 도착 시간
                               val carrierCode: String?,
                               val carrierNumber: String?,
                               val flightNumber: String?,
                               val cabinClass: String?,         //  class of Service 항공권 등급
                               val aircraft: String?,               // 기종
                               val departureTerminal: String?, // 출발 터미널
                               val arrivalTerminal: String?, // 도착 터미널
                               var delayed: Boolean = false,    // 지연여부
                               var cancelled : Boolean = false,  // 취소여부
                               var isClick : Boolean = false,
                               val isPreViewData : Boolean = false) : Parcelable {
    /**
     * Reads by position only, so the order must match writeToParcel exactly; a field added in one
     * place but not at the same spot in the other shifts every later value. Any nonzero int reads
     * back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departureDate)
        parcel.writeString(reservationNumber)
        parcel.writeString(reservationRecLoc)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(departureAirport)
        parcel.writeString(arrivalAirport)
        parcel.writeString(departureTime)
        parcel.writeString(arrivalDate)
        parcel.writeString(arrivalTime)
        parcel.writeString(carrierCode)
        parcel.writeString(carrierNumber)
        parcel.writeString(flightNumber)
        parcel.writeString(cabinClass)
        parcel.writeString(aircraft)
        parcel.writeString(departureTerminal)
        parcel.writeString(arrivalTerminal)
        // Each flag is stored as 1 or 0; for example, delayed = true writes 1, which the
        // constructor turns back into true through 1 != 0.
        parcel.writeInt(if (delayed) 1 else 0)
        parcel.writeInt(if (cancelled) 1 else 0)
        parcel.writeInt(if (isClick) 1 else 0)
        parcel.writeInt(if (isPreViewData) 1 else 0)
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * mechanism uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FlightInfoItinerary> {
        override fun createFromParcel(parcel: Parcel): FlightInfoItinerary {
            return FlightInfoItinerary(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<FlightInfoItinerary?> {
            return arrayOfNulls(size)
        }
    }

}
