/*
 * Carries a version string, an optional explanation and display options as a Parcelable, so it can
 * be passed through a Bundle or Intent.
 */
package com.obvazo.passenger.data.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppVersionParcel(val latest: String, val versionExplain: String?,
                            val isMainActivity: Boolean = false,
                            val dialogType: DialogType? = null) : Parcelable
