package com.obvazo.passenger.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/** [v]'s id as named in R, or null when it has none. */
private fun idName(v: View): String? = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")

/** Each shown view of [root]'s window with its id, size and place on screen, one line a view (a screen's layout as printed). */
fun layoutDump(root: View): String = buildString {
    fun walk(v: View, depth: Int) {
        if (!v.isShown) return
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val id = idName(v) ?: ""
        val text = (v as? TextView)?.text?.toString()?.take(30)?.let { " \"$it\"" } ?: ""
        append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(id)
            .append(" ${v.width}x${v.height} @${at[0]},${at[1]}").append(text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
    }
    walk(root.rootView, 0)
}

/**
 * The faults a user meets on the screen shown in [root]'s window: a shown control (clickable) or text with no
 * size, or lying outside the window while nothing that scrolls holds it. Empty when the screen is usable.
 */
fun screenFaults(root: View): List<String> {
    val window = root.rootView
    val screen = Rect(0, 0, window.width, window.height)
    val faults = mutableListOf<String>()
    fun scrolls(v: View): Boolean {
        var p = v.parent as? View
        while (p != null) {
            if (p is ScrollView || p is NestedScrollView || p is HorizontalScrollView || p is RecyclerView || p is AbsListView || p is ViewPager || p is ViewPager2) return true
            p = p.parent as? View
        }
        return false
    }
    fun walk(v: View) {
        if (!v.isShown) return
        val control = v.isClickable || (v is TextView && v.text.isNotBlank())
        if (control) {
            val id = idName(v) ?: v.javaClass.simpleName
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val place = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            if (v.width == 0 || v.height == 0) faults += "$id has no size (${v.width}x${v.height})"
            else if (!Rect.intersects(screen, place) && !scrolls(v)) faults += "$id is off the screen at $place"
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window)
    return faults
}
