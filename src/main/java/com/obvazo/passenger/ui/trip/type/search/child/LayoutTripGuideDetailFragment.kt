/*
 * Shows the travel-guide categories for one flight itinerary inside a parent trip-info fragment,
 * using live data loaded through TripViewModel or a TripGuideInfo handed in for offline use. The
 * factory that is called decides the mode: the offline one stores the object in a field, and
 * isOfflineMode checks that field to choose between filling the adapter at once and observing
 * travelGuideList. initView runs initData, initAdapters and then the observers. The reload button
 * asks the parent TripInfoFragment to fetch again, and both loading LiveData drive the parent's
 * progress bar.
 */
package com.obvazo.passenger.ui.trip.type.search.child

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.trip.TravelGuide
import com.obvazo.passenger.data.rest.trip.TripGuideInfo
import com.obvazo.passenger.databinding.LayoutTripGuideDetailBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.OnClickTripGuideListener
import com.obvazo.passenger.ui.trip.PopupMealImageZoomFragment
import com.obvazo.passenger.ui.trip.TripGuideAfterAdapter
import com.obvazo.passenger.ui.trip.TripGuideDetailAdapter
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.type.TripInfoFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.DividerItemDecorator
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable

/**
 * 여행안내 카테고리 상세 Fragment.
 *
 */
class LayoutTripGuideDetailFragment : BaseFragment<TripViewModel, LayoutTripGuideDetailBinding>(TripViewModel::class.java), View.OnClickListener {

    override val layoutResourceId: Int = R.layout.layout_trip_guide_detail
    private lateinit var tripGuideDetailAdapter: TripGuideDetailAdapter
    private lateinit var loadingApng: ApngDrawable
    /**
     * Offline guide data; a non-null value is what puts this fragment in offline mode.
     */
    private var offlineTripFlightInfo: TripGuideInfo? = null
    /**
     * Passed to the adapter together with the offline category list.
     */
    private var lastUpdateDate: String = ""
    private lateinit var shared: SharedViewModel
    private var flightInfoItinerary: FlightInfoItinerary? = null
    /**
     * Progress bar looked up in the parent fragment's view; it stays null without a parent or
     * view, and the loading observers then do nothing.
     */
    private var parentProgressBar: View? = null

    companion object {
        fun newInstance(item: FlightInfoItinerary) =
            LayoutTripGuideDetailFragment().apply {
                arguments = bundleOf("FlightInfoItinerary" to item)
            }

        /**
         * The offline data and date are set directly on this instance; only the itinerary goes
         * into the arguments bundle.
         */
        fun newInstance(item: TripGuideInfo, lastUpdateDate: String) =
            LayoutTripGuideDetailFragment().apply {
                offlineTripFlightInfo = item
                this.lastUpdateDate = lastUpdateDate
                arguments = bundleOf("FlightInfoItinerary" to item.flightInfoItinerary)
            }
    }

    override fun initViewModel(viewModel: TripViewModel) {
        this.binding.viewModel = viewModel
        // Scoped to the activity, so other fragments of the same activity get this same instance;
        // it is handed on to CMSWebViewFragment.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        parentProgressBar = parentFragment?.view?.findViewById(R.id.tripInfoProgressBar)
        // The request starts before the adapter and observer exist; LiveData sends its latest
        // value when an observer is added, so an earlier result is still shown.
        initData()
        initAdapters()
        addRestApiObserver()
        addLoadingImageObserver()
        binding.btnReload.setOnSingleClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Decoded and started on attach, stopped on detach.
        loadingApng = ApngDrawable.decode(context.resources, R.raw.app_loading_ani)
        loadingApng.start()
    }

    override fun onDetach() {
        loadingApng.stop()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * on pause
     *
     */
    override fun onPause() {
        // Removes the TalkBack listener from MainActivity and turns its bottom menu bar behavior
        // back on; nothing happens under any other activity.
        removeTalkBackStateChangeListener()
        super.onPause()
    }

    /**
     * on click
     *
     * @param v View
     */
    override fun onClick(v: View) {
        if (v == binding.btnReload) {
            val fragment: TripInfoFragment? = this.parentFragment as? TripInfoFragment
            fragment?.let {
                // The parent resets its preview data first and then requests the flight info
                // again.
                it.initPreViewData()
                it.callFlightInfo()
            }
        }
    }


    /**
     * 토크백 리스너 삭제
     *
     */
    private fun removeTalkBackStateChangeListener() {
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            it.removeTalkBackStateChangeListener()
            it.setBottomMenuBarBehaviorEnable(true)
        }
    }

    /**
     * init data
     *
     */
    private fun initData() {
        // Uses the same key that both newInstance variants write; without it no guide request is
        // made.
        flightInfoItinerary = this.arguments?.getParcelable("FlightInfoItinerary")
        flightInfoItinerary?.let {
            context?.let { context ->
                viewModel.getTravelGuideList(context, it)
            }
        }
    }

    /**
     * add rest api observer
     *
     */
    private fun addRestApiObserver() {
        // In offline mode the list never comes from the view model, so no observer is added.
        if (!isOfflineMode()) {
            viewModel.travelGuideList.observe(viewLifecycleOwner, Observer {
                // Only the category list of the first element is used; a null or empty list hides
                // the recycler view and shows the empty-list layout instead.
                if (::tripGuideDetailAdapter.isInitialized && !it.isNullOrEmpty()) {
                    tripGuideDetailAdapter.addItems(it[0]?.travelGuideCategoryList)
                }
                binding.rootRecyclerView.visibleStatus(!it.isNullOrEmpty())
                binding.layoutNoListView.visibleStatus(it.isNullOrEmpty())

                // Runs after every emission, including empty ones.
                scrollToAnChoring()
            })
        }
    }

    /**
     * add loading image observer
     *
     */
    private fun addLoadingImageObserver() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // Both loading sources drive the same view, so whichever emits last sets its
            // visibility.
            parentProgressBar?.visibleStatus(it)
        })

        viewModel.getSearchLoading().observe(viewLifecycleOwner, Observer {
            parentProgressBar?.visibleStatus(it)
        })
    }

    /**
     * init adapters
     *
     */
    private fun initAdapters() {
        // The second argument tells the adapter whether it is showing offline data.
        tripGuideDetailAdapter = TripGuideDetailAdapter(object : OnClickTripGuideListener {
            override fun onTripGuideClick(item: TravelGuide) {
                val url = Constants.BASE_DOMAIN + item.linkUrl

                goToCMSWebView(url)

                // Event 335 is sent with the three codes joined by underscores, e.g. "A_B_C" for
                // category A, item B and guide C.
                pushQMEvent(335, "${item.categoryCode}_${item.categoryItemCode}_${item.travelGuideCode}")
            }

            override fun onTripGuideMealImageClick(targetImageInfo: TravelGuide?, imageList: List<TravelGuide>) {
                goToMealImageZoomView(targetImageInfo, imageList)
            }

        }, isOfflineMode())


        binding.rootRecyclerView.run {
            adapter = tripGuideDetailAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecorator(resources.getDrawable(R.drawable.separator_line_1dp)!!))
        }

        if (isOfflineMode()) {
            // Offline data is put into the adapter straight away, together with its last update
            // date.
            tripGuideDetailAdapter.addItems(offlineTripFlightInfo?.travelGuideResponse?.travelGuideCategoryList, lastUpdateDate)
        }
    }

    /**
     * scroll to an choring
     *
     */
    private fun scrollToAnChoring() {
        // Posted so it runs after layout, when the child views have measured heights; any
        // exception is caught and leaves the scroll position unchanged.
        binding.rootRecyclerView.post {
            try {
                // 두 번째 항목(D-Day)의 앵커 위치까지 높이를 합산해 해당 위치로 스크롤
                val viewHolder = binding.rootRecyclerView.findViewHolderForAdapterPosition(1)
                val dDayViewHolder = viewHolder as? TripGuideDetailAdapter.DDayViewHolder
                val titleTextViewHeight = if (viewHolder == null) 0 else dDayViewHolder?.binding?.lyTitle?.height
                val subTitleTextViewHeight = if (viewHolder == null) 0 else dDayViewHolder?.binding?.lySubTitle?.height
                val recyclerView = dDayViewHolder?.binding?.recyclerViewChild
                val adapter = recyclerView?.adapter as? TripGuideAfterAdapter
                // -1 when item 1 is not a laid-out DDayViewHolder or has no TripGuideAfterAdapter;
                // no scroll happens then.
                val anchoringPosition = adapter?.getAnchoringPosition() ?: -1
                if (anchoringPosition > -1) {
                    var totalSize = 0
                    // Example: title 40, subtitle 30 and the fixed 5 give 75; with anchor 2 and
                    // child rows of 100 and 120 the total is 295. Child rows that are not laid out
                    // add 0.
                    totalSize = totalSize + (titleTextViewHeight ?: 0) + (subTitleTextViewHeight ?: 0) + 5
                    for (i in 0..anchoringPosition - 1) {
                        recyclerView?.layoutManager?.findViewByPosition(i)?.let {
                            totalSize += it.height
                        }
                    }
                    val layoutManager = binding.rootRecyclerView?.layoutManager as? LinearLayoutManager
                    // A negative offset puts the top of item 1 that many pixels above the list
                    // top, which brings the anchored child row to the top.
                    layoutManager?.scrollToPositionWithOffset(1, -totalSize)
                }
            } catch (e: Exception) {
            }


        }
    }

    /**
     * go to cms web view
     *
     * @param url String?
     */
    private fun goToCMSWebView(url: String?) {
        if (null == url) {
            return
        }
        val fragment = CMSWebViewFragment()
        fragment.shared = shared
        // The web view reads its address from the "URL" argument.
        fragment.arguments = bundleOf("URL" to url)
        (activity as? BaseActivity<*, *>)?.navigate(fragment, false, Constants.AnimType.NONE, "CMSWeb")
    }

    /**
     * go to meal image zoom view
     *
     * @param targetImageInfo TravelGuide?
     * @param imageList List<TravelGuide>
     */
    private fun goToMealImageZoomView(targetImageInfo: TravelGuide?, imageList: List<TravelGuide>) {
        // The offline flag is passed on so the zoom popup uses the same mode as this list.
        val fragment = PopupMealImageZoomFragment.newInstance(targetImageInfo, imageList, isOfflineMode())
        (activity as? BaseActivity<*, *>)?.navigate(fragment, false, Constants.AnimType.NONE)
    }

    private fun isOfflineMode(): Boolean = offlineTripFlightInfo != null
}
