/*
 * Parcels a link entry as five strings in declaration order and reads them back in the same order
 * through the companion CREATOR. No presence flags are needed, because writeString and readString
 * carry null themselves.
 */
package com.obvazo.passenger.data.rest.home

import android.os.Parcel
import android.os.Parcelable

/**
 * @property linkUrl 다이렉트 링크 이동 주소
 * @property linkTitleText  Alert bar 링크 버튼 명
 */
data class ExtraLinkItem(
    val linkUrl: String?,
    val urlType: String?,
    val linkType: String?,
    val linkTitleText: String?,
    val deviceType: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.linkUrl)
        dest.writeString(this.urlType)
        dest.writeString(this.linkType)
        dest.writeString(this.linkTitleText)
        dest.writeString(this.deviceType)
    }

    companion object CREATOR : Parcelable.Creator<ExtraLinkItem> {
        override fun createFromParcel(parcel: Parcel): ExtraLinkItem {
            // The arguments are positional, so their order must match writeToParcel; the last slot
            // is deviceType, and the !! throws NullPointerException if that slot was null.
            return ExtraLinkItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ExtraLinkItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
