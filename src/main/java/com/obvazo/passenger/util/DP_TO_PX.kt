@file:JvmName("DP_TO_PX")

package com.obvazo.passenger.util

import android.content.Context
import android.util.TypedValue

/**
 * dp to pixels at the context's display density, rounded toward zero.
 */
fun DP_TO_PX(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

@JvmName("dpToPx")
fun Context.DP_TO_PX(dp: Int): Int = DP_TO_PX(this, dp)
