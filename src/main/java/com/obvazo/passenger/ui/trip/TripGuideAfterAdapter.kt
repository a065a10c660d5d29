/*
 * Renders a vertical timeline of trip guide categories, one card per CategoryItem. Each card has
 * an upper content box and a lower button list, both built from the item's travel guide entries.
 * The host fills the adapter through addItems and can find the current card with
 * getAnchoringPosition. onBindViewHolder hands each item to ViewHolder.bind and then hides the
 * connector bars at the ends of the list. bind picks a TripGuideDataType that decides the box's
 * child adapter, decoration and visible views, then makes a similar choice for the buttons. Child
 * adapters are rebuilt on every bind, so the only per-holder state kept between binds is the
 * pager's TabLayoutMediator.
 */
package com.obvazo.passenger.ui.trip

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.trip.CategoryItem
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.databinding.ItemTripGuideAfterBinding
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.DividerItemDecorator
import com.obvazo.passenger.util.MarginItemDecoration
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.getMealCategoryName
import com.obvazo.passenger.util.getMealName
import com.obvazo.passenger.util.enforceSingleScrollDirection
import com.obvazo.passenger.util.getRecyclerView
import com.obvazo.passenger.util.visibleStatus

/**
 * listener is passed unchanged into every child adapter. isOfflineMode is fixed for the adapter's
 * lifetime; it both filters the guide entries and limits which buttons are shown.
 */
class TripGuideAfterAdapter(
    val listener: OnClickTripGuideListener,
    val isOfflineMode: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; addItems replaces its contents as a whole.
     */
    private val list: ArrayList<CategoryItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTripGuideAfterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_trip_guide_after, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The bars join neighbouring cards into a timeline: position 0 has no bar above and the last
     * position has none below, so a one-item list shows neither.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(list[position])
        with(holder.binding) {
            verticalBarTop.visibleStatus(position != 0)
            verticalBarBottom.visibleStatus(position != list.size - 1)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null or empty argument leaves the adapter empty rather than keeping the old items; a full
     * refresh is sent because no diffing is done.
     */
    fun addItems(items: List<CategoryItem>?) {
        list.clear()
        if (!items.isNullOrEmpty()) {
            list.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first card flagged as the current journey stage, or -1 when none is
     * flagged, so callers must check the value before scrolling to it.
     */
    fun getAnchoringPosition(): Int {
        return list.indexOfFirst { it.isAnchoring }
    }

    inner class ViewHolder(val binding: ItemTripGuideAfterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept per holder so the mediator from the previous bind can be detached before a new one
         * is attached to the same TabLayout and ViewPager2.
         */
        private var tabLayoutMediator: TabLayoutMediator? = null

        fun bind(item: CategoryItem) {
            val context = binding.root.context

            binding.labelSubTitle.text = item.categoryItemMsg
            binding.labelSubDate.text = item.categoryItemSubMsg ?: ""

            // A null or empty sub-message hides the date label instead of leaving an empty gap.
            binding.labelSubDate.visibleStatus(item.categoryItemSubMsg.isNullOrEmpty().not())

            //현재 진행중인 여정 표시
            binding.iconDotPointer.visibleStatus(item.isAnchoring)

            // Anchoring also swaps the box border to the focus drawable.
            binding.lyChildBox.background = if (item.isAnchoring) {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.border_16_round_trip_guide_box_focus
                )
            } else {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.border_16_round_trip_guide_box_normal
                )
            }

            //현재 온라인 or 오프라인 모드
            val travelGuideList = (if (isOfflineMode) null else item.travelGuideList)
                ?: item.travelGuideList?.filter { it.offlineYn }

            //타입 세팅
            var type: TripGuideDataType = TripGuideDataType.NORMAL

            //박스 이미지 리스트
            var listData: List<TravelGuide>? = null

            // Online, the entries are used as given; offline, only entries with offlineYn survive,
            // and a null list stays null. A MEAL item whose name is in Constants.TRIP.MEAL becomes
            // MEAL when any non-button entry has a non-empty linkUrl, else MEAL_NO_IMAGE; both
            // types list every non-button entry. For example, entries A (no button, link set), B
            // (button) and C (no button) give MEAL with [A, C].
            if (item.categoryItemCode == "MEAL" && item.categoryItemName in Constants.TRIP.MEAL) {
                if (travelGuideList?.find { it.buttonYn != true && it.linkUrl.isNullOrEmpty().not() } != null) {
                    type = TripGuideDataType.MEAL
                    listData = travelGuideList?.filter { it.buttonYn != true }
                } else {
                    type = TripGuideDataType.MEAL_NO_IMAGE
                    listData = travelGuideList?.filter { it.buttonYn != true }
                }
            } else {
                //Weather
                if (travelGuideList?.find { it.travelGuideCode == "WEATHER" } != null) {
                    // Any WEATHER entry makes the box weather-only, listing every WEATHER entry
                    // whatever its buttonYn. Otherwise the type stays NORMAL and the box lists all
                    // non-button entries.
                    type = TripGuideDataType.WEATHER
                    listData = travelGuideList.filter { it.travelGuideCode == "WEATHER" }
                } else {
                    listData = travelGuideList?.filter { it.buttonYn != true }
                }
            }

            // When nothing qualifies the whole box is hidden and the setup below is skipped, so
            // any child adapter from an earlier bind stays attached but unseen.
            binding.lyChildBox.visibleStatus(listData.isNullOrEmpty().not())
            if (!listData.isNullOrEmpty()) {
                // Must run before the MEAL branch below, which overrides the indicator visibility
                // for single-page lists.
                updateBoxContentsLayout(binding, type)

                val boxAdapter = when (type) {
                    TripGuideDataType.MEAL -> TripGuideAfterBoxMealImageAdapter(listener, isOfflineMode)
                    TripGuideDataType.MEAL_NO_IMAGE -> TripGuideAfterBoxMealAdapter(listener)
                    TripGuideDataType.WEATHER -> TripGuideAfterBoxWeatherAdapter(listener)
                    else -> TripGuideAfterBoxAdapter(listener, isOfflineMode)
                }

                // A fresh adapter and layout manager on each bind mean a recycled holder never
                // shows another item's entries; with the animator removed, the swap is not
                // animated.
                binding.recyclerViewChildBox.itemAnimator = null
                binding.recyclerViewChildBox.adapter = boxAdapter
                binding.recyclerViewChildBox.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Decorations survive rebinding, so without this loop each bind would stack one
                // more margin or divider on the recycled RecyclerView.
                while (binding.recyclerViewChildBox.itemDecorationCount > 0) binding.recyclerViewChildBox.removeItemDecorationAt(0)

                // MEAL gets no decoration here because its entries are shown through the pager.
                when (type) {
                    TripGuideDataType.MEAL_NO_IMAGE -> {
                        binding.recyclerViewChildBox.addItemDecoration(
                            MarginItemDecoration(getDp(8).toInt())
                        )
                    }

                    TripGuideDataType.NORMAL -> {
                        binding.recyclerViewChildBox.addItemDecoration(
                            DividerItemDecorator(context.resources.getDrawable(R.drawable.separator_line_space_40dp))
                        )
                    }

                    TripGuideDataType.WEATHER -> {
                        binding.recyclerViewChildBox.addItemDecoration(
                            DividerItemDecorator(context.resources.getDrawable(R.drawable.separator_line_space_32dp))
                        )
                    }

                    else -> {}
                }

                when (boxAdapter) {
                    is TripGuideAfterBoxAdapter -> boxAdapter.addItems(listData)
                    is TripGuideAfterBoxMealAdapter -> boxAdapter.addItems(listData)
                    is TripGuideAfterBoxWeatherAdapter -> boxAdapter.addItems(listData)
                    is TripGuideAfterBoxMealImageAdapter -> {
                        // The same adapter also backs the pager, so each meal entry becomes one
                        // page.
                        boxAdapter.addItems(listData)

                        binding.viewPager2.adapter = boxAdapter
                        // Detaching the old mediator and clearing the old listeners first stops
                        // tabs and dot-swapping listeners from piling up when the holder is
                        // rebound.
                        tabLayoutMediator?.detach()
                        binding.indicator.clearOnTabSelectedListeners()
                        tabLayoutMediator = TabLayoutMediator(
                            binding.indicator,
                            binding.viewPager2
                        ) { tab, position ->
                            // Inflate custom tab layout
                            val customView = LayoutInflater.from(context)
                                .inflate(R.layout.view_indicator_meal, null, false)
                            // Each tab is a dot inflated from view_indicator_meal. Its description
                            // combines the meal category and the meal name so that screen readers
                            // announce the page; the description is skipped when the position has
                            // no entry.
                            tab.customView = customView
                            boxAdapter.list.getOrNull(position)?.let {
                                tab.contentDescription =
                                    it.getMealCategoryName(context) + " " + it.getMealName()
                            }
                        }.also { it.attach() }

                        with(binding.viewPager2) {
                            // 현재 아이템 상.하단 보이기
                            clipChildren = false
                            clipToPadding = false
                            // With clipping off and three pages kept offscreen, neighbouring pages
                            // stay laid out and can show beyond the pager's padding.
                            offscreenPageLimit = 3

                            //한쪽 방향으로만 스크롤 되도록 설정
                            // Force single-direction scrolling
                            getRecyclerView()?.enforceSingleScrollDirection()
                        }

                        // A single meal needs no dots, so this overrides the visibility set by
                        // updateBoxContentsLayout.
                        binding.indicator.visibleStatus(
                            listData.size > 1
                        )

                        // The selection listener is added after the mediator attaches, so it
                        // misses the initial selection; the first dot is therefore set to selected
                        // by hand.
                        binding.indicator.getTabAt(0)?.customView?.findViewById<ImageView>(R.id.imageView)
                            ?.setImageResource(R.drawable.pagination_dot_selected)

                        // Swap the indicator dot image on tab change
                        binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            // The listener only swaps dot images; the mediator handles switching
                            // pages.
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                tab?.customView?.findViewById<ImageView>(R.id.imageView)
                                    ?.setImageResource(R.drawable.pagination_dot_selected)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                tab?.customView?.findViewById<ImageView>(R.id.imageView)
                                    ?.setImageResource(R.drawable.pagination_dot_unselected)
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {}
                        })

                        // setTraversalAfter exists from API 22 on, so older devices keep the
                        // default reading order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            // Read the indicator after the pager in accessibility traversal
                            binding.indicator.accessibilityDelegate = object : View.AccessibilityDelegate() {
                                override fun onInitializeAccessibilityNodeInfo(
                                    host: View,
                                    info: AccessibilityNodeInfo
                                ) {
                                    super.onInitializeAccessibilityNodeInfo(host, info)
                                    info.setTraversalAfter(binding.viewPager2)
                                }
                            }
                        }
                    }
                }

                when (type) {
                    TripGuideDataType.MEAL, TripGuideDataType.MEAL_NO_IMAGE -> {
                        // The meal title comes from the first listed entry; listData is non-empty
                        // inside this block, so index 0 always exists.
                        binding.labelMealTitle.text = listData[0].travelGuideMsg
                    }

                    else -> {}
                }
            }

            // The button row reuses type and listData. It resets to NORMAL; when any button entry
            // has code MEAL_PDF, only those entries are listed as MEAL_PDF, otherwise every button
            // entry is listed. For example, buttons B (MEAL_PDF) and D (other code) give MEAL_PDF
            // with [B].
            type = TripGuideDataType.NORMAL
            listData = if (travelGuideList?.find { it.buttonYn == true && it.travelGuideCode == "MEAL_PDF" } != null) {
                type = TripGuideDataType.MEAL_PDF
                travelGuideList?.filter { it.buttonYn == true && it.travelGuideCode == "MEAL_PDF" }
            } else {
                travelGuideList?.filter { it.buttonYn == true }
            }


            // Offline, only PDF buttons are shown; other button lists are still filled below but
            // stay hidden.
            binding.recyclerViewChildButton.visibleStatus(
                listData.isNullOrEmpty().not() && (isOfflineMode.not() || type == TripGuideDataType.MEAL_PDF)
            )
            if (!listData.isNullOrEmpty()) {

                val buttonAdapter = when (type) {
                    TripGuideDataType.MEAL_PDF -> TripGuideAfterButtonPdfAdapter(listener, isOfflineMode)
                    else -> TripGuideAfterButtonAdapter(listener, isOfflineMode)
                }

                binding.recyclerViewChildButton.itemAnimator = null
                binding.recyclerViewChildButton.adapter = buttonAdapter
                binding.recyclerViewChildButton.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                while (binding.recyclerViewChildButton.itemDecorationCount > 0) binding.recyclerViewChildButton.removeItemDecorationAt(0)
                // Decorations are cleared as for the box list, then one 20dp margin decoration is
                // added.
                binding.recyclerViewChildButton.addItemDecoration(MarginItemDecoration(getDp(20).toInt()))

                when (buttonAdapter) {
                    is TripGuideAfterButtonAdapter -> buttonAdapter.addItems(listData)
                    is TripGuideAfterButtonPdfAdapter -> buttonAdapter.addItems(listData)
                }
            }
        }
    }

    /**
     * Only MEAL uses the pager and the dots, and only the two meal types show the title. The plain
     * list is hidden just for MEAL.
     */
    private fun updateBoxContentsLayout(
        binding: ItemTripGuideAfterBinding,
        tripGuideDataType: TripGuideDataType
    ) {
        binding.apply {
            labelMealTitle.visibleStatus(
                tripGuideDataType == TripGuideDataType.MEAL || tripGuideDataType == TripGuideDataType.MEAL_NO_IMAGE
            )
            recyclerViewChildBox.visibleStatus(tripGuideDataType != TripGuideDataType.MEAL)
            lyViewPager2.visibleStatus(tripGuideDataType == TripGuideDataType.MEAL)
            viewPager2.visibleStatus(tripGuideDataType == TripGuideDataType.MEAL)
            indicator.visibleStatus(tripGuideDataType == TripGuideDataType.MEAL)
        }
    }

    /**
     * MEAL_PDF is chosen only for the button row; the other four values come from the box choice.
     */
    enum class TripGuideDataType {
        NORMAL,
        MEAL,
        MEAL_PDF,
        MEAL_NO_IMAGE,
        WEATHER,
    }
}
