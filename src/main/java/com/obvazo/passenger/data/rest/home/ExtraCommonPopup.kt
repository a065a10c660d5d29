/*
 * Makes the common popup data Parcelable, so it can be passed between Android components by
 * flattening it into a Parcel and rebuilding it. writeToParcel writes the strings and the optional
 * airport list in one fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order. The airport list is written as a presence flag, then a size, then each item, and each
 * item is written and read by ExtraWeatherAirportItem itself.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable

/**
 * 공통팝업 Data
 */
data class ExtraCommonPopup(
    val popupTitle: String?,
    val layerPopupTitleColor: String?,
    val description: String?,
    val subDescription: String?,
    val airportList: List<ExtraWeatherAirportItem>?,
    val systemMaintainDateTitle: String?,
    val systemMaintainDate: String?,
    val limitSystemTitle: String?,
    val limitSystemDescription: String?,
    val first_linkText: String?,
    val first_linkUrl : String?,
    val second_linkText: String?,
    val second_linkUrl : String?,
    val third_linkText : String?,
    val third_linkUrl : String?,
    val lastUpdateText : String?,
    val lastUpdateTime : String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values have no names, only positions, so this write order must match the read order
     * in createFromParcel step for step. A new field has to go in at the same place in both
     * methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(popupTitle)
        out.writeString(layerPopupTitleColor)
        out.writeString(description)
        out.writeString(subDescription)
        // 0 = null list, 1 = list follows (size, then items)
        if (airportList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airportList.size)
            // Each item writes its own fields with the same flags. The reader depends on
            // ExtraWeatherAirportItem.CREATOR reading back exactly what this call writes.
            airportList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(systemMaintainDateTitle)
        out.writeString(systemMaintainDate)
        out.writeString(limitSystemTitle)
        out.writeString(limitSystemDescription)
        out.writeString(first_linkText)
        out.writeString(first_linkUrl)
        out.writeString(second_linkText)
        out.writeString(second_linkUrl)
        out.writeString(third_linkText)
        out.writeString(third_linkUrl)
        out.writeString(lastUpdateText)
        out.writeString(lastUpdateTime)
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraCommonPopup> {
            override fun createFromParcel(parcel: Parcel): ExtraCommonPopup {
                val popupTitle = parcel.readString()
                val layerPopupTitleColor = parcel.readString()
                val description = parcel.readString()
                val subDescription = parcel.readString()
                val hasAirPorts = parcel.readInt()
                // For a two-item list the parcel holds 1, 2 and then the two items, so this loop
                // runs twice. An empty list writes 1, 0 and comes back as an empty list, not null.
                val airportList = if (hasAirPorts == 0) null else {
                    val airPortsSize = parcel.readInt()
                    val airports = ArrayList<ExtraWeatherAirportItem>(airPortsSize)
                    for (i in 0 until airPortsSize) {
                        airports.add(ExtraWeatherAirportItem.CREATOR.createFromParcel(parcel))
                    }
                    airports
                }
                val systemMaintainDateTitle = parcel.readString()
                val systemMaintainDate = parcel.readString()
                val limitSystemTitle = parcel.readString()
                val limitSystemDescription = parcel.readString()
                val firstlinkText = parcel.readString()
                val firstlinkUrl = parcel.readString()
                val secondlinkText = parcel.readString()
                val secondlinkUrl = parcel.readString()
                val thirdlinkText = parcel.readString()
                val thirdlinkUrl = parcel.readString()
                val lastUpdateText = parcel.readString()
                val lastUpdateTime = parcel.readString()
                // Every argument is a String? except the list, so passing two of them in the wrong
                // order would compile and silently swap values.
                return ExtraCommonPopup(
                    popupTitle, layerPopupTitleColor, description, subDescription, airportList,
                    systemMaintainDateTitle, systemMaintainDate, limitSystemTitle, limitSystemDescription,
                    firstlinkText, firstlinkUrl, secondlinkText, secondlinkUrl, thirdlinkText, thirdlinkUrl,
                    lastUpdateText, lastUpdateTime
                )
            }

            override fun newArray(size: Int): Array<ExtraCommonPopup?> {
                return arrayOfNulls(size)
            }
        }
    }


}
