/*
 * Parcels the detail payload of a content entry: nine nullable strings followed by two nullable
 * lists of nested Parcelable items. The companion CREATOR rebuilds it by reading the same slots in
 * the same order. Each list is framed as a presence flag, then a count, then the items back to
 * back. The count tells the reader how many nested records to consume before the next field
 * starts.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable

data class ExtraData(
    val alertBarType: String?,
    val popupTitle: String?,
    val layerPopupTitleColor: String?,
    val description: String?,
    val addDescription: String?,
    val subDescription: String?,
    val limitSystemDescription: String?,
    val systemMaintainDate: String?,
    val lastUpdateTime: String?,
    val linkList: MutableList<ExtraLinkItem>?,
    val airportList: MutableList<ExtraWeatherAirportItem>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.alertBarType)
        dest.writeString(this.popupTitle)
        dest.writeString(this.layerPopupTitleColor)
        dest.writeString(this.description)
        dest.writeString(this.addDescription)
        dest.writeString(this.subDescription)
        dest.writeString(this.limitSystemDescription)
        dest.writeString(this.systemMaintainDate)
        dest.writeString(this.lastUpdateTime)

        // Null writes only 0, while an empty list writes 1 and size 0, so it comes back as an
        // empty list rather than null; two links give the slots 1, 2, link0, link1.
        if (linkList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(linkList.size)
            for (index in linkList.indices) {
                this.linkList[index].writeToParcel(dest, flags)
            }
        }
        if (airportList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(airportList.size)
            for (index in airportList.indices) {
                this.airportList[index].writeToParcel(dest, flags)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData {
            return ExtraData(
                alertBarType = parcel.readString(),
                popupTitle = parcel.readString(),
                layerPopupTitleColor = parcel.readString(),
                description = parcel.readString(),
                addDescription = parcel.readString(),
                subDescription = parcel.readString(),
                limitSystemDescription = parcel.readString(),
                systemMaintainDate = parcel.readString(),
                lastUpdateTime = parcel.readString(),
                linkList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val linkListSize = parcel.readInt()
                    // MutableList calls this initializer once per index in ascending order, so
                    // each call consumes one item's fields from the parcel; this relies on
                    // ExtraLinkItem.createFromParcel reading exactly what its writeToParcel wrote.
                    MutableList(linkListSize) {
                        ExtraLinkItem.createFromParcel(parcel)
                    }
                },
                airportList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val linkListSize = parcel.readInt()
                    // Same framing as the link list: the count read just before sets how many
                    // airport items are pulled from the parcel.
                    MutableList(linkListSize) {
                        ExtraWeatherAirportItem.createFromParcel(parcel)
                    }
                },
            )
        }

        /**
         * Part of the Parcelable.Creator contract, used to allocate a typed array when an array of
         * this class is unparcelled.
         */
        override fun newArray(size: Int): Array<ExtraData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
