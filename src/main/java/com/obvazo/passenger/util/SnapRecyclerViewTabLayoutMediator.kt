/*
 * Keeps a TabLayout and a snapping RecyclerView in step. When the user scrolls, the tab of the
 * first fully visible item is selected; when the user taps a tab, the list smooth-scrolls to that
 * item. Tabs are rebuilt, one per adapter item, on every adapter change and configured by the
 * supplied strategy. Two flags stop each side's listener from reacting to changes the other side
 * makes. attach needs an adapter already set on the RecyclerView, and detach removes every
 * listener, observer and snap binding that attach added.
 */
package com.obvazo.passenger.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SnapRecyclerViewTabLayoutMediator(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val snapHelper: SnapHelper = PagerSnapHelper(),
    private val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy,
) {

    /**
     * Captured in attach so that detach unregisters the observer from the same adapter, even if
     * recyclerView.adapter has been replaced since.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    var attached: Boolean = false
        private set

    /**
     * Set when a tab-driven scroll starts and cleared only when scrolling goes idle, so the
     * onScrolled calls during the animation do not reselect tabs midway.
     */
    private var isProgrammaticallyScrolled = false
    /**
     * True only while selectTab runs, so the tab listener ignores the selection this class makes
     * itself.
     */
    private var isTabProgrammaticallySelected = false

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isProgrammaticallyScrolled) {
                syncTabToRecyclerViewScroll()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // On idle the flag is cleared and one sync runs, so the tab matches where the snap
            // actually settled, even if a smooth scroll ended somewhere else.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isProgrammaticallyScrolled = false
                syncTabToRecyclerViewScroll()
            }
        }
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!isTabProgrammaticallySelected) {
                syncRecyclerViewScrollToTabSelection()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Every kind of change rebuilds all tabs; positions and counts are not used for incremental
     * updates.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            populateTabsFromAdapter()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            populateTabsFromAdapter()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            populateTabsFromAdapter()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            populateTabsFromAdapter()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            populateTabsFromAdapter()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            populateTabsFromAdapter()
        }
    }

    @Suppress("unused")
    fun attach() {
        // A second attach throws IllegalStateException, as does attaching before the RecyclerView
        // has an adapter.
        check(!attached) { "already attached" }
        adapter = recyclerView.adapter
        checkNotNull(adapter) { "no adapter" }

        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScrollListener)
        adapter?.registerAdapterDataObserver(adapterObserver)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Builds the initial tabs and selection before the mediator is marked attached.
        populateTabsFromAdapter()

        attached = true
    }

    @Suppress("unused")
    fun detach() {
        snapHelper.attachToRecyclerView(null)
        recyclerView.removeOnScrollListener(onScrollListener)
        adapter?.unregisterAdapterDataObserver(adapterObserver)
        adapter = null
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        attached = false
    }

    private fun scrollProgrammatically(position: Int) {
        recyclerView.layoutManager
        isProgrammaticallyScrolled = true

        val layoutManager = recyclerView.layoutManager ?: return
        // The view holder is null when the target item is not laid out, which leads to the
        // position-based fallback below.
        val view = recyclerView.findViewHolderForAdapterPosition(position)?.itemView

        if (view != null) {
            // Gives the x and y pixel offsets that align the view with the snap point. For
            // example, a view 120px right of its snap position gives [120, 0], and the list is
            // scrolled by exactly that amount.
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view)
            if (snapDistance != null) {
                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1])
            } else {
                recyclerView.smoothScrollToPosition(position)
            }

        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    private fun selectTabProgrammatically(position: Int) {
        isTabProgrammaticallySelected = true
        tabLayout.selectTab(tabLayout.getTabAt(position))
        isTabProgrammaticallySelected = false
        // Moves the tab strip's scroll and indicator to the position with zero offset, so the
        // selected tab is brought into view.
        tabLayout.setScrollPosition(position, 0F, true, true)
    }

    private fun syncTabToRecyclerViewScroll() {
        // While an item is only partly visible, this gives NO_POSITION and the current tab is left
        // unchanged.
        val pos = findFirstCompletelyVisibleItemPosition()

        if (pos != RecyclerView.NO_POSITION) {
            selectTabProgrammatically(pos)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun syncRecyclerViewScrollToTabSelection() {
        scrollProgrammatically(tabLayout.selectedTabPosition)
    }

    private fun populateTabsFromAdapter() {
        tabLayout.removeAllTabs()
        adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {
                val tab = tabLayout.newTab()
                tabConfigurationStrategy.onConfigureTab(tab, i)
                // Tabs are added unselected so that the selection is set once, below, from the
                // list's position.
                tabLayout.addTab(tab, false)
            }

            // With five items and item 2 fully visible, tab 2 is selected. If no item is fully
            // visible, for example before the first layout, tab 0 is selected. An empty adapter
            // leaves no tabs and no selection.
            if (itemCount > 0) {
                val pos = findFirstCompletelyVisibleItemPosition()
                if (pos != RecyclerView.NO_POSITION) {
                    selectTabProgrammatically(pos)
                } else {
                    selectTabProgrammatically(0)
                }
            }
        }
    }

    /**
     * Only LinearLayoutManager and its subclasses are handled. With any other layout manager, tabs
     * never follow the scroll, and a rebuild always selects tab 0.
     */
    private fun findFirstCompletelyVisibleItemPosition(): Int {
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        } else {
            RecyclerView.NO_POSITION
        }
    }
}
