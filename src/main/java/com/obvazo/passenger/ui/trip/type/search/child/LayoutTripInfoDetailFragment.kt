package com.obvazo.passenger.ui.trip.type.search.child

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.trip.TripFlightInfo
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.listener.OnFlightInfoClickListener
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailArrivalTrafficAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailFlightServiceAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailLoungeAdapter
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.type.TripInfoFragment
import com.obvazo.passenger.ui.trip.type.search.TripInfoSearchFragment
import com.obvazo.passenger.ui.trip.type.search.TripInfoSearchResultFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setTextPartialBold
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable

/**
 * Shows one flight's detail in either the search-result layout or the normal layout, chosen by the
 * parent fragment.
 */
@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(TripViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    override val layoutResourceId: Int = R.layout.layout_tripinfo_detail
    private var shared: SharedViewModel? = null
    private var flightInfoItinerary: FlightInfoItinerary? = null
    private var offlineTripFlightInfo: TripFlightInfo? = null

    private var parentProgressBar: View? = null

    enum class LayoutKind { Search, Normal }

    // Search when hosted by the search result screen, otherwise Normal
    private val currentLayoutKind: LayoutKind by lazy {
        // Any parent other than the search result screen falls back to Normal. The value is fixed
        // on first read, so a later reparent does not change it.
        if (getParentFragment() is TripInfoSearchResultFragment) {
            LayoutKind.Search
        } else if (getParentFragment() is TripInfoFragment) {
            LayoutKind.Normal
        } else {
            LayoutKind.Normal
        }
    }

    private var resultServiceAdapter: FlightInfoDetailFlightServiceAdapter? = null
    private var resultLoungeAdapter: FlightInfoDetailLoungeAdapter? = null
    private var resultArrivalTrafficAdapter: FlightInfoDetailArrivalTrafficAdapter? = null

    var selectedDetailItemAtSearch: FlightDetailsList? = null

    private var isMealImageLoadingDone = false
    private var isPdfCheckDone = false

    private var lastUpdateDate: String = ""
    private var weatherArrivalDayStr: String = ""

    /**
     * Decoded and started in onAttach and stopped in onDetach; reading it before attach throws.
     */
    private lateinit var loadingApng: ApngDrawable

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        when (currentLayoutKind) {
            LayoutKind.Search -> initViewAtSearch()
            LayoutKind.Normal -> initViewAtNormal()
        }

        // Null when the parent has no view yet or its view lacks this id.
        parentProgressBar = parentFragment?.view?.findViewById(R.id.tripInfoProgressBar)

        addRestApiObserver()
        addLoadingImageObserver()
        addEventListener()

        initResultAdapters()
        setToggleAccessibility()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadingApng = ApngDrawable.decode(context.resources, R.raw.app_loading_ani).apply { start() }
    }

    override fun onDetach() {
        loadingApng.stop()
        super.onDetach()
    }

    /**
     * The TalkBack listener is added here and removed in onPause only for Normal, keeping the two
     * calls paired.
     */
    override fun onResume() {
        super.onResume()
        when (currentLayoutKind) {
            LayoutKind.Normal -> {
                addTalkBackStateChangeListener()
            }
            else -> {}
        }
    }

    override fun onPause() {
        when (currentLayoutKind) {
            LayoutKind.Normal -> {
                removeTalkBackStateChangeListener()
            }
            else -> {}
        }
        super.onPause()
    }

    /**
     * Does nothing unless hosted by MainActivity. Also re-enables the bottom menu bar behaviour
     * when the listener is removed.
     */
    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.apply {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    @Deprecated("여행가이드 검색 기능 사라짐")
    private fun initViewAtSearch() {
        initLayout(LayoutKind.Search)

        val items = mergeItemsAtSearch

        // The arrow and flight count appear only when there is more than one flight to pick from.
        binding.ivDownArrow.visibleStatus(items.size > 1)
        binding.labelFlightsCount.visibleStatus(items.size > 1)


        val size = items.size.toString()
        // The count is formatted into the text and also bolded, e.g. size "3" makes the "3" bold.
        binding.labelFlightsCount.setTextPartialBold(String.format(resources.getString(R.string.W011033), size), size)

        // The first flight is preselected. An empty list leaves the title and detail unfilled.
        selectedDetailItemAtSearch = mergeItemsAtSearch.firstOrNull()
        selectedDetailItemAtSearch?.let { item ->
            showSelectedFlightTitleAtSearch(item)
            showSelectedFlightItem(item)
        }

        if (mergeItemsAtSearch.size > 1) {
            // Inside apply, this is the sheet, so the fragment is captured here.
            val self = this@LayoutTripInfoDetailFragment
            binding.layoutSelectedFlightsAtSearch.setOnClickListener {
                FlightsListModalBottomSheet().apply {
                    val sheet = this
                    // Shows the flight picked in the sheet and closes it
                    addFlightItemClickListener(object : OnFlightInfoClickListener {
                        override fun onItemClick(item: FlightDetailsList) {
                            self.selectedDetailItemAtSearch = item
                            self.showSelectedFlightTitleAtSearch(item)
                            self.showSelectedFlightItem(item)
                            sheet.dismiss()
                        }
                    })
                    // Carries the selected flight's number, or null when none is selected.
                    arguments = bundleOf("flightNumber" to self.selectedDetailItemAtSearch?.flightNumber)
                    // Using the child manager ties the sheet to this fragment's lifecycle.
                    showTryCatch(self.childFragmentManager, "FlightsListModalBottomSheet")
                }
            }
        }
    }

    private fun initViewAtNormal() {
        initLayout(LayoutKind.Normal)
        initDetail()
        initDetailProgress(isOfflineMode())

        // Without this argument the itinerary detail is left unset.
        flightInfoItinerary = arguments?.getParcelable("FlightInfoItinerary")
        flightInfoItinerary?.let { itinerary ->
            setItineraryDetail(itinerary)
        }

        binding.btnOtherSearch.setOnClickListener {
            (activity as? BaseActivity)?.navigate(TripInfoSearchFragment(), false, Constants.AnimType.SLIDE_RIGHT_IN, tag)
            pushQMEvent(232, "My Trips_Trip Guide_Other Flight Search")
        }
    }

}
