/*
 * Adds RecyclerView gesture and ViewPager2 access helpers.
 */
@file:JvmName("RecyclerViewExtKt")

package com.obvazo.passenger.util

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun RecyclerView.enforceSingleScrollDirection() {
    addOnItemTouchListener(SingleScrollDirectionEnforcer())
}

fun ViewPager2.getRecyclerView(): RecyclerView? {
    // Takes the pager's first child and returns null if it is not a RecyclerView.
    return get(0) as? RecyclerView
}
