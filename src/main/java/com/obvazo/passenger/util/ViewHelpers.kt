package com.obvazo.passenger.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children

/** Every view inside this one, depth first (the view itself not included). */
fun View.getAllChildren(): List<View> =
    (this as? ViewGroup)?.children?.flatMap { sequenceOf(it) + it.getAllChildren() }?.toList() ?: emptyList()

val View.allChildren: List<View>
    @JvmName("allChildrenOf") get() = getAllChildren()

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))
