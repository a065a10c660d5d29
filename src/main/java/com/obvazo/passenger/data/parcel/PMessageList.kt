/*
 * Carries one message's text, classification, category list and link fields across Android Parcel
 * boundaries. writeToParcel and CREATOR.createFromParcel must keep the same field order, because a
 * Parcel stores values by position with no names.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcel
import android.os.Parcelable

data class PMessageList(
    val messageId: String?,
    val messageType: String?,
    val message: String?,
    val title: String?,
    val messageGroup: String?,
    val messageCategory: String?,
    val showCategoryList: List<String>?,
    val webMessage: String?,
    val appMessage: String?,
    val link: String?,
    val linkTitle: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(messageType)
        parcel.writeString(message)
        parcel.writeString(title)
        parcel.writeString(messageGroup)
        parcel.writeString(messageCategory)
        // The only non-string field, seventh in order; createStringArrayList in CREATOR reads it
        // back as an ArrayList.
        parcel.writeStringList(showCategoryList)
        parcel.writeString(webMessage)
        parcel.writeString(appMessage)
        parcel.writeString(link)
        parcel.writeString(linkTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PMessageList> {
            override fun createFromParcel(source: Parcel): PMessageList {
                // Arguments are read in exactly the write order above, so inserting a field means
                // editing both places.
                return PMessageList(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<PMessageList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
