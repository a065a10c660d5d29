/*
 * Scroll-anchoring callbacks with empty default bodies, so implementers override only the levels
 * they need.
 */
package com.obvazo.passenger.ui.menu.adapter

interface IAnchorListener {
    fun onAnchorLevel2(targetPosition: Int) {}
    fun onAnchorLevel3(level2MenuId: String, useSmoothScroll: Boolean = true) {}
}
