/*
 * Holds one flight's fields as mutable properties and moves them across a Parcel by hand through a
 * Parceler. Parcelize sends writeToParcel to the companion's write and builds CREATOR from its
 * create, which hands the Parcel to the secondary constructor. Both sides must handle the two
 * ints, then the twelve strings, in one shared sequence, because a Parcel stores no field names.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class PFlightInfo() : Parcelable {
    var id: Int = 0
    var update: Int = 0
    var departureAirport : String? = null
    var arrivalAirport : String? = null
    var departureDate : String? = null
    var departureTime : String? = null
    var arrivalDate : String? = null
    var arrivalTime : String? = null
    var carrierNumber : String? = null
    var flightNumber : String? = null
    var aircraft : String? = null
    var departureTerminal : String? = null
    var arrivalTerminal : String? = null
    var flightStatus : String? = null

    /**
     * Reads values back in exactly the order write emits them. Reading update before id, for
     * instance, would give each property the other's value. A null written by writeString comes
     * back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        update = parcel.readInt()
        departureAirport = parcel.readString()
        arrivalAirport = parcel.readString()
        departureDate = parcel.readString()
        departureTime = parcel.readString()
        arrivalDate = parcel.readString()
        arrivalTime = parcel.readString()
        carrierNumber = parcel.readString()
        flightNumber = parcel.readString()
        aircraft = parcel.readString()
        departureTerminal = parcel.readString()
        arrivalTerminal = parcel.readString()
        flightStatus = parcel.readString()
    }

    /**
     * Because this companion is a Parceler, Parcelize uses it in place of generated code, so any
     * new property needs a matching line here and in the constructor.
     */
    private companion object : Parceler<PFlightInfo> {
        override fun PFlightInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(update)
            parcel.writeString(departureAirport)
            parcel.writeString(arrivalAirport)
            parcel.writeString(departureDate)
            parcel.writeString(departureTime)
            parcel.writeString(arrivalDate)
            parcel.writeString(arrivalTime)
            parcel.writeString(carrierNumber)
            parcel.writeString(flightNumber)
            parcel.writeString(aircraft)
            parcel.writeString(departureTerminal)
            parcel.writeString(arrivalTerminal)
            parcel.writeString(flightStatus)
        }

        override fun create(parcel: Parcel): PFlightInfo {
            return PFlightInfo(parcel)
        }
    }
}
