/*
 * Holds a member's profile and token fields and parcels them by hand. The companion's write emits
 * eight strings, then one int, and create passes the Parcel to the secondary constructor, which
 * reads them back in that same order. Parcelize uses this Parceler rather than generating its own
 * code.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class PMemberInfo() : Parcelable {
    var skypassNumber: String? = null
    var memberLevel: String? = null
    var dateOfbirth: String? = null
    var koreanFirstName: String? = null
    var koreanLastName: String? = null
    var englishFirstName: String? = null
    var englishLastName: String? = null
    var accessToken: String? = null
    var expiresIn: Int = 0

    /**
     * Field order must mirror write, with expiresIn read last as the only int. A new property must
     * take the same position on both sides.
     */
    constructor(parcel: Parcel) : this() {
        skypassNumber = parcel.readString()
        memberLevel = parcel.readString()
        dateOfbirth = parcel.readString()
        koreanFirstName = parcel.readString()
        koreanLastName = parcel.readString()
        englishFirstName = parcel.readString()
        englishLastName = parcel.readString()
        accessToken = parcel.readString()
        expiresIn = parcel.readInt()
    }

    private companion object : Parceler<PMemberInfo> {
        override fun PMemberInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeString(skypassNumber)
            parcel.writeString(memberLevel)
            parcel.writeString(dateOfbirth)
            parcel.writeString(koreanFirstName)
            parcel.writeString(koreanLastName)
            parcel.writeString(englishFirstName)
            parcel.writeString(englishLastName)
            parcel.writeString(accessToken)
            parcel.writeInt(expiresIn)
        }

        override fun create(parcel: Parcel): PMemberInfo {
            return PMemberInfo(parcel)
        }
    }
}
