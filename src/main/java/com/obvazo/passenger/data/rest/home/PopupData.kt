/*
 * Carries popup content as nullable strings and two optional RepresentDetailList lists, and moves
 * it through an Android Parcel. writeToParcel writes the 17 strings in declaration order, then
 * each list as a presence flag, a size and its elements. CREATOR.createFromParcel reads the same
 * sequence back by position, so adding, removing or reordering a field must change both methods
 * the same way, or every later value is read from the wrong slot.
 */
package com.obvazo.passenger.data.rest.home

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class PopupData(
    val date: String?,
    val title: String?,
    val description: String?,
    val lastUpdate: String?,
    val disclaimer: String?,
    val airportDetail: String?,
    val dateDetail: String?,
    val firstSubDescription: String?,
    val secondSubDescription: String?,
    val first_linkText: String?,
    val first_linkUrl : String?,
    val second_linkText : String?,
    val second_linkUrl : String?,
    val third_linkText: String?,
    val third_linkUrl: String?,
    val layerPopupTitleColor: String?,
    val layerPopupType: String?,
    val representList: List<RepresentDetailList>?,
    var representDetailList: List<RepresentDetailList>?,
) : Parcelable {
    /**
     * Android finds the creator through the static name CREATOR, which this named companion object
     * supplies; the annotation silences the lint check about it.
     */
    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PopupData> {
        override fun createFromParcel(parcel: Parcel): PopupData {
            // Arguments are positional: the 17 readString calls fill the string fields in
            // declaration order, matching the writes in writeToParcel.
            return PopupData(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<RepresentDetailList>().apply {
                    repeat(parcel.readInt()) { add(RepresentDetailList.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else mutableListOf<RepresentDetailList>().apply {
                    repeat(parcel.readInt()) { add(RepresentDetailList.CREATOR.createFromParcel(parcel)) }
                },
            )
        }
        override fun newArray(size: Int): Array<PopupData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(lastUpdate)
        parcel.writeString(disclaimer)
        parcel.writeString(airportDetail)
        parcel.writeString(dateDetail)
        parcel.writeString(firstSubDescription)
        parcel.writeString(secondSubDescription)
        parcel.writeString(first_linkText)
        parcel.writeString(first_linkUrl)
        parcel.writeString(second_linkText)
        parcel.writeString(second_linkUrl)
        parcel.writeString(third_linkText)
        parcel.writeString(third_linkUrl)
        parcel.writeString(layerPopupTitleColor)
        parcel.writeString(layerPopupType)
        // Null writes a single 0 with no size, so null and empty stay distinct: an empty list
        // writes 1 then 0.
        if (representList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(representList.size)
            representList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (representDetailList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because representDetailList is a var, which Kotlin does not smart
            // cast after the null check.
            parcel.writeInt(representDetailList!!.size)
            representDetailList!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
