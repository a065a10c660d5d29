/*
 * Immutable menu entry with an optional title id, a default icon, an optional address and an
 * Int-keyed map.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.R

data class SelfServiceMenuItem(
    val title: Int? = null,
    val icon: Int = R.drawable.ic_self_service_01,
    val address: String? = null,
    val QMTrackingInfo: Map<Int, Any?>? = null
)
