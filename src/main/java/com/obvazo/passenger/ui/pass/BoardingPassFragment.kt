/*
 * Shows a user's stored boarding passes in a horizontal pager, filtered by the fragment arguments,
 * and keeps the detail panel below the pager in step with the selected page. onResume reads passes
 * from the local Realm store through loadData and passes them to addBoardingPassList, which fills
 * the adapter and renders the current card with setBoardingPass. It then raises screen brightness
 * and lets updateIfNeeded ask the server to refresh passes, one request per orderId group. Lounge
 * details are requested per page position through the view model and cached in loungeInfoMap.
 * Sharing goes through a bottom sheet that calls back into this fragment, and the integer "type"
 * argument controls filtering, refresh, sharing and offline mode (0).
 */
package com.obvazo.passenger.ui.pass

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonElement
import com.obvazo.passenger.R
import com.obvazo.passenger.data.BoardingPassRequest
import com.obvazo.passenger.data.BoardingPassRequestForSCI
import com.obvazo.passenger.data.BoardingPassRequestTraveler
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.data.parcel.ShareResult
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.actualLocalDepartureDate
import com.obvazo.passenger.data.realm.isDepartureTimeDelayed
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge
import com.obvazo.passenger.data.rest.etc.SamsungPayType
import com.obvazo.passenger.databinding.FragmentBoardingpassBinding
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.listener.OnClick4Listener
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.offline.OfflineActivity
import com.obvazo.passenger.ui.pass.share.BottomSheetClickListener
import com.obvazo.passenger.ui.pass.share.SendShareLinkResultListener
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.*
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.jsoup.Jsoup
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Handles clicks for the close and back buttons and receives the share bottom sheet's callbacks.
 * The detail panel is one set of views bound to the whole fragment, not to a page, so every render
 * must set or clear every view and listener it uses.
 */
class BoardingPassFragment : BaseFragment<TripViewModel, FragmentBoardingpassBinding>(TripViewModel::class.java), View.OnClickListener, BottomSheetClickListener {
    /**
     * Window attributes captured in initView; onResume and onPause change screenBrightness on them
     * and write them back to the window.
     */
    private lateinit var params: WindowManager.LayoutParams
    private lateinit var mBoardingAdapter: BoardingPassAdapter
    private lateinit var shared: SharedViewModel
    /**
     * Brightness saved in onResume before it is raised, and restored in onPause.
     */
    private var brightness = 0f
    /**
     * Computed once in initView from the type and the first stored pass and not recomputed later
     * in this class; it chooses between the server refresh path and the local-only path in
     * updateIfNeeded.
     */
    private var needUpdate = false
    /**
     * When true, closing the screen clears the host activity's isBoardingPass flag, and the
     * no-data dialog uses a different message.
     */
    private var isShake = false
    /**
     * When true, onDestroyView asks WebViewFragment to update its token.
     */
    private var retryTokenUpdate = false
    /**
     * Holds the refresh requests started by loadBoardingPass; onDestroy clears it so pending
     * requests are disposed.
     */
    private lateinit var compositeDisposable : CompositeDisposable
    /**
     * Set once the no-data dialog has been shown, so later calls do not open a second dialog.
     */
    private var isLoading: Boolean = false

    override val layoutResourceId: Int get() = R.layout.fragment_boardingpass
    /**
     * The shared view model is scoped to the activity, so its login token, wallet availability and
     * change flags are the same instances other screens use.
     */
    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel

        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        params = requireActivity().window.attributes
        // isNeedUpdate already calls loadData, which reads the arguments and the Realm store, so
        // the arguments must be set before the view is built.
        needUpdate = isNeedUpdate(arguments?.getInt("type"))
        isShake = arguments?.getBoolean("isShake") ?: false
        retryTokenUpdate = arguments?.getBoolean("retryTokenUpdate") ?: false
        compositeDisposable = CompositeDisposable()
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root layout, so touches never reach views
        // behind this fragment.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }
        // The adapter's listener opens the enlarged barcode screen and starts lounge lookups;
        // needUpdate and the type are passed to the adapter as well.
        mBoardingAdapter = BoardingPassAdapter(
            object : OnClick4Listener {
                override fun onClick(barcode: String, name: String, date: String, flightNumber: String) {
                    // The expanded view receives only the four values passed to onClick, not the
                    // pass model.
                    BoardingPassExpandFragment().also {
                        it.arguments = bundleOf(
                            "barcode" to barcode,
                            "name" to name,
                            "date" to date,
                            "flightNumber" to flightNumber
                        )
                    }.run { this@BoardingPassFragment.navigate(this, true) }
                }

                override fun onRequestAirportBranchLounge(item: DeviceBoardingPassModel, adapterPosition: Int) {
                    // Matches on the upper-cased text in a fixed order, so the first keyword found
                    // wins; for example "prestige first" upper-cases to "PRESTIGE FIRST", contains
                    // "FIRST", and gives "first". Text matching none of the keywords gives
                    // "lounge".
                    val loungeService =
                        if (item.loungeService.toUpperCase(Locale.ROOT).contains("FIRST")) "first"
                        else if (item.loungeService.toUpperCase(Locale.ROOT).contains("PRESTIGE")) "prestige"
                        else if (item.loungeService.toUpperCase(Locale.ROOT).contains("MILER")) "miler"
                        else "lounge"

                    // The view model takes the domestic flag as the string "Y" or "N", derived
                    // from the two airport codes.
                    val domsticYN = if (checkDomestic(item.departureAirport, item.arrivalAirport)) "Y" else "N"
                    viewModel.getAirportBranchLounge(
                         loungeType = loungeService
                        , isDomestic = domsticYN
                        , langCd = HD_hlang()
                        , departureAirportCode = item.departureAirport
                        , adapterPosition = adapterPosition
                    )
                }
            }, needUpdate, arguments?.getInt("type")
        )
        binding.viewPager2.adapter = mBoardingAdapter
        // The mediator creates one tab per adapter item; each tab gets an inflated dot view and a
        // content description made of the airline code and the flight number formatted by
        // setThreeDigit.
        TabLayoutMediator(binding.indicator, binding.viewPager2) { tab, position ->
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.view_indicator, null, false)
            tab.customView = view
            mBoardingAdapter.list.getOrNull(position)?.let { element ->
                tab.contentDescription = element.airlineCode + setThreeDigit(element.flightNumber)
            }
        }.attach()

        // Selecting a tab swaps its dot image, then adjustTabs decides which dots past the eighth
        // are shown.
        binding.indicator.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val dot = tab?.customView?.findViewById<ImageView>(R.id.imageView)
                dot?.setImageResource(R.drawable.dot_selected_padding)
                adjustTabs()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val dot = tab?.customView?.findViewById<ImageView>(R.id.imageView)
                dot?.setImageResource(R.drawable.dot_default_padding)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // With clipping off, the 16 dp side padding lets neighbouring cards show at the edges, the
        // 8 dp MarginPageTransformer keeps a gap between them, and offscreenPageLimit 1 keeps one
        // page on each side bound.
        binding.viewPager2.run {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 1
            setPaddings(left = 16.dp.toInt(), right = 16.dp.toInt())
            setPageTransformer(MarginPageTransformer(8.dp.toInt()))
        }

        binding.viewPager2.getRecyclerView()?.let { it.enforceSingleScrollDirection() }

        // Without an item, isBoardingShareVisible returns true for types 1, 5, 7 and 8, so the
        // wallet observers are registered only for those types.
        if (isBoardingShareVisible(this.getType())) {

            // Each non-null value is appended as the cdata fragment of the wallet URL. The card id
            // depends on setDebugType of the base domain: "WWW" and "STGT" use one id, every other
            // domain uses the other.
            viewModel.samsungWalletCDATA.observe(viewLifecycleOwner, {
                if (it != null) {
                    val PayNowID = if (setDebugType(Constants.BASE_DOMAIN) == "WWW" || setDebugType(Constants.BASE_DOMAIN) == "STGT") "CARD_ID_PLACEHOLDER_PROD" else "CARD_ID_PLACEHOLDER_DEV"
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://api-card.walletsvc.samsung.com/wlt/PARTNER_CODE_PLACEHOLDER/$PayNowID#Clip?cdata=$it"))
                    // For device country "kr" or "us" (compared in lower case) the URL opens at
                    // once; in any other country a dialog asks first, with StartActivityAction on
                    // confirm and NoOpAction on cancel.
                    if (HD_hcountry().lowercase(Locale.ROOT) in listOf("kr", "us")) {
                        activity?.let {
                            it.startActivityTryCatch(intent)
                        }
                    } else {
                        context?.let { context ->
                            context.createCommonAlertDialog(
                                resources.getString(R.string.W010830).toString()
                                , StartActivityAction(this@BoardingPassFragment, intent)
                                , NoOpAction
                                , resources.getString(R.string.W010829).toString()
                            )?.show()
                        }
                    }
                }
            })

            // Stores the availability result in samsungPayType, which getWalletVisible and the
            // share parcels read later. When no current pass exists, visibility falls back to
            // availability alone, and an impression is logged only when the button is shown.
            shared.availableSamsungWallet.observe(viewLifecycleOwner, {
                if (it != null) {
                    samsungPayType = it
                    val boardingPass = mBoardingAdapter.getItemAt()
                    val walletStatus = boardingPass?.let { getWalletVisible(it) } ?: samsungPayType.available
                    binding.lyBoardingSamsungwallet.visibleStatus(walletStatus)
                    binding.lyBoardingSamsungwallet.setMargins(0.dp.toInt(), 0, 8.dp.toInt(), 0)
                    if (walletStatus) viewModel.impressionSamsungWallet()
                }
            })

            // Starts the device check whose result arrives through the availableSamsungWallet
            // observer registered above.
            shared.getSamsungWalletDeviceCheck()
        }

        // The KaKaoTalk row is shown only when the device country is exactly "kr"; it is hidden
        // for every other value.
        if (HD_hcountry() == "kr") {
            binding.lyBoardingKakaotalk.visibleStatus(true)
            binding.lyBoardingKakaotalk.setMargins(0.dp.toInt(), 0, 8.dp.toInt(), 0)
        } else {
            binding.lyBoardingKakaotalk.visibleStatus(false)
        }

        // Each share button opens the same bottom sheet through boardingShare, with a different
        // channel pre-selected.
        binding.lyBoardingSamsungwallet.setOnSingleClickListener{
            Timber.d("onClick() lyBoardingSamsungwallet")
            boardingShare(ChannelType.SamsungWallet)
        }

        binding.lyBoardingKakaotalk.setOnSingleClickListener{
            Timber.d("onClick() lyBoardingKakaotalk")
            boardingShare(ChannelType.KaKaoTalk)
        }

        binding.lyBoardingDownload.setOnSingleClickListener{
            Timber.d("onClick() lyBoardingDownload")
            boardingShare(ChannelType.ImageDownload)
        }

        binding.btnClose.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        // Registered here and unregistered in onDestroyView, so the callback never runs against a
        // destroyed binding.
        binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
        ViewCompat.setAccessibilityDelegate(binding.layoutSlide, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {    // TalkBack 돋보기로 선택한 뷰 객체가 포커스 되었을 때 받은 이벤트 처리
                    binding.imgTooltip.visibleGone()
                    binding.layoutTooltip.visibleGone()
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        // Offsets are in pixels: the spinner starts at 700 px and ends at 900 px from the top,
        // with scaling enabled.
        binding.refresh.setProgressViewOffset(true, 700, 900)
        // A pull-to-refresh runs the same path as onResume, so the refresh path is used only when
        // needUpdate is true.
        binding.refresh.setOnRefreshListener {
            updateIfNeeded()
            pushQMEvent(335, "My Trips_Boarding Pass_Pull to Refresh")
        }

        // Registered once per view, with viewLifecycleOwner as owner, so it stops when the view is
        // destroyed.
        addObserverWhenChangeBoardingPassOnWeb()

        FuncAccessibility.setAccessibilityFocus(binding.title)
    }

    /**
     * Dots 0 to 7 are always shown. Of the tabs from index 8 on, only one is shown: the selected
     * one if it is among them, otherwise the first of them. For example, with 11 passes, selecting
     * tab 10 shows dots 0–7 plus 10, and selecting tab 3 shows dots 0–7 plus 8.
     */
    private fun adjustTabs(){
        for (i in 0 until 8) { //default show 8 tabView
            binding.indicator.getTabAt(i)?.customView?.visible()
        }

        val lastTabList = ArrayList<TabLayout.Tab>()
        for (i in 8 until binding.indicator.tabCount) {
            binding.indicator.getTabAt(i)?.let {
                lastTabList.add(it)
            }
        }

        if (lastTabList.any{ it.isSelected })
            lastTabList.forEach{
                it.customView?.visibleStatus(it.isSelected)
            }
        else
            lastTabList.forEachIndexed { index, it ->
                it.customView?.visibleStatus(index == 0)
            }
    }

    /**
     * Does nothing when the adapter has no current item. Otherwise the sheet receives the current
     * adapter position and link parcels for every pass in the list, built with type 9.
     */
    private fun boardingShare(initChannelType : ChannelType){
        val boardingPass = mBoardingAdapter.getItemAt()
        boardingPass?.also {
            val dataList = getBoardingPassLinkList(it,9)
            BoardingPassShareBottomSheet.newInstance(mBoardingAdapter.position,dataList, initChannelType).showTryCatch(childFragmentManager, "BoardingPassShareBottomSheet")
        }

    }

    /**
     * Builds one parcel per pass in the adapter, not only for the given item, so the sheet can
     * offer each traveler. For a pass with passengerTypeCode "INF" the invitee is the accompanying
     * traveler's id instead of the pass's own traveler id. The wallet flag and samsungPayType are
     * captured as they are at call time, and a null sdsServiceProvider becomes "".
     */
    private fun getBoardingPassLinkList(item: com.obvazo.passenger.data.realm.DeviceBoardingPassModel, type: Int): ArrayList<BoardingPassLinkParcel> {
        val dataList = ArrayList<BoardingPassLinkParcel>()
        mBoardingAdapter.list.forEach {
            val walletStatus = getWalletVisible(it)
            val invitee = if(it.passengerTypeCode.equals("INF")) it.accompanyingTravelerId else it.travelerId
            val sdsServiceProvider = it.sdsServiceProvider ?: ""
            dataList.add(BoardingPassLinkParcel(type, it.orderId, it.journeyElementId, invitee, it.firstName, it.middleName, it.lastName, it.flightNumber,
                it.departureDateTime.run{ dateFormat_YYYYMMdd?.format(this) }, it.departureAirport,it.arrivalAirport ,it.flightId,
                walletStatus, it.sds, sdsServiceProvider, it.departureAirport, it.ticketNumber, samsungPayType, it.documentType, it.isInfantSeat,
                false))
        }
        return dataList
    }

    /**
     * The token update runs before the callback is removed, and only when the retryTokenUpdate
     * argument was true.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (retryTokenUpdate) WebViewFragment.updateToken()

        binding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Close and back do the same thing; with isShake the host's boarding-pass flag is cleared
     * before leaving.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.btnClose, binding.btnBack -> {
                if (isShake) initShake()
                navigateBack()
            }
        }
    }

    private fun getType(): Int? {
        return arguments?.getInt("type")
    }

    /**
     * Renders one pass into the shared detail views and runs on every page change, so each branch
     * either sets or clears the state a previous pass may have left. Refresh is allowed per
     * isNeedUpdate, which re-reads the store on each call, unlike the cached needUpdate.
     */
    private fun setBoardingPass(item : com.obvazo.passenger.data.realm.DeviceBoardingPassModel) {
        val context = getContextNullSafety()
        val b = binding
        b.refresh.isEnabled = isNeedUpdate(getType())

        // Only the document type "boardingPass" shows seat, class, zone, terminal, gate and times;
        // all other types hide that block.
        val isBoardingPass = item.documentType == "boardingPass"
        b.lyBoardingPassInfo.visibleStatus(isBoardingPass)
        if (isBoardingPass) {
            setSeatText(item)

            context.let { context ->
                b.tvClass.text = getCabinText(context, item.cabin)
                b.tvZone.text = item.boardingGroup.ifEmpty { "-" }

                // The content description uses a space rather than the "-" shown on screen when
                // the boarding group is empty.
                b.tvZone.contentDescription = item.boardingGroup.ifEmpty { " " }

                // The label and its trailing space are kept separate so the bold span covers only
                // the value. With a label of length n and terminal "-", the span runs from n to
                // n+1. A terminal of exactly "I" also gets the span from NotoSansHelper, when it
                // returns one.
                val terminalLabel = "${getString(R.string.W002371)} "
                val terminal = "$terminalLabel${item.departureTerminal.ifEmpty { "-" }}"
                SpannableString(terminal).let { spannable ->
                    if(item.departureTerminal == "I") NotoSansHelper.createTypefaceSpan()?.let { span ->
                        spannable.setSpan(span, terminalLabel.length, terminal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    spannable.setSpan(StyleSpan(Typeface.BOLD), terminalLabel.length, terminal.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    b.tvTerminal.text = spannable
                }
                b.tvTerminal.contentDescription = "${getString(R.string.W002371)} ${item.departureTerminal.ifEmpty { " " }}"

                val gateLabel = "${getString(R.string.W002762)} "
                val gate = "$gateLabel${item.boardingGate.ifEmpty { "-" }}"
                b.tvGate.text = SpannableString(gate).apply { setSpan(StyleSpan(Typeface.BOLD), gateLabel.length, gate.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                b.tvGate.contentDescription = "${getString(R.string.W002762)} ${item.boardingGate.ifEmpty { " " }}"

                // The string form of the boarding time is preferred; the Date field is used only
                // when that string is null or empty, and both use display format 13.
                b.tvBoardingTime.text = if (item.strBoardingDateTime.isNullOrEmpty().not())
                    setDateLocalStringToString(context, 13, item.strBoardingDateTime)
                else
                    setLocalTime(context, 13, item.boardingDateTime)

                // The closing notice is shown only when the operating airline code is "KE".
                if(item.operatingAirlineCode == "KE") b.layoutBoardingClosingNotice.visible() else b.layoutBoardingClosingNotice.visibleGone()

                // A delayed flight shows the estimated departure time. For "KE" a red status label
                // is added; it is underlined and opens the flight status only when not in offline
                // mode and the pass is available. Otherwise its listener is set to null, so a
                // listener left by the previous pass cannot fire.
                if (item.isDepartureTimeDelayed()) {
                    b.tvDepartureTime.text = setDateLocalStringToString(context, 13, item.strDepartureETDateTime)
                    if (item.operatingAirlineCode == "KE"){
                        b.tvDepartureOnTimeStatus.visible()
                        with(b.tvDepartureOnTimeStatus){
                            this.text = getString(R.string.W010603)
                            this.setTextColor(this.resources.getColor(R.color.redde))
                            val cancellable = !isOfflineMode() && item.isAvailable()
                            this.underline(cancellable)
                            if (cancellable) {
                                this.setOnSingleClickListener(OpenFlightStatusAction(item,this@BoardingPassFragment))
                                this.setIsButtonRole(true)
                            } else {
                                this.setOnClickListener(null)
                                this.setIsButtonRole(false)
                            }
                        }
                    } else b.tvDepartureOnTimeStatus.visibleGone()
                } else {
                    b.tvDepartureTime.text =  if (item.strDepartureDateTime.isNullOrEmpty().not())
                        setDateLocalStringToString(context, 13, item.strDepartureDateTime)
                    else
                        setLocalTime(context, 13, item.departureDateTime, item.departureAirport)

                    b.tvDepartureOnTimeStatus.visibleGone()
                }
            }
        }

        // Must be set before updateLoungeService, which reads this row's visibility to pick
        // margins; the same value is set again further down.
        b.lyBoardingShare.visibleStatus(isBoardingShareVisible(this.getType(), item) && item.isBoardingPass())
        // The position is found with indexOf. If the item is not in the list, this gives -1, and
        // updateLoungeService returns early through getOrNull.
        updateLoungeService(mBoardingAdapter.list.indexOf(item))

        b.btnTooltip.contentDescription = item.loungeService + " " + resources.getString(R.string.A010781)
        // Opening the tooltip moves accessibility focus to its overlay, and closing it moves focus
        // back to the button.
        b.btnTooltip.setOnClickListener {
            binding.imgTooltip.visible()
            binding.layoutTooltip.visible()
            FuncAccessibility.setAccessibilityFocus(b.accessibilityOverlayLounge)
        }

        b.btnCloseTooltip.setOnClickListener {
            binding.imgTooltip.visibleGone()
            binding.layoutTooltip.visibleGone()
            FuncAccessibility.setAccessibilityFocus(binding.btnTooltip)
        }

        // Consumes every touch on the open tooltip so taps do not reach the card beneath it.
        b.layoutTooltip.setOnTouchListener { _, event -> true }

        b.tvTicketInfo.text = "Sec NO ${item.sequenceNumber}\n${item.codeInfo}"
        // The exit-row warning follows the same "(EXIT)" marker that setSeatText splits onto a
        // second line; a null seat number counts as no marker.
        b.layoutExitWarning.visibleStatus(item.seatNumber?.contains("(EXIT)") ?: false)
        b.layoutCaution.visibleStatus(item.documentType == "boardingPass")
        val isDomestic = checkDomestic(item.departureAirport, item.arrivalAirport)
        // The caution text is chosen by priority: a pass with sds first, then domestic, then
        // international. The two extra caution rows are hidden only for sds.
        if (item.sds) {
            b.labelCaution.text = resources.getString(R.string.W011261).toString()
            isOtherCautionVisible(false)
        } else if (isDomestic) {
            b.labelCaution.text = resources.getString(R.string.W005750).toString()
            isOtherCautionVisible(true)
        } else {
            b.labelCaution.text = resources.getString(R.string.W002772).toString()
            isOtherCautionVisible(true)
        }

        b.layoutInfo.visibleStatus(item.documentType == "boardingPass")

        // The description is rebuilt from the switch's current state, because the switch keeps its
        // state when another page is rendered.
        var toggleStatus = FuncAccessibility.access_string.get_toggle_false()
        if (b.btnSlide.isChecked){
            toggleStatus = FuncAccessibility.access_string.get_toggle_true()
        }
        b.layoutSlide.contentDescription =  resources.getString(R.string.W000132) + " " + toggleStatus
        // Tapping the container only flips the switch; the change listener below does the work.
        b.layoutSlide.setOnClickListener { b.btnSlide.isChecked =  b.btnSlide.isChecked.not() }

        // This listener is replaced on each render, so only one is ever attached.
        b.btnSlide.setOnCheckedChangeListener { _, isChecked ->
            pushQMEvent(232, "Home_Boarding Pass_Note")
            var  s: String = ""
            if (isChecked) {
                b.layoutSlide.setBackgroundResource(R.drawable.border_12_round_top_d9dbe1)
                s = FuncAccessibility.access_string.get_toggle_true()
                // The scroll is posted with a 100 ms delay, so it runs after layoutExpand is made
                // visible a few lines below in this same callback.
                b.scroll.postDelayed({b.scroll.smoothScrollTo(b.layoutSlide)}, 100)
            } else {
                b.layoutSlide.setBackgroundResource(R.drawable.border_12_round_d9dbe1)
                s = FuncAccessibility.access_string.get_toggle_false()
            }
            b.layoutExpand.visibleStatus(isChecked)
            b.layoutSlide.contentDescription =  resources.getString(R.string.W000132) + " " + s
            b.layoutSlide.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }

        // The timestamp text is set only when lastUpdate exists; the visibility below hides it
        // when lastUpdate is null or the pass is expired.
        item.lastUpdate?.let { lastUpdate ->
            b.tvLastUpdate.text = context.getString(R.string.W012176) + " : " + convertDate(5, lastUpdate, context)
        }
        b.tvLastUpdate.visibleStatus(item.lastUpdate != null && !item.isExpired())
        // For these three document types the timestamp is hidden even when the rule above would
        // show it.
        if (item.documentType == "confirmation" || item.documentType == "inhibited" || item.documentType == "offlineIssued") {
            b.tvLastUpdate.visibleGone()
        }

        // The wallet button is set per pass, after the share row; the observer in initView sets it
        // only from the pass that was current when availability arrived.
        val status = isBoardingShareVisible(this.getType(), item) && item.isBoardingPass()
        b.lyBoardingShare.visibleStatus(status)
        if (status) {
            val walletStatus = getWalletVisible(item)
            b.lyBoardingSamsungwallet.visibleStatus(walletStatus)
            b.lyBoardingSamsungwallet.setMargins(0.dp.toInt(), 0, 8.dp.toInt(), 0)
        }

        displayTimelineButton(item)
    }

    /**
     * True only when the wallet service is reported available, the pass has no sds, and its
     * document type is not "confirmation", "inhibited" or "offlineIssued".
     */
    private fun getWalletVisible(item : com.obvazo.passenger.data.realm.DeviceBoardingPassModel) : Boolean {
        return samsungPayType.available && item.sds.not() &&
                item.documentType != "confirmation" && item.documentType != "inhibited" && item.documentType != "offlineIssued"
    }

    /**
     * Only the first occurrence is moved; for example "12A(EXIT)" becomes "12A\n(EXIT)", and any
     * later "(EXIT)" text is left as it is.
     */
    fun addNewLineBeforeFirstExit(input: String): String {
        return input.replaceFirst("(EXIT)", "\n(EXIT)")
    }

    /**
     * An empty seat shows the infant text for infant-seat passes and the empty value otherwise. A
     * seat with "(EXIT)" is split over two lines.
     */
    private fun setSeatText(item: DeviceBoardingPassModel) {
        val context = getContextNullSafety()
        val seat = if (item.seatNumber.isNullOrEmpty())
            if (item.isInfantSeat) context.getString(R.string.W000125) else item.seatNumber
        else if (item.seatNumber.contains("(EXIT)")) {
            binding.tvSeat.maxLines = 2
            addNewLineBeforeFirstExit(item.seatNumber)
        } else item.seatNumber
        val seatSpannable = SpannableString(seat)
        // The seat opens the web seat map only when all seven conditions hold: not an infant seat,
        // seat present, pass not expired, counter still open, a single-PNR list, no sds, and not
        // offline mode.
        if (!item.isInfantSeat && item.seatNumber.isNotEmpty() && !item.isExpired() && item.isBeforeCounterClose() && isSinglePNR && !item.sds && !isOfflineMode()) {
            seatSpannable.setSpan(UnderlineSpan(), 0, seatSpannable.length, 0)
            Timber.d("setSeatText seatText = $seatSpannable")
            val localDepartureDate = item.actualLocalDepartureDate(context, 2)
            binding.lySeat.setOnClickListener {
                // The check-in path combines orderId, the local departure date in format 2, last
                // name and first name, with toSeatmap=true, and goes through KEScript.changeURL.
                WebViewFragment().also {
                    it.arguments = bundleOf(
                        "URL" to
                                KEScript.changeURL("/check-in" + "/${item.orderId}/${localDepartureDate}" +
                                        "/${item.lastName}/${item.firstName}?toSeatmap=true")
                    )
                }.run { this@BoardingPassFragment.navigate(this, true) }
                pushQMEvent(335, "My Trips_Boarding Pass_Seat Number")
                GoogleAnalyticsTools.clickEvent("Seat", "Boarding Pass")
            }

            binding.lySeat.isClickable = true
            binding.lySeat.setIsButtonRole(true)
            binding.tvSeat.setTextColor(getContextNullSafety().ColorS(R.color.navy00))
        } else {
            binding.lySeat.isClickable = false
            binding.lySeat.setIsButtonRole(false)
            binding.tvSeat.setTextColor(getContextNullSafety().ColorS(R.color.darkBlue100))
        }

        binding.tvSeat.text = seatSpannable

    }

    /**
     * The counter closes 30 minutes before departure for domestic flights and 60 minutes before
     * otherwise; the estimated departure time is used when its string is present. For example, an
     * international 10:00 departure closes at 09:00, and at 08:59:59 "…085959" sorts below
     * "…090000", so the result is true.
     */
    private fun DeviceBoardingPassModel.isBeforeCounterClose(): Boolean {
        val isDomestic = checkDomestic(departureAirport, arrivalAirport)
        val timeMarginSeconds = if (isDomestic) 30 * 60 else 60 * 60
        val closeCounterTime = Date(departureDateTime.time - (timeMarginSeconds * 1000))
        val closeCounterETTime = if (strDepartureETDateTime.isNotEmpty()) Date(departureETDateTime.time - (timeMarginSeconds * 1000)) else closeCounterTime
        val strCloseCounterDateTime = setLocalTime(getContextNullSafety(), 4, closeCounterETTime, departureAirport)
        val currentTime = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        val currentDate = formatter.format(currentTime)
        // The comparison is between strings, so it is correct only when setLocalTime format 4
        // produces the same fixed-width yyyyMMddHHmmss digits as the formatter above.
        return strCloseCounterDateTime > currentDate
    }

    private fun displayTimelineButton(item: DeviceBoardingPassModel) {
        // The timeline button follows the share rule and also requires operating airline "KE". The
        // listener is set in either case, but the hidden button cannot be tapped.
        binding.btnTimeline.visibleStatus(isBoardingShareVisible(this.getType(), item) && item.isBoardingPass() && item.operatingAirlineCode == "KE")
        binding.btnTimeline.setOnSingleClickListener(ShowTimelineAction(item, this@BoardingPassFragment))
    }

    /**
     * Shows or hides the second and third caution rows together; setBoardingPass hides them for
     * sds passes.
     */
    private fun isOtherCautionVisible(status: Boolean) {
        val b = binding
        b.imageView4.visibleStatus(status)
        b.textView44.visibleStatus(status)
        b.textView4.visibleStatus(status)

        b.imageView5.visibleStatus(status)
        b.textView55.visibleStatus(status)
        b.textView5.visibleStatus(status)
    }

    /**
     * Works as a small state machine per page position. A non-boarding-pass document hides
     * everything. Offline mode, an expired pass or no lounge text hides the tooltip. With no cache
     * entry yet, it requests lounge data and shows a progress bar. With a cache entry, it shows
     * the cached details. When the request answers, the observer in addBoardingPassList fills
     * loungeInfoMap and calls this method again, which then takes the cached branch.
     */
    private fun updateLoungeService(position: Int) {
        val item = mBoardingAdapter.list.getOrNull(position) ?: return
        val b = binding
        b.labelLoungeService.text = item.loungeService

        b.labelLoungeService.visibleStatus(item.loungeService.isNullOrEmpty().not())

        val type = arguments?.getInt("type")
        if (item.documentType != "boardingPass") {
            b.labelLoungeService.visibleGone()
            b.btnTooltip.visibleGone()
            b.pBarTooltip.visibleGone()
        } else if (type == 0
            || item.isExpired() || item.loungeService.isEmpty()) {
            b.btnTooltip.visibleGone()
            b.pBarTooltip.visibleGone()
        } else if (loungeInfoMap.containsKey(position).not()) {
            mBoardingAdapter.listener?.onRequestAirportBranchLounge(item, position)
            b.btnTooltip.visibleGone()
            b.pBarTooltip.visible()
        } else {
            b.btnTooltip.visibleStatus(loungeInfoMap[position] != null)
            b.pBarTooltip.visibleGone()
            loungeInfoMap[position]?.let { item -> setAirportBranchLoungeInfo(item) }
        }
        
        // Keeps an open tooltip from staying on screen after its button has been hidden.
        if(b.btnTooltip.visibility != View.VISIBLE){
            b.imgTooltip.visibleGone()
            b.layoutTooltip.visibleGone()
        }
        
        // The top margins depend on which rows are visible. With both share and lounge rows gone,
        // the info block gets 30 dp and the method returns. With share only, it gets 40 dp. With
        // both, share, label and info get 10, 15 and 13 dp. With lounge only, the label margin is
        // set below.
        if (b.lyBoardingShare.visibility == View.GONE) {
            if (b.labelLoungeService.visibility == View.GONE) {
                b.layoutInfo.setMargins(0, 30.dp.toInt(), 0, 0)
                return
            }
        } else {
            if (b.labelLoungeService.visibility == View.GONE) {
                b.layoutInfo.setMargins(0, 40.dp.toInt(), 0, 0)
            } else {
                b.lyBoardingShare.setMargins(20.dp.toInt(), 10.dp.toInt(), 20.dp.toInt(), 0)
                b.labelLoungeService.setMargins(20.dp.toInt(), 15.dp.toInt(), 0, 0)
                b.layoutInfo.setMargins(0, 13.dp.toInt(), 0, 0)
            }
        }

        if (b.lyBoardingShare.visibility == View.GONE) {
            b.labelLoungeService.setMargins(20.dp.toInt(), 15.dp.toInt(), 0, 0)
        }

    }

    /**
     * Lounge name and location are shown only when exactly one "LOUNGE-LOCATION" entry exists.
     * Zero or several such entries hide the tooltip button and its progress bar. The location's
     * "data" value is HTML, so Jsoup reduces it to plain text; if several "LOUNGE-NAME" entries
     * exist, the last one wins.
     */
    private fun setAirportBranchLoungeInfo(loungeInfo: AirportBranchLounge) {
        var locationCount = 0
        var loungeName = ""
        var loungeLocationName = ""
        loungeInfo.apoBranchLoungeItemList?.forEach {
            if (it.paxHpApoBranchTabName == "LOUNGE-LOCATION") {
                locationCount++
                loungeLocationName = it.paxHpApoBranchAttrInfoJson?.get("data")?.asString.orEmpty()
                val doc = Jsoup.parse(loungeLocationName)
                loungeLocationName = doc.text()
            }

            if (it.paxHpApoBranchTabName == "LOUNGE-NAME") loungeName = it.paxHpApoBranchAttrInfoJson?.get("data")?.asString ?: ""
        }

        if (locationCount == 1) {
            binding.labelLoungeName.visibleStatus(true)
            binding.labelLoungeLocation.visibleStatus(true)

            binding.labelLoungeName.text = loungeName
            binding.labelLoungeLocation.text = loungeLocationName
        } else {
            binding.btnTooltip.visibleGone()
            binding.pBarTooltip.visibleGone()
        }
    }

    /**
     * Maps the codes "MC", "MP" and "MM" to full names; any other value, including null, becomes
     * "Member". The result is prefixed with a localized label.
     */
    private fun setTierFullName(context: Context, tier: String?): String {
        val tierName = when (tier) {
            "MC" -> "Morning Calm Club"
            "MP" -> "Morning Calm Premium Club"
            "MM" -> "Million Miler Club"
            else -> "Member"
        }

        return "${context.resources.getString(R.string.W002769)}: $tierName"
    }

    /**
     * The passes are loaded and shown before brightness is changed, because brightness depends on
     * whether the first pass is expired. The current brightness is saved first, so onPause can
     * restore it.
     */
    override fun onResume() {
        super.onResume()
        val userId = arguments?.getString("userId") ?: ""
        val flightNumber = arguments?.getString("flightNumber")
        val strDepartureDateTimeOnly = arguments?.getString("filterDate")
        val orderId = arguments?.getString("orderId")
        val item = loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId)
        val accessToken = shared.loginAccessToken.value?.peekContent()

        addBoardingPassList(item)
        brightness = params.screenBrightness

        // An expired first pass keeps the current brightness; any other case, including an empty
        // list, sets full brightness 1.0.
        params.screenBrightness =  if (item?.firstOrNull()?.isExpired() == true) brightness else 1.0f
        requireActivity().window.attributes = params
        updateIfNeeded()

        (activity as? BaseActivity<*, *>)?.startScreenshotDetector()
        val type = getType()
        googleAnalyticsScreenView(
            if (type == 0) GA4ScreenName.OFFLINE_MODE_BOARDING_PASS
                else GA4ScreenName.BOARDING_PASS_DETAIL, shared)
    }

    /**
     * With needUpdate and stored data, shows the spinner and hands over to loadBoardingPass, which
     * hides it on its local-only branches. With no data, stops refreshing and shows the no-data
     * dialog on either path.
     */
    private fun updateIfNeeded() {
        val userId = arguments?.getString("userId") ?: ""
        val flightNumber = arguments?.getString("flightNumber")
        val strDepartureDateTimeOnly = arguments?.getString("filterDate")
        val orderId = arguments?.getString("orderId")
        val item = loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId)
        val accessToken = shared.loginAccessToken.value?.peekContent()

        when {
            needUpdate -> {
                binding.lyLoading.visible() // spinner
                if (item.isNullOrEmpty().not()) loadBoardingPass(accessToken ?: "", userId, 0,flightNumber,strDepartureDateTimeOnly,orderId)
                else {
                    binding.refresh.isRefreshing = false
                    Timber.d("[탑승권]데이터 없음")
                    binding.lyLoading.visibleGone()
                    showAlertDialogIfNoData()
                }
            }
            else -> {
                binding.refresh.isRefreshing = false
                binding.lyLoading.visibleGone()
                if(item.isNullOrEmpty()){
                    Timber.d("[탑승권]데이터 없음")
                    showAlertDialogIfNoData()
                }
            }
        }
    }

    /**
     * Restores the brightness saved in onResume, so the raised level applies only while this
     * screen is in front.
     */
    override fun onPause() {
        super.onPause()

        params.screenBrightness = brightness
        requireActivity().window.attributes = params
        (activity as? BaseActivity<*, *>)?.stopScreenshotDetector()
    }

    /**
     * Clearing the CompositeDisposable disposes every refresh request still pending; the
     * isInitialized check guards against onDestroy running before initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        initShake()
        if (::compositeDisposable.isInitialized) compositeDisposable.clear()
    }

    /**
     * Reads the user's passes for the current domain from Realm. Types 5 and 7 keep every pass,
     * type 6 keeps recently expired ones, and every other type keeps available ones. Each null or
     * empty argument matches every pass. Flight numbers are compared without leading zeros, so
     * "0012" matches "12". The result is sorted by DepartureDateTimeComparator, and it is null
     * when the store returns null.
     */
    fun loadData(userId: String, flightNumber: String?, strDepartureDateTimeOnly : String?, orderId: String?): List<DeviceBoardingPassModel>? {
        var item = RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), userId)
        when (arguments?.getInt("type") ?: 0) {
            1, 8 -> item = item?.filter { it.isAvailable() }
            5, 7 -> {}
            6 -> item = item?.filterRecentlyExpired()
            else -> item = item?.filter { it.isAvailable() }
        }

        item = item?.filter { boardingPass ->
            (orderId.isNullOrEmpty() || boardingPass.orderId == orderId) &&
                    (flightNumber.isNullOrEmpty() || boardingPass.flightNumber.trimStart('0') == flightNumber.trimStart('0')) &&
                    (strDepartureDateTimeOnly.isNullOrEmpty() || boardingPass.strDepartureDateTimeOnly == strDepartureDateTimeOnly)
        }?.sortedWith(DepartureDateTimeComparator())

        return item
    }

    /**
     * Only passes that are isSafeToUpdate are sent. They are grouped by orderId, and one request
     * goes out per group, using the departure data of the group's first pass. The position
     * argument is only logged.
     */
    private fun loadBoardingPass(accessToken: String, userId: String, position: Int, flightNumber: String?,strDepartureDateTimeOnly : String?, orderId: String?) {
        val dataList: List<DeviceBoardingPassModel>? =
            if(isNeedUpdate(arguments?.getInt("type"))){
                loadData(userId, flightNumber,strDepartureDateTimeOnly,orderId)?.filter { it.isSafeToUpdate() }
            }else{
                arrayListOf()
            }

        if (dataList?.isNotEmpty() == true) {
            val orderIdList = dataList.map { it.orderId }.distinct()
            val orderIdMap = dataList.groupBy { it.orderId }
            Timber.d("[탑승권]데이터 orderIdList : $orderIdList\n데이터 orderId그룹화 갯수 : ${orderIdMap.size}\n인덱스 : $position")

            if(orderIdList.isNotEmpty()){

                orderIdList.forEach{
                    Timber.d("[탑승권]데이터 갱신중 orderId그룹수 : " + orderIdList.size + "\n인덱스 : " + orderIdList.indexOf(it))

                    val dataListId = dataList.filter { boardingPass -> boardingPass.orderId == it }.map { item -> item.id }

                    val departureAirport = orderIdMap[it]?.firstOrNull()?.departureAirport
                    val departureDateTime = orderIdMap[it]?.firstOrNull()?.departureDateTime
                    val firstStrDepartureDateTimeOnly = orderIdMap[it]?.firstOrNull()?.strDepartureDateTimeOnly
                    // The string form of the departure date is preferred; without it the Date and
                    // airport are used. If neither exists, the group is skipped and no request is
                    // sent for it.
                    val strDepartureDateTimeOnlyChanged: String? = if (!firstStrDepartureDateTimeOnly.isNullOrEmpty()) setDateLocalStringToString(
                        getContextNullSafety(), 0, firstStrDepartureDateTimeOnly)
                    else if (departureDateTime != null && departureAirport != null) setLocalTime(getContextNullSafety(), 0, departureDateTime, departureAirport)
                    else null
                    val sds = orderIdMap[it]?.firstOrNull()?.sds
                    val sdsServiceProvider = orderIdMap[it]?.firstOrNull()?.sdsServiceProvider

                    if (strDepartureDateTimeOnlyChanged != null) {
                        val itemFilter = orderIdMap[it]
                        val travelers = mutableListOf<BoardingPassRequestTraveler>()
                        itemFilter?.forEach { model ->
                            travelers.add(BoardingPassRequestTraveler(model.firstName, model.lastName, model.journeyElementId, model.travelerId, model.ticketNumber))
                        }

                        val apiService = ApiClient.instance(accessToken, null, null, null, true)
                        val requestService: Single<Response<JsonElement>>?
                        if(sds == true) {
                            val departureCode = if (departureAirport.isNullOrEmpty()) { "" } else { departureAirport }
                            val airlineCode = if (sdsServiceProvider.isNullOrEmpty()) { "" } else { sdsServiceProvider }
                            val body = BoardingPassRequestForSCI(departureCode, airlineCode, strDepartureDateTimeOnlyChanged, it, travelers)
                            requestService = apiService.updateBoardingPassForSCI(body)
                        } else {
                            val body = BoardingPassRequest(strDepartureDateTimeOnlyChanged, it, travelers)
                            requestService = apiService.updateBoardingPass(body)
                        }

                        // Recreates the container if this runs before initView has created it.
                        if (!::compositeDisposable.isInitialized)
                            compositeDisposable = CompositeDisposable()

                        // Each response goes through LoadBoardingPassCallback with the ids of that
                        // group's passes. Failed requests are retried through RetryWithDelay, and
                        // a final error is only logged.
                        compositeDisposable.add(
                            requestService
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { res -> LoadBoardingPassCallback(userId, dataListId, this@BoardingPassFragment, flightNumber ,strDepartureDateTimeOnly, it)(res) }
                                .retryWhen { RetryWithDelay(it) }
                                .doOnError { IgnoreError(it) }
                                .subscribe({ }, { Timber.e(it) })
                        )
                    }
                }

            }else{
                Timber.d("[탑승권]데이터 갱신할것 없음 orderId그룹 : ${orderIdList.size}\n인덱스 : $position")
                addBoardingPassList(loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId))
                binding.lyLoading.visibleGone()
                binding.refresh.isRefreshing = false
            }

        }else{
            // When nothing is safe to update, the list is re-read from the store, shown, and both
            // spinners are stopped.
            Timber.d("[탑승권]업데이트 없음")
            addBoardingPassList(loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId))
            binding.lyLoading.visibleGone()
            binding.refresh.isRefreshing = false
        }
    }

    /**
     * Returns null when the adapter is not yet created or the pager's current index is outside the
     * list.
     */
    private fun getCurrentBoardingPass(): DeviceBoardingPassModel? {
        if (!::mBoardingAdapter.isInitialized) return null
        return mBoardingAdapter.list.getOrNull(binding.viewPager2.currentItem)
    }

    /**
     * Does nothing to the views when the adapter is not created yet, but the wearable sync at the
     * end runs in every case.
     */
    fun addBoardingPassList(list: List<DeviceBoardingPassModel>?) {
        if (::mBoardingAdapter.isInitialized) {
            mBoardingAdapter.addItems(list)
            binding.indicator.scrollX = 0
            // A single PNR is one pass, or two passes where exactly one has an infant seat. For
            // example, an adult plus an infant-seat pass gives true, and two adults give false;
            // setSeatText reads this flag.
            isSinglePNR = when(list?.size ?: 0) {
                1 -> true
                2 -> list?.count { it.isInfantSeat } == 1
                else -> false
            }

            // The dot indicator is shown only when there is more than one pass.
            getCurrentBoardingPass()?.let { setBoardingPass(it) }
            binding.indicator.visibleStatus(mBoardingAdapter.list.size > 1 )

            // Each index gets one lounge LiveData in the view model, created and observed only
            // once; later calls skip indexes that already have one. The observer uses the fragment
            // itself as lifecycle owner. On each value, the adapter and loungeInfoMap are updated
            // and the panel is refreshed for that index.
            for (i in 0 until mBoardingAdapter.list.size) {
                if (viewModel.boardingPassLoungeInfMapLiveData[i] == null) {
                    viewModel.boardingPassLoungeInfMapLiveData[i] = SingleLiveEvent<AirportBranchLounge>()
                    viewModel.boardingPassLoungeInfMapLiveData[i]?.observe(this) {
                        mBoardingAdapter.putAirportLoungeInfo(i, it)
                        mBoardingAdapter.notifyItemChanged(i)
                        putAirportLoungeInfo(i, it)
                        updateLoungeService(i)
                    }
                }
            }
        }

        WearDataManager.updateBoardingPassList(getContextNullSafety(), getBoardingPassListForWearable(getContextNullSafety()))
    }

    /**
     * Clears the boarding-pass flag on either host activity type; any other host is left alone.
     */
    private fun initShake() {
        when(activity) {
            is MainActivity -> (activity as MainActivity).isBoardingPass.set(false)
            is OfflineActivity -> (activity as OfflineActivity).isBoardingPass.set(false)
            else -> {}
        }
    }

    /**
     * True only for types 7, 5, 1 and 8, and only when the first pass from loadData, the earliest
     * after sorting, is isSafeToUpdate. An empty result gives false.
     */
    private fun isNeedUpdate(type : Int?) : Boolean {
        var status = false

        if (type == 7 || type == 5 || type == 1 || type == 8) {
            val userId = arguments?.getString("userId") ?: ""
            val flightNumber = arguments?.getString("flightNumber")
            val strDepartureDateTimeOnly = arguments?.getString("filterDate")
            val orderId = arguments?.getString("orderId")
            val item = loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId)
            if (item?.firstOrNull()?.isSafeToUpdate() == true) {
                status = true
            }
        }

        return status
    }

    /**
     * For types 1, 5, 7 and 8, the item decides through isAvailable; with no item, the result is
     * true. Every other type gives false.
     */
    private fun isBoardingShareVisible(type : Int?, item: DeviceBoardingPassModel? = null) : Boolean {
        var status = false

        if (type == 7
            || type == 5
            || type == 1
            || type == 8) {
            status = item?.isAvailable() ?: true
        }

        return status
    }

    /**
     * Type 0 is offline mode; missing arguments also give false here.
     */
    private fun isOfflineMode() = arguments?.getInt("type") == 0

    /**
     * Shows the dialog at most once per instance. The content and timeline button are hidden
     * first, and closing the dialog leaves the screen, clearing the shake flag first when isShake
     * is set.
     */
    fun showAlertDialogIfNoData() {
        if (isLoading) return

        binding.content.visibleGone()
        binding.btnTimeline.visibleGone()
        val message = if(isShake) R.string.W011310 else R.string.W010091
        requireContext().createCommonAlertDialog(resources.getString(message), {
            Timber.d("[탑승권]데이터 없음 , 닫힘")
            if (isShake) initShake()
            navigateBack()
        }).show()
        isLoading = true
    }

    //BottomSheetClickListener
    override fun onButtonClick(type: ChannelType, phoneNumber: String?, emailAccount: String?, dataList:ArrayList<BoardingPassLinkParcel>, resultListener: SendShareLinkResultListener) {
        // Only the KaKaoTalk and Email channels are handled; other types do nothing. One request
        // goes out per selected parcel. All requests in one click share one lock, one result list
        // and the expected count, so their collector can know when every result has arrived. A
        // null SETTING_LANGUAGE throws on the !! operator.
        when (type){
            ChannelType.KaKaoTalk -> {
                val resultDataList = ArrayList<ShareResult>()
                val shareSize = dataList.count{ it.isSelectedAtShare }
                val lock = Any()

                dataList.forEach {
                    if(it.isSelectedAtShare) {
                        val language = SharedPreference.SETTING_LANGUAGE!!
                        viewModel.sendSms(it, phoneNumber.orEmpty(), emailAccount.orEmpty(), language, "KAKAO",
                        ShareResultCollector(lock, resultDataList, shareSize, resultListener))
                    }
                }
            }

            ChannelType.Email -> {
                val resultDataList = ArrayList<ShareResult>()
                val shareSize = dataList.count{ it.isSelectedAtShare }
                val lock = Any()

                dataList.forEach {
                    if(it.isSelectedAtShare) {
                        val language = SharedPreference.SETTING_LANGUAGE!!
                        viewModel.sendEmail(it, phoneNumber.orEmpty(), emailAccount.orEmpty(), language, "EMAIL",
                        ShareResultCollectorTwo(lock, resultDataList, shareSize, resultListener))

                    }
                }
            }

            else -> {}
        }

    }

    /**
     * Works only when the pager still has a view holder of the adapter's type at that position.
     * The bitmap is kept in a field, so the permission callback can save it later, and success is
     * reported right after saveToImage is called.
     */
    override fun onDownloadImageClick(adapterPosition: Int, listener: SendShareLinkResultListener) {
        (binding.viewPager2.getRecyclerView()?.findViewHolderForAdapterPosition(adapterPosition) as? BoardingPassAdapter.ViewHolder)?.let {
            context?.let { context ->
                saveToImageBitmap = boardingpassToBitmap()
                saveToImageBitmap?.also { bitmap ->
                    context.saveToImage(this, bitmap, filename, requestPermissionLauncher)
                    val dataList = ArrayList<ShareResult>()
                    dataList.add(ShareResult(ChannelType.ImageDownload, isSuccess = true))
                    listener.onShareLinkResult(dataList)
                }
            }
        }
    }

    /**
     * Logs the wallet click whenever the list is not empty, but creates a wallet card only when
     * both the journey element id and the traveler id of the chosen parcel are non-empty.
     */
    override fun onSamsungPayClick(adapterPosition: Int, dataList: ArrayList<BoardingPassLinkParcel> ){
        if(dataList.isNullOrEmpty().not() ) {
            val select = dataList[adapterPosition]
            select.journeyElementId?.also { journeyElementId ->
                select.travelerId?.also { travelerId ->
                    if(journeyElementId.isNullOrEmpty().not() && travelerId.isNullOrEmpty().not()) {
                        viewModel.createSamsungWallet(HD_hlang(), journeyElementId , travelerId)
                    }
                }
            }

            viewModel.clickSamsungWallet()
        }
    }

    /**
     * Renders the saveToImage view; any exception is printed and turns into null, so the caller
     * skips saving.
     */
    private fun boardingpassToBitmap() = try {
        binding.saveToImage.toBitmap()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Computed once when the fragment instance is created, so every save from this instance uses
     * the same name.
     */
    private val filename = "boardingpass_${Date().time}"

    private var saveToImageBitmap: Bitmap? = null

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment starts. On grant, the bitmap stored by onDownloadImageClick is saved; on denial
     * nothing happens.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            saveToImageBitmap?.let {
                requireContext().createAndSaveFileFromBitmap(it, filename)
            }
        }
    }

    /**
     * Maps cabin codes "C", "F" and "Y" to localized names; any other code, including null, shows
     * an empty string.
     */
    private fun getCabinText(context: Context, cabin: String?): String {
        return when (cabin) {
            "C" -> context.resources.getString(R.string.W001330).toString()
            "F" -> context.resources.getString(R.string.W010011).toString()
            "Y" -> context.resources.getString(R.string.W002988).toString()
            else -> ""
        }
    }

    /**
     * Replaced by the value from the availability observer; until then getWalletVisible reads this
     * default instance.
     */
    private var samsungPayType = SamsungPayType()

    /**
     * Keyed by adapter position. A key being present means the lounge request for that page has
     * answered, which stops updateLoungeService from requesting it again.
     */
    val loungeInfoMap = HashMap<Int, AirportBranchLounge>()

    fun putAirportLoungeInfo(index: Int, item: AirportBranchLounge) {
        loungeInfoMap[index] = item
    }

    /**
     * Records the new position in the adapter at once, but posts the render to the main looper.
     * The post runs after the current callback returns, and isValid is checked before the binding
     * is used.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBoardingAdapter.list.getOrNull(position)?.let {
                mBoardingAdapter.position = position
                Handler(Looper.getMainLooper()).post {
                    if (isValid()) {
                        setBoardingPass(it)
                        binding.imgTooltip.visibleGone()
                        binding.layoutTooltip.visibleGone()
                    }
                }
            }
        }
    }

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set by addBoardingPassList and read by setSeatText to decide whether the seat opens the seat
     * map.
     */
    private var isSinglePNR = false

    /**
     * When a web screen reports a change, passes are re-read from the store and shown again. The
     * flag is then reset with postValue(false), so the next true value triggers another reload.
     */
    private fun addObserverWhenChangeBoardingPassOnWeb() {
        shared.hadChangeBoardingPass.observe(viewLifecycleOwner) {
            Timber.tag("devlog").d("LiveData Changed >>> shared.hadChangeBoardingPass:${it}")
            if(it == true) {
                val userId = arguments?.getString("userId") ?: ""
                val flightNumber = arguments?.getString("flightNumber")
                val strDepartureDateTimeOnly = arguments?.getString("filterDate")
                val orderId = arguments?.getString("orderId")
                val item = loadData(userId, flightNumber, strDepartureDateTimeOnly, orderId)

                addBoardingPassList(item)
                shared.hadChangeBoardingPass.postValue(false)
            }
        }
    }
}
