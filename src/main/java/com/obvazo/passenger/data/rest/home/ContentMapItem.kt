/*
 * Carries one home-screen content entry across Android Parcels. It writes its fields in a fixed
 * sequence, and the companion CREATOR reads them back in that same sequence. Strings go straight
 * through writeString. The nullable Int and the nested ExtraData each get a leading presence flag,
 * so null can be told apart from a value.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable

data class ContentMapItem(
    val alertBarId: String?,
    val alertBarColor: String?,
    val titleText: String?,
    val alertBarType: String?,
    val layerPopupId: String?,
    val displayOrder: Int?,
    val displayStartDate: String?,
    val displayEndDate: String?,
    val extraData: ExtraData?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.alertBarId)
        dest.writeString(this.alertBarColor)
        dest.writeString(this.titleText)
        dest.writeString(this.alertBarType)
        dest.writeString(this.layerPopupId)
        // A lone 0 means null; otherwise 1 is followed by the value, e.g. displayOrder 5 writes 1
        // then 5.
        if (displayOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.displayOrder)
        }
        dest.writeString(this.displayStartDate)
        dest.writeString(this.displayEndDate)
        if (extraData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the 1 flag, ExtraData writes its fields inline in this same parcel, so the
            // reader can hand the parcel straight to ExtraData.createFromParcel.
            this.extraData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentMapItem> {
        override fun createFromParcel(parcel: Parcel): ContentMapItem {
            // Kotlin evaluates these named arguments in the order written, and that order must
            // mirror writeToParcel; the second readInt in each conditional runs only when the flag
            // was nonzero.
            return ContentMapItem(
                alertBarId = parcel.readString(),
                alertBarColor = parcel.readString(),
                titleText = parcel.readString(),
                alertBarType = parcel.readString(),
                layerPopupId = parcel.readString(),
                displayOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                displayStartDate = parcel.readString(),
                displayEndDate = parcel.readString(),
                extraData = if (parcel.readInt() == 0) null else ExtraData.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ContentMapItem?> {
            return arrayOfNulls(size)
        }
    }
}
