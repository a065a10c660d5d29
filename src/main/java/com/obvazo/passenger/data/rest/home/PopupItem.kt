/*
 * Holds three optional popups and carries them across a Parcel. Each field is written as a
 * presence int followed by the popup's own data, so writeToParcel and createFromParcel must walk
 * the fields in the same order.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class PopupItem(
    val extraFreeformatPopup: ExtraCommonPopup?,
    val extraWeatherPopup: ExtraCommonPopup?,
    val extraSystemPopup: ExtraCommonPopup?
):
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupItem> = object : Parcelable.Creator<PopupItem> {

            // Each readInt takes one field's presence flag: 0 gives null, and anything else reads
            // the nested popup right after it, in the order freeformat, weather, system.
            override fun createFromParcel(source: Parcel): PopupItem = with(source) {
                PopupItem(
                    if (readInt() == 0) null else ExtraCommonPopup.CREATOR.createFromParcel(source),
                    if (readInt() == 0) null else ExtraCommonPopup.CREATOR.createFromParcel(source),
                    if (readInt() == 0) null else ExtraCommonPopup.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<PopupItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A null field writes only 0. A present field writes 1 and then its data, so a parcel holding
     * only the weather popup reads 0, then 1 plus the weather data, then 0.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        if (extraFreeformatPopup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extraFreeformatPopup.writeToParcel(dest, flag)
        }

        if (extraWeatherPopup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extraWeatherPopup.writeToParcel(dest, flag)
        }

        if (extraSystemPopup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extraSystemPopup.writeToParcel(dest, flag)
        }
    }

}
