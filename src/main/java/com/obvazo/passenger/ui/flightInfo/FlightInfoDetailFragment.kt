/*
 * Shows the detail screen for one flight, built from a parcelled flight record: header labels at
 * the top, then collapsible sections for departure airport and lounges, in-flight service,
 * entertainment, arrival transport and arrival weather. initView reads the "flightInfo" argument
 * that create stores, starts view-model requests in a main-thread coroutine, and registers
 * LiveData observers that fill the views. As each section's data arrives, its observer calls
 * setProgressBar, which hides that section's spinner and shows its toggle. Toggles behave as an
 * accordion: checking one unchecks the other four managed toggles, and onResume collapses them
 * all. Taps on the status label, the flight-type label and the "more" buttons open web pages,
 * using URLs or paths that earlier steps stored in the views' tags.
 */
package com.obvazo.passenger.ui.flightInfo

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PFlightInfo
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.databinding.FragmentFlightinfoDetailBinding
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.ui.base.BaseFragment
// until built: import com.obvazo.passenger.ui.trip.type.search.TripInfoSearchFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.AdobeAnalyticsTools
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.setLocalDate
import com.obvazo.passenger.util.getWeatherIcon
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Registers itself as both click listener and checked-change listener on its own views. onClick
 * and onCheckedChanged therefore tell the source apart by comparing the incoming view with views
 * looked up again inside binding.detail.
 */
class FlightInfoDetailFragment : BaseFragment<FlightInfoViewModel, FragmentFlightinfoDetailBinding>(FlightInfoViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The lounge and traffic adapters are assigned in initView and assigned again in
     * refreshFragmentData. The observers read these fields when data arrives, so they always write
     * to whichever adapter the field holds at that moment.
     */
    private lateinit var flightInfoLoungeAdapter: FlightInfoDetailLoungeAdapter
    private lateinit var flightInfoServiceAdapter: FlightInfoDetailFlightServiceAdapter
    private lateinit var flightInfoArrivalTrafficAdapter: FlightInfoDetailArrivalTrafficAdapter
    /**
     * Read by the searchFlightResult observer to pick the search result that matches this flight's
     * times. It is set from the arguments in initView and replaced in refreshFragmentData.
     */
    private var currentFlightInfo: PFlightInfo? = null


    override val layoutResourceId = R.layout.fragment_flightinfo_detail
    /**
     * Reloads the screen for another flight on a view that already exists. Unlike initView, it
     * requests data without checking update and registers no observers, so it depends on the
     * observers initView set up and must run after it. It builds new lounge and traffic adapters
     * but keeps the layout managers already attached to those RecyclerViews.
     */
    fun refreshFragmentData(flightInfo: PFlightInfo) {
        val flightUpdate = flightInfo.update ?: 0
        val departureAirport = flightInfo.departureAirport ?: ""
        val arrivalAirport = flightInfo.arrivalAirport ?: ""
        val departureDate = flightInfo.departureDate ?: ""
        val departureTime = flightInfo.departureTime ?: ""
        val arrivalDate = flightInfo.arrivalDate ?: ""
        val arrivalTime = flightInfo.arrivalTime ?: ""
        val carrierNumber = flightInfo.carrierNumber ?: ""
        val flightNumber = flightInfo.flightNumber ?: ""
        val aircraft = flightInfo.aircraft ?: ""
        val departureTerminal = flightInfo.departureTerminal ?: ""
        val arrivalTerminal = flightInfo.arrivalTerminal ?: ""

        // Labels for the three transport modes, passed into getArrivalAirportInfo. Here they are
        // read from the application's resources instead of the fragment's.
        val train = App.instance.resources.getString(R.string.W005151)
        val bus = App.instance.resources.getString(R.string.W003675)
        val taxi = App.instance.resources.getString(R.string.W003673)

        // Set before the requests below, so that the searchFlightResult observer matches incoming
        // results against the new flight instead of the previous one.
        currentFlightInfo = flightInfo
        // Captures this call's departureAirport, so a lounge tap opens the lounge page for the new
        // flight's departure airport.
        flightInfoLoungeAdapter = FlightInfoDetailLoungeAdapter(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.changeURL("/plan-your-travel/at-the-airport/lounge/$departureAirport")) }, true)
            }
        })
        // Installing a fresh adapter drops the lounges shown for the previous flight. The
        // departureAirportInfo observer then fills the new adapter.
        binding.detail.findViewById<RecyclerView>(R.id.recyclerView_departure).adapter = flightInfoLoungeAdapter
        flightInfoArrivalTrafficAdapter = FlightInfoDetailArrivalTrafficAdapter()
        binding.detail.findViewById<RecyclerView>(R.id.recyclerView_traffic).adapter = flightInfoArrivalTrafficAdapter

        // The six calls run in sequence on the main dispatcher that MainScope provides, and their
        // results come back through the LiveData observed in initView. getSeatCount takes the
        // carrier number as an Int, so "0017" becomes 17, while searchFlight and
        // getFlightServiceType receive the string unchanged. departureDate must be a string of
        // digits for toInt.
        MainScope().launch {
            viewModel.searchFlight("CITIES", departureAirport, arrivalAirport, departureDate.toInt(), carrierNumber)
            viewModel.getSeatCount("KE", carrierNumber.toInt(), departureAirport, arrivalAirport, departureDate.toInt())
            viewModel.getFlightServiceType(arrivalAirport, departureAirport, carrierNumber)
            viewModel.getDepartureAirportInfo(departureAirport)
            viewModel.getArrivalAirportInfo(arrivalAirport, train, bus, taxi)
            viewModel.getArrivalAirportWeather(arrivalAirport)
        }

        // Hides the back button inside the detail layout.
        binding.detail.findViewById<AppCompatButton>(R.id.btn_back).visibleGone()
        // Fills the header from the parcel right away, without waiting for any request.
        setFlightInfo(flightInfo)
        (binding.detail.findViewById<TextView>(R.id.label_arrival_weather)).text = setLocalDate(Date(System.currentTimeMillis()))

    }

    companion object {
        /**
         * Stores the record under "flightInfo", the key initView reads back. The Bundle is sized
         * for this single entry.
         */
        fun create(data: PFlightInfo): FlightInfoDetailFragment {
            val fragment = FlightInfoDetailFragment()
            val args = Bundle(1)
            args.putParcelable("flightInfo", data)

            fragment.arguments = args

            return fragment
        }

        /**
         * Returns a search fragment with no arguments.
         */
        // until built: fun createSearch(): TripInfoSearchFragment {
        // until built:     val fragmentSearch = TripInfoSearchFragment()
        // until built:     return fragmentSearch
        // until built: }
    }

    /**
     * Binds the view model to the layout's data-binding variable so the layout can read it
     * directly.
     */
    override fun initViewModel(viewModel: FlightInfoViewModel) {
        binding.viewModel = viewModel
    }

    /**
     * Set to true on the first onResume and never reset anywhere in this class.
     */
    var isInitialized: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Collapses the five managed sections each time the screen resumes. CompoundButton calls the
     * listener only when the checked state actually changes, so an open section passes through
     * onCheckedChanged with false, which hides its content and clears its title background. The
     * baggage toggle is not part of this reset.
     */
    override fun onResume() {
        super.onResume()

        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked = false
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked = false
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked = false
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked = false
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked = false



        isInitialized = true
    }

    /**
     * Reads the flight from the arguments, starts requests only when update is 0, wires the click
     * and toggle listeners, builds the three adapters and registers one observer per view-model
     * result. The observers are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    override fun initView() {
        // Returns null when the fragment was not created through create. In that case every field
        // below falls back to "" or 0.
        val flightInfo = arguments?.getParcelable<PFlightInfo>("flightInfo")
        currentFlightInfo = flightInfo

        val flightUpdate = flightInfo?.update ?: 0
        val departureAirport = flightInfo?.departureAirport ?: ""
        val arrivalAirport = flightInfo?.arrivalAirport ?: ""
        val departureDate = flightInfo?.departureDate ?: ""
        val departureTime = flightInfo?.departureTime ?: ""
        val arrivalDate = flightInfo?.arrivalDate ?: ""
        val arrivalTime = flightInfo?.arrivalTime ?: ""
        val carrierNumber = flightInfo?.carrierNumber ?: ""
        val flightNumber = flightInfo?.flightNumber ?: ""
        val aircraft = flightInfo?.aircraft ?: ""
        val departureTerminal = flightInfo?.departureTerminal ?: ""
        val arrivalTerminal = flightInfo?.arrivalTerminal ?: ""

        val train = resources.getString(R.string.W005151)
        val bus = resources.getString(R.string.W003675)
        val taxi = resources.getString(R.string.W003673)

        // Runs on the main dispatcher. The results come back through the observers registered
        // further down in this method.
        MainScope().launch {
            // A null or 0 update triggers all six requests; any other value, such as 1, triggers
            // none. Without requests, the sections show only what the view model's LiveData
            // already holds or produces later.
            if (flightUpdate == 0) {
                viewModel.searchFlight("CITIES", departureAirport, arrivalAirport, departureDate.toInt(), carrierNumber)
                viewModel.getSeatCount("KE", carrierNumber.toInt(), departureAirport, arrivalAirport, departureDate.toInt())
                viewModel.getFlightServiceType(arrivalAirport, departureAirport, carrierNumber)
                viewModel.getDepartureAirportInfo(departureAirport)
                viewModel.getArrivalAirportInfo(arrivalAirport, train, bus, taxi)
                viewModel.getArrivalAirportWeather(arrivalAirport)
            }
        }

        binding.detail.findViewById<AppCompatButton>(R.id.btn_back).visibleGone()
        setFlightInfo(flightInfo)
        (binding.detail.findViewById<TextView>(R.id.label_arrival_weather)).text = setLocalDate(Date(System.currentTimeMillis()))

        // Each section title row sends its taps to onClick, which flips that section's slide
        // toggle.
        binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_info_international_title).setOnClickListener(this)
        binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_service_title).setOnClickListener(this)
        binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_entertainment_title).setOnClickListener(this)
        // The controls that open pages or dialogs use setOnSingleClickListener, while the title
        // rows use setOnClickListener. onClick handles both kinds the same way.
        binding.detail.findViewById<ConstraintLayout>(R.id.btn_flight_entertainment_more).setOnSingleClickListener(this)
        binding.detail.findViewById<ConstraintLayout>(R.id.btn_more_morningCalm).setOnSingleClickListener(this)
        binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_traffic_title).setOnClickListener(this)
        binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_weather_title).setOnClickListener(this)
        binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_baggage_title).setOnClickListener(this)

        // label_status carries a flight-status URL in its tag, and label_flight2 carries a path in
        // its tag. onClick reads both tags.
        binding.detail.findViewById<TextView>(R.id.label_status).setOnSingleClickListener(this)
        binding.detail.findViewById<TextView>(R.id.label_flight2).setOnSingleClickListener(this)

        // All six toggles report to onCheckedChanged. That method handles the five it collapses
        // and expands.
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).setOnCheckedChangeListener(this)
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).setOnCheckedChangeListener(this)
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).setOnCheckedChangeListener(this)
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).setOnCheckedChangeListener(this)
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).setOnCheckedChangeListener(this)
        binding.detail.findViewById<ToggleButton>(R.id.btn_slide_baggage_service).setOnCheckedChangeListener(this)

        flightInfoLoungeAdapter = FlightInfoDetailLoungeAdapter(object : OnItemClickListener {
            // A lounge's "more": the departure airport's lounge page.
            override fun onItemClick(item: String) {
                navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.changeURL("/plan-your-travel/at-the-airport/lounge/$departureAirport")) }, true)
            }
        })
        // Each list uses a vertical LinearLayoutManager. refreshFragmentData replaces only the
        // adapters and keeps these managers.
        binding.detail.findViewById<RecyclerView>(R.id.recyclerView_departure).apply {
            adapter = flightInfoLoungeAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        flightInfoServiceAdapter = FlightInfoDetailFlightServiceAdapter(object : OnItemClickListener {
            // In-flight shopping: the duty-free page; the other services open nothing.
            override fun onItemClick(item: String) {
                if (item != "IN_FLIGHT_SHOPPING") return
                // The CMS web view is given WebViewFragment.shared and opened under the "CMSWeb"
                // tag. The page URL is built as
                // BASE_DOMAIN/<country>/<lang>/in-flight/onboard-service/dutyfree/overview.mbapp.
                val fragment = CMSWebViewFragment()
                fragment.shared = WebViewFragment.shared
                fragment.arguments = bundleOf("URL" to "${Constants.BASE_DOMAIN}/${HD_hcountry()}/${HD_hlang()}/in-flight/onboard-service/dutyfree/overview.mbapp", "Title" to resources.getString(R.string.W003574), "Type" to "flightInfo")
                navigate(fragment, true, "CMSWeb")
            }
        })
        binding.detail.findViewById<RecyclerView>(R.id.recyclerView_flightService).apply {
            adapter = flightInfoServiceAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        flightInfoArrivalTrafficAdapter = FlightInfoDetailArrivalTrafficAdapter()
        binding.detail.findViewById<RecyclerView>(R.id.recyclerView_traffic).apply {
            adapter = flightInfoArrivalTrafficAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }


        // Updates the status area from the live flight search. It uses the first result whose
        // departureTime and arrivalTime strings both equal the current flight's. For example,
        // times "0930" and "1405" must match exactly. With no match, the whole status layout is
        // hidden.
        viewModel.searchFlightResult.observe(viewLifecycleOwner, object : Observer<List<FlightDetailsList>?> {
            override fun onChanged(t: List<FlightDetailsList>?) {
                val flight = currentFlightInfo
                // When currentFlightInfo is null, both times are compared against "". Results that
                // carry blank times can still match in that case.
                val selectedItem: FlightDetailsList? = t?.firstOrNull { it.departureTime == (flight?.departureTime ?: "") && it.arrivalTime == (flight?.arrivalTime ?: "") }
                val dfParse = SimpleDateFormat("yyyyMMdd")
                if (selectedItem != null) {
                    // The status layout is shown only when setVisibleStatus returns true, which
                    // happens for the two delayed statuses. The status text and the tag are still
                    // updated in every case.
                    binding.detail.findViewById<ConstraintLayout>(R.id.layout_status).visibleStatus(setVisibleStatus(selectedItem))
                    binding.detail.findViewById<TextView>(R.id.label_status).text = setStatus(selectedItem.scheduleFlightUIInfoMsOutVo?.flightStatus)
                    // Rebuilds the status-page URL from the flight number and the departure date.
                    // The date is parsed as yyyyMMdd and then converted with convertDate(2, ...).
                    // Unlike setFlightInfo, this step has no try/catch.
                    binding.detail.findViewById<TextView>(R.id.label_status).tag = "${Constants.BASE_DOMAIN}/flight-status?flightNumber=${flight?.flightNumber ?: ""}&departureDate=${convertDate(2, dfParse.parse(flight?.departureDate ?: ""))}"
                } else {
                    binding.detail.findViewById<ConstraintLayout>(R.id.layout_status).visibleGone()
                }
            }
        })

        // Shows the flight-type name returned by the view model, underlined to mark it as a link.
        // Assigning paintFlags replaces all existing flags with the underline flag alone.
        viewModel.codeValueType.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val codeNm = it.codeNm
                binding.detail.findViewById<TextView>(R.id.label_flight2).text = codeNm
                binding.detail.findViewById<TextView>(R.id.label_flight2).paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        })

        // Stores codeNm in label_flight2's tag, which onClick uses as a URL path. It then reveals
        // the label and hides pBar_flightInfo, the same spinner that TYPE1 also hides.
        viewModel.codeValueInfo.observe(viewLifecycleOwner, Observer {
            val item = it?.codeNm
            binding.detail.findViewById<TextView>(R.id.label_flight2).tag = item
            binding.detail.findViewById<TextView>(R.id.label_flight2).visible()
            binding.detail.findViewById<ProgressBar>(R.id.pBar_flightInfo).visibleGone()

        })

        // A non-empty title counts as success. Success shows the data block; failure shows the
        // no-data label. The check-in rows and the lounge divider are each shown only when their
        // own field is non-empty.
        viewModel.departureAirportInfo.observe(viewLifecycleOwner, Observer {
            val dataSuccess = it?.title.isNullOrEmpty().not()
            binding.detail.findViewById<ConstraintLayout>(R.id.layout_departureAirportInfo_dataO).visibleStatus(dataSuccess)
            binding.detail.findViewById<TextView>(R.id.label_departureAirportInfo_dataX).visibleStatus(dataSuccess.not())
            if (it != null && dataSuccess) {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_DA_checkIn_location).visibleStatus(it.checkIn_location.isNullOrEmpty().not())
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_DA_checkIn_time).visibleStatus(it.checkIn_time.isNullOrEmpty().not())
                binding.detail.findViewById<View>(R.id.view_departureAirport).visibleStatus(it.loungeList.isNullOrEmpty().not())

                binding.detail.findViewById<TextView>(R.id.label_flight_info_international_title).text = it.title
                binding.detail.findViewById<TextView>(R.id.label_location).text = it.checkIn_location
                binding.detail.findViewById<TextView>(R.id.label_time).text = it.checkIn_time
                // Adds the lounges to the adapter the field holds at this moment.
                flightInfoLoungeAdapter.addItems(it.loungeList)
            }

            // Runs even for null or empty data, so the spinner always ends and the toggle appears.
            setProgressBar(Constants.FLIGHTINFO.TYPE1)
        })

        // Chains two requests: a service-type result triggers getFlightServiceData, and that
        // result arrives at the flightServiceData observer below.
        viewModel.flightServiceType.observe(viewLifecycleOwner, Observer {
            viewModel.getFlightServiceData(it)
        })

        // Hands the service list to the adapter and ends the spinner. The "no service" label is
        // shown when the list is null or empty.
        viewModel.flightServiceData.observe(viewLifecycleOwner, Observer {
            flightInfoServiceAdapter.setItems(it)
            setProgressBar(Constants.FLIGHTINFO.TYPE2)
            (binding.detail.findViewById<TextView>(R.id.label_flightService_no)).visibleStatus(it.isNullOrEmpty())

        })

        // The sky-program block is shown only when the data is non-null and str1, str2 and str3
        // are all non-empty. str3 becomes the tag of the "more" button, which onClick opens as a
        // URL.
        viewModel.entertainment.observe(viewLifecycleOwner, Observer {
            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flightEntertainment_skyProgram).visibleStatus((it == null || it.str1.isEmpty() || it.str2.isEmpty() || it.str3.isEmpty()).not())
            it?.let { data ->
                binding.detail.findViewById<TextView>(R.id.label_entertainment_text).text = data.str1
                binding.detail.findViewById<TextView>(R.id.label_entertainment_subtext).text = data.str2
                binding.detail.findViewById<ConstraintLayout>(R.id.btn_flight_entertainment_more).tag = data.str3
            }

            setProgressBar(Constants.FLIGHTINFO.TYPE3)
        })

        // The arrival airport's name titles the traffic section. An empty or null name shows the
        // no-data label instead of the data block.
        viewModel.lbArrivalAirportInfoAirportName.observe(viewLifecycleOwner, Observer {
            binding.detail.findViewById<TextView>(R.id.label_flight_arrival_traffic_title).text = it
            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flightArrivalTraffic_dataO).visibleStatus(it.isNullOrEmpty().not())
            binding.detail.findViewById<TextView>(R.id.label_flightArrivalTraffic_dataX).visibleStatus(it.isNullOrEmpty())
        })

        // Appends the transport items only when the list is non-empty. The spinner ends in every
        // case.
        viewModel.arrivalTransportation.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty().not()) {
                flightInfoArrivalTrafficAdapter.addItems(it)

            }

            setProgressBar(Constants.FLIGHTINFO.TYPE4)
        })

        // Fills three rows (today, tomorrow, the day after) from entries 0, 1 and 2. In each row
        // the first label shows maxTemp and the second shows "/ " plus minTemp, so a row reads
        // like "28℃" "/ 19℃". A null or empty list shows the no-data label instead.
        viewModel.arrivalWeather.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                binding.detail.findViewById<ImageView>(R.id.img_today).setImageResource(getWeatherIcon(it[0].icon))
                binding.detail.findViewById<TextView>(R.id.label_today_min).text = "${it[0].maxTemp}℃"
                binding.detail.findViewById<TextView>(R.id.label_today_max).text = "/ ${it[0].minTemp}℃"
                binding.detail.findViewById<ImageView>(R.id.img_tomorrow).setImageResource(getWeatherIcon(it[1].icon))
                binding.detail.findViewById<TextView>(R.id.label_tomorrow_min).text = "${it[1].maxTemp}℃"
                binding.detail.findViewById<TextView>(R.id.label_tomorrow_max).text = "/ ${it[1].minTemp}℃"
                binding.detail.findViewById<ImageView>(R.id.img_after_tomorrow).setImageResource(getWeatherIcon(it[2].icon))
                binding.detail.findViewById<TextView>(R.id.label_after_tomorrow_min).text = "${it[2].maxTemp}℃"
                binding.detail.findViewById<TextView>(R.id.label_after_tomorrow_max).text = "/ ${it[2].minTemp}℃"
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flightArrivalWeather_dataO).visibleStatus(true)
                binding.detail.findViewById<TextView>(R.id.label_flightArrivalWeather_dataX).visibleStatus(false)
            } else {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flightArrivalWeather_dataO).visibleStatus(false)
                binding.detail.findViewById<TextView>(R.id.label_flightArrivalWeather_dataX).visibleStatus(true)
            }

            setProgressBar(Constants.FLIGHTINFO.TYPE5)
        })
    }

    /**
     * when compares the tapped view against each looked-up view. Each branch reads its data from
     * view tags that setFlightInfo or the observers wrote earlier.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.detail.findViewById<TextView>(R.id.label_status) -> {
                // The tag holds the status URL built in setFlightInfo or in the search observer.
                // It is "" when building the URL failed.
                val url = binding.detail.findViewById<TextView>(R.id.label_status).tag.toString()
                val fragment = CMSWebViewFragment()
                fragment.shared = WebViewFragment.shared
                fragment.arguments = bundleOf("URL" to url, "Title" to resources.getString(R.string.W003019), "Type" to "flightInfo")
                navigate(fragment, true, "CMSWeb")
            }
            binding.detail.findViewById<TextView>(R.id.label_flight2) -> {
                val country = HD_hcountry()
                val lang = HD_hlang()
                // Joins country, language and the tag's path. A tag "/a/b" gives
                // "/<country>/<lang>/a/b", which is then appended to BASE_DOMAIN. The page opens
                // only if the tag has been set by the codeValueInfo observer.
                val baseUrl = "/${country}/${lang}${binding.detail.findViewById<TextView>(R.id.label_flight2).tag}"

                if (binding.detail.findViewById<TextView>(R.id.label_flight2).tag != null) {
                    val fragment = CMSWebViewFragment()
                    fragment.shared = WebViewFragment.shared
                    fragment.arguments = bundleOf("URL" to Constants.BASE_DOMAIN + baseUrl, "Title" to resources.getString(R.string.W003573), "Type" to "flightInfo")
                    navigate(fragment, true, "CMSWeb")
                }
            }

            // The toggle becomes visible only after setProgressBar runs for its section. Until
            // then, title taps do nothing, so a section cannot be opened while it is still
            // loading.
            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_info_international_title) -> {
                if (binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).visibility == View.VISIBLE)
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked = !binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked
            }

            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_service_title) -> {
                if (binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).visibility == View.VISIBLE)
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked = !binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked
            }

            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_entertainment_title) -> {
                if (binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).visibility == View.VISIBLE)
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked = !binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked
            }

            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_traffic_title) -> {
                if (binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).visibility == View.VISIBLE)
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked = !binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked
            }

            binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_weather_title) -> {
                if (binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).visibility == View.VISIBLE)
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked = !binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked
            }


            // The tag stays null until the entertainment observer stores str3, so taps before that
            // do nothing. A successful tap opens the page and also records an analytics action.
            binding.detail.findViewById<ConstraintLayout>(R.id.btn_flight_entertainment_more) -> {

                val url = binding.detail.findViewById<ConstraintLayout>(R.id.btn_flight_entertainment_more).tag?.toString()

                url?.let {
                    val fragment = WebViewFragment()
                    fragment.arguments = bundleOf("URL" to KEScript.changeURL(it), "Title" to resources.getString(R.string.W003668), "Type" to "flightInfo")
                    navigate(fragment, true)
                    AdobeAnalyticsTools.trackAction("Trip Info-Itinerary Details", "Entertainment_Sky program")
                }
            }

            // Shows a confirmation dialog. The first lambda opens an external membership page
            // through an ACTION_VIEW intent; the second lambda does nothing.
            binding.detail.findViewById<ConstraintLayout>(R.id.btn_more_morningCalm) -> {
                requireContext().createCommonAlertDialog(resources.getString(R.string.W010095),
                        {
                            requireActivity().startActivity(
                                    Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://membership.example")
                                    )
                            )
                        }, {}, resources.getString(R.string.W010094)).show()
            }
        }
    }

    /**
     * Turns the toggles into an accordion. Checking one shows its content, applies the active
     * background, and unchecks the other four. Each of those unchecks calls this method again with
     * false, which hides that section. The false path sets no other toggle, so the recursion stops
     * after one level. Example: with international open, checking service closes international
     * through a nested call.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val activeBackground = R.drawable.border_8_top_tr_black26
        // Passing 0 to setBackgroundResource removes the background, which returns a closed title
        // row to its plain look.
        val unActiveBackground = 0
        when (buttonView) {
            // 국제선
            binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international) -> {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_info_international_sub).visibleStatus(isChecked)
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_info_international_title).setBackgroundResource(if (isChecked) activeBackground else unActiveBackground)
                if (isChecked) {
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked = false
                }
            }
            // 기내식 및 서비스
            binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service) -> {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_service_sub).visibleStatus(isChecked)
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_service_title).setBackgroundResource(if (isChecked) activeBackground else unActiveBackground)
                if (isChecked) {
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked = false
                }
            }
            // 엔터테인먼트
            binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment) -> {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_entertainment_sub).visibleStatus(isChecked)
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_entertainment_title).setBackgroundResource(if (isChecked) activeBackground else unActiveBackground)
                if (isChecked) {
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked = false
                }
            }
            // 도착지 교통정보
            binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic) -> {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_traffic_sub).visibleStatus(isChecked)
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_traffic_title).setBackgroundResource(if (isChecked) activeBackground else unActiveBackground)
                if (isChecked) {
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).isChecked = false
                }
            }
            // 도착지 날씨예보
            binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather) -> {
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_weather_sub).visibleStatus(isChecked)
                binding.detail.findViewById<ConstraintLayout>(R.id.layout_flight_arrival_weather_title).setBackgroundResource(if (isChecked) activeBackground else unActiveBackground)
                if (isChecked) {
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).isChecked = false
                    binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).isChecked = false
                }
            }
        }
    }

    /**
     * Fills the header from the parcel. Each derived value is wrapped in its own try/catch, so one
     * bad field leaves only its own label as "" and does not stop the others.
     */
    private fun setFlightInfo(item: PFlightInfo?) {
        binding.detail.findViewById<TextView>(R.id.label_status).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Date and time are concatenated before parsing, for example an 8-digit yyyyMMdd date plus
        // a 4-digit HHmm time. A null record yields "nullnull", which fails to parse, so the label
        // becomes "".
        val dfParse = SimpleDateFormat("yyyyMMddHHmm")
        val dfParseUntilDay = SimpleDateFormat("yyyyMMdd")

        binding.detail.findViewById<TextView>(R.id.label_status).text = try {
            setStatus(item?.flightStatus)
        } catch (e: Exception) {
            ""
        }

        // With a null departureDate, parse throws, and the tag becomes "". onClick then opens that
        // empty URL.
        binding.detail.findViewById<TextView>(R.id.label_status).tag = try {
            "${Constants.BASE_DOMAIN}/flight-status?flightNumber=${item?.flightNumber}&departureDate=${convertDate(2, dfParseUntilDay.parse(item?.departureDate))}"
        } catch (e: Exception) {
            ""
        }

        // A non-empty carrier number is shown with the "KE" prefix, so "0017" becomes "KE0017".
        // Otherwise the label falls back to flightNumber, or to "" when that is null too.
        binding.detail.findViewById<TextView>(R.id.label_flight1).text = try {
            (if (item?.carrierNumber.isNullOrEmpty().not()) "KE" + item?.carrierNumber else item?.flightNumber) ?: ""
        } catch (e: Exception) {
            ""
        }

        binding.detail.findViewById<TextView>(R.id.label_departure_code).text = item?.departureAirport ?: ""

        // Looks up the airport's display name for the current language, keyed by the airport code.
        binding.detail.findViewById<TextView>(R.id.label_departure_name).text = try {
            RealmManager.getAirportName(HD_hlang(), item?.departureAirport ?: "")
        } catch (e: Exception) {
            ""
        }

        binding.detail.findViewById<TextView>(R.id.label_departure_time).text = try {
            setLocalDate(dfParse.parse("${item?.departureDate}${item?.departureTime}"))
        } catch (e: Exception) {
            ""
        }

        // A missing terminal is shown as "-" after the terminal label.
        binding.detail.findViewById<TextView>(R.id.label_departure_terminal).text = try {
            "${binding.detail.resources.getString(R.string.W002371)} ${item?.departureTerminal ?: "-"}"
        } catch (e: Exception) {
            ""
        }

        binding.detail.findViewById<TextView>(R.id.label_arrival_code).text = item?.arrivalAirport ?: ""

        binding.detail.findViewById<TextView>(R.id.label_arrival_name).text = try {
            RealmManager.getAirportName(HD_hlang(), item?.arrivalAirport
                    ?: "")
        } catch (e: Exception) {
            ""
        }

        binding.detail.findViewById<TextView>(R.id.label_arrival_time).text = try {
            setLocalDate(dfParse.parse("${item?.arrivalDate}${item?.arrivalTime}"))
        } catch (e: Exception) {
            ""
        }

        // The arrival terminal repeats the departure terminal's format, but without a try/catch.
        binding.detail.findViewById<TextView>(R.id.label_arrival_terminal).text = "${binding.detail.resources.getString(R.string.W002371)} ${item?.arrivalTerminal ?: "-"}"
    }

    /**
     * Maps each section constant to its spinner and toggle. Showing the toggle also enables the
     * title-row taps in onClick. An unknown type changes nothing.
     */
    private fun setProgressBar(type: Int) {
        when (type) {
            Constants.FLIGHTINFO.TYPE1 -> {
                binding.detail.findViewById<ProgressBar>(R.id.pBar_flightInfo).visibleGone()
                binding.detail.findViewById<ToggleButton>(R.id.btn_slide_international).visible()
            }
            Constants.FLIGHTINFO.TYPE2 -> {
                binding.detail.findViewById<ProgressBar>(R.id.pBar_flightService).visibleGone()
                binding.detail.findViewById<ToggleButton>(R.id.btn_slide_flight_service).visible()
            }
            Constants.FLIGHTINFO.TYPE3 -> {
                binding.detail.findViewById<ProgressBar>(R.id.pBar_flightEntertainment).visibleGone()
                binding.detail.findViewById<ToggleButton>(R.id.btn_slide_entertainment).visible()
            }
            Constants.FLIGHTINFO.TYPE4 -> {
                binding.detail.findViewById<ProgressBar>(R.id.pBar_arrivalTraffic).visibleGone()
                binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_traffic).visible()
            }
            Constants.FLIGHTINFO.TYPE5 -> {
                binding.detail.findViewById<ProgressBar>(R.id.pBar_arrivalWeather).visibleGone()
                binding.detail.findViewById<ToggleButton>(R.id.btn_slide_arrival_weather).visible()
            }
        }
    }

    /**
     * Turns a status code into display text. cancelled and cancel-code-due-to-heavydla share one
     * string, and both delayed codes share another. Null or unknown codes give "".
     */
    private fun setStatus(code: String?): String {
        val result = when (code) {
            null -> ""
            "cancelled" -> resources.getString(R.string.W006501)
            "delayed-arrival" -> resources.getString(R.string.W006504)
            "delayed-departure" -> resources.getString(R.string.W006504)
            "diverted" -> resources.getString(R.string.W006500)
            "cancel-code-due-to-heavydla" -> resources.getString(R.string.W006501)
            "rampreturned" -> resources.getString(R.string.W006503)
            else -> {
                ""
            }
        }

        return result
    }

    /**
     * Returns true only for delayed-arrival and delayed-departure. The search observer uses this
     * result to decide whether the status layout is shown.
     */
    private fun setVisibleStatus(item: FlightDetailsList): Boolean {
        var status = false
        when (item.scheduleFlightUIInfoMsOutVo?.flightStatus) {
            null -> status = false
            "cancelled" -> status = false
            "delayed-arrival" -> status = true
            "delayed-departure" -> status = true
            "diverted" -> status = false
            "cancel-code-due-to-heavydla" -> status = false
            "rampreturned" -> status = false
            else -> {
                status = false
            }
        }

        return status
    }
}
