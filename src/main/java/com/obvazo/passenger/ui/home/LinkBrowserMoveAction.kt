/*
 * A no-argument callable that, when invoked, asks confirmBrowserMove on the fragment's context to
 * open the stored link URL.
 */
package com.obvazo.passenger.ui.home

import com.obvazo.passenger.util.confirmBrowserMove

class LinkBrowserMoveAction(
    private val fragment: HomeFragment,
    private val linkUrl: String
) : (() -> Unit) {
    override fun invoke() {
        fragment.contextNullSafety.confirmBrowserMove(linkUrl)
    }
}
