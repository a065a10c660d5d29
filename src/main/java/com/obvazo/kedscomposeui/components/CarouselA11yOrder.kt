package com.obvazo.kedscomposeui.components

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out a distinct accessibility traversal-order base per caller,
 * in steps of 1000 (1000, 2000, 3000, ...).
 */
private object CarouselA11yOrder {
    private val counter = AtomicInteger(0)
    /**
     * The first call returns 1000, not 0. The atomic increment keeps concurrent bases distinct.
     */
    fun nextBase(): Float = 1000f * counter.incrementAndGet()
}
