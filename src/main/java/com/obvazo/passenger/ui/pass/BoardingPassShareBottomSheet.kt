/*
 * Shows a bottom sheet for sharing one boarding pass, hosting a series of child fragments (channel
 * choice, destination entry, passenger choice, result) in one container. Its arguments carry the
 * whole pass list and the index of the pass being shared. Channel selection sets the current
 * channel, then either opens destination entry or hands off straight to the parent fragment's
 * listener. The parent reports send results back through onShareLinkResult, which clears the child
 * back stack and shows the result screen.
 */
package com.obvazo.passenger.ui.pass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.BoardingPassLinkParcel
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.data.parcel.ShareResult
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.dialog.BaseBottomSheetDialogFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.pass.share.BottomSheetClickListener
import com.obvazo.passenger.ui.pass.share.EnterDestinationChildFragment
import com.obvazo.passenger.ui.pass.share.SelectChannelChildFragment
import com.obvazo.passenger.ui.pass.share.SelectPassengerChildFragment
import com.obvazo.passenger.ui.pass.share.SendShareLinkResultListener
import com.obvazo.passenger.ui.pass.share.ShareResultChildFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.pushQMEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BoardingPassShareBottomSheet : BaseBottomSheetDialogFragment(), SendShareLinkResultListener {

    companion object {
        const val TAG = "BoardingPassShareBottomSheet"

        /**
         * The channel travels as its enum name string and is parsed back with valueOf in
         * onViewCreated; a null channel leaves the key out, which later opens the channel picker.
         */
        fun newInstance(adapterPosition: Int, boardingPassDatas: ArrayList<BoardingPassLinkParcel>, initChannelType: ChannelType? = null): BoardingPassShareBottomSheet {
            Timber.d("adapterPosition = $adapterPosition, initChannelType = $initChannelType, boardingPassDatas = $boardingPassDatas")

            return BoardingPassShareBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("adapterPosition", adapterPosition)
                    putParcelableArrayList("boardingPassDatas", boardingPassDatas)
                    initChannelType?.let { putString("initChannelType", it.name) }
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogFloatingFalse

    private var _binding: BottomSheetBoardingpassShareBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!
    private lateinit var bottomSheetClickListener: BottomSheetClickListener
    private lateinit var sendShareLinkResultListener: SendShareLinkResultListener
    /**
     * Assigned in initView, so tripViewModel throws if read before the view is created.
     */
    private lateinit var tripVM: TripViewModel

    private var initChannelType: ChannelType? = null

    val tripViewModel get() = tripVM

    private var isWalletVisible = false
    private var _data: BoardingPassLinkParcel? = null
    private var _dataList: ArrayList<BoardingPassLinkParcel>? = null
    /**
     * Set only by the select methods, and requestSendBoardingpass reads it, so one of them must
     * run first.
     */
    private lateinit var _selectedChannel: ChannelType

    private val compositeDisposable = CompositeDisposable()

    val data get() = _data
    val dataList get() = _dataList
    val selectedChannel get() = _selectedChannel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBoardingpassShareBinding.inflate(inflater, container, false)

        try {
            // The parent fragment must implement BottomSheetClickListener; if the cast fails, the
            // exception is only logged and the listener stays unassigned.
            bottomSheetClickListener = parentFragment as BottomSheetClickListener
            // The sheet itself receives share results, so it is passed to the parent along with
            // each request.
            sendShareLinkResultListener = this
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            dialog?.setTitle(" ")
        } catch (e: Exception) {
            Timber.e("BoardingPassShareBottomSheet::BottomSheetClickListener assign Error")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            isWalletVisible = arguments?.getBoolean("isWalletVisible", false) ?: false
            _dataList = arguments?.getParcelableArrayList("boardingPassDatas")

            // getInt returns 0 for a missing key, so -1 comes up only when there are no arguments
            // at all.
            val adapterPosition = arguments?.getInt("adapterPosition") ?: -1
            val passedType = arguments?.getString("initChannelType")
            // An unknown name makes valueOf throw, which the catch below turns into a dismiss.
            passedType?.let { initChannelType = ChannelType.valueOf(it) }

            if (_dataList == null || adapterPosition == -1) {
                dismissAllowingStateLoss()
                return
            }

            // An index past the list end, such as 3 in a two-item list, throws and the sheet is
            // dismissed.
            _data = _dataList?.get(adapterPosition)
            pageNameForGA4 = GA4ScreenName.BOARDING_PASS_DETAIL_SHARE_BOARDING_PASS.screenName

            initView()
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The screenshot detector is paused while the sheet is in front and restarted in onPause.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity<*, *>)?.stopScreenshotDetector()
    }

    override fun onPause() {
        super.onPause()
        (activity as? BaseActivity<*, *>)?.startScreenshotDetector()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun initView() {
        // The view model must exist before callApiForPrefill, which calls into it.
        tripVM = ViewModelProviders.of(this, (activity as? MainActivity)?.viewModelFactory)[TripViewModel::class.java]

        callApiForPrefill()

        binding.apply {
            bottomSheetGrapple.setOnClickListener { dismissAllowingStateLoss() }
        }

        initChannelType?.let { Timber.d("initChannelType = $it") }
        // With no preset channel the picker is shown. KakaoTalk opens destination entry,
        // ImageDownload hands off directly, and SamsungWallet hands off and closes the sheet. Any
        // other channel adds no child fragment.
        when (initChannelType) {
            null -> {
                SelectChannelChildFragment.newInstance(data!!).also { fragment ->
                    childFragmentManager.beginTransaction()
                        .add(R.id.child_fragment_container, fragment)
                        .addToBackStack("SelectChannel")
                        .commitAllowingStateLoss()
                }
            }
            ChannelType.KaKaoTalk -> selectKakao()
            ChannelType.ImageDownload -> selectDownloadToImage()
            ChannelType.SamsungWallet -> {
                selectSamsungWallet()
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    fun childPopBackStack() {
        try {
            // Popping is skipped when the stack is empty.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            Timber.tag("jdoe").e(e)
        }
    }

    private fun callApiForPrefill() {
        data?.let {
            // A missing departure time is sent as an empty string.
            tripVM.getBoardingPassSharePreFill(it.orderId, it.departureDateTime ?: "", it.lastName, it.firstName)
        }
    }

    fun requestSendBoardingpass(dest: String) {
        val kakaoCellNo = if (selectedChannel == ChannelType.KaKaoTalk) {
            dest
        } else {
            ""
        }
        val
                email = if (selectedChannel == ChannelType.Email) dest else ""

        if (selectedChannel == ChannelType.KaKaoTalk) {
            pushQMEvent(232, "Home_Boarding Pass_Send boarding pass_kakao")
        } else {
            pushQMEvent(232, "Home_Boarding Pass_Send boarding pass_e-mail")
        }

        // The whole pass list is sent, not only the selected pass.
        bottomSheetClickListener.onButtonClick(
            selectedChannel,
            kakaoCellNo,
            email,
            dataList!!,
            sendShareLinkResultListener
        )
    }

    override fun onShareLinkResult(results: ArrayList<ShareResult>) {
        // Results that arrive after the fragment is no longer valid are ignored.
        if (!isValid()) return

        if (childFragmentManager.backStackEntryCount > 0) {
            try {
                // Popping up to and including the first entry empties the stack. For example,
                // SelectChannel then Enter are both removed, so Result becomes the only entry. Pop
                // failures are ignored.
                val backEntry = childFragmentManager.getBackStackEntryAt(0)
                childFragmentManager.popBackStackImmediate(backEntry.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: Exception) {
            }
        }

        ShareResultChildFragment.newInstance(results).also { resultFragment ->
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, resultFragment)
                .addToBackStack("Result")
                .commitAllowingStateLoss()
        }
    }

    fun addSelectPassengerChildFragment(phoneOrEmail: String) {
        // The tag lets this child be found again by SelectPassengerChildFragment.TAG.
        SelectPassengerChildFragment.newInstance(phoneOrEmail).also {
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, it, SelectPassengerChildFragment.TAG)
                .addToBackStack("Passenger")
                .commitAllowingStateLoss()
        }
    }

    private fun addEnterDestinationChildFragment() {
        // The destination screen is given the channel chosen just before, so selectedChannel must
        // already be set.
        EnterDestinationChildFragment.newInstance(selectedChannel).also {
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, it, EnterDestinationChildFragment.TAG)
                .addToBackStack("Enter")
                .commitAllowingStateLoss()
        }
    }

    fun selectKakao() {
        _selectedChannel = ChannelType.KaKaoTalk

        addEnterDestinationChildFragment()
        pushQMEvent(335, "My Trips_Boarding Pass_Send _kakao")
        GoogleAnalyticsTools.clickEvent("Send boarding pass_Kakao", "Boarding Pass")
    }

    fun selectEmail() {
        _selectedChannel = ChannelType.Email

        addEnterDestinationChildFragment()
        pushQMEvent(335, "My Trips_Boarding Pass_Send _e-mail")
        GoogleAnalyticsTools.clickEvent("Send boarding pass_E-mail", "Boarding Pass")
    }

    fun selectDownloadToImage() {
        _selectedChannel = ChannelType.ImageDownload

        // The listener is called only for a non-negative index; its result returns through
        // onShareLinkResult.
        val adapterPosition = arguments?.getInt("adapterPosition", -1) ?: -1
        if (adapterPosition >= 0) {
            bottomSheetClickListener.onDownloadImageClick(adapterPosition, sendShareLinkResultListener)
            pushQMEvent(335, "My Trips_Boarding Pass_Send _image")
            GoogleAnalyticsTools.clickEvent("Send boarding pass_Save as image", "Boarding Pass")
        }
    }

    fun selectSamsungWallet() {
        _selectedChannel = ChannelType.SamsungWallet

        val adapterPosition = arguments?.getInt("adapterPosition", -1) ?: -1
        if (adapterPosition >= 0) {
            // This channel has no result callback, so when it is preset in initView the sheet
            // closes right after this call.
            bottomSheetClickListener.onSamsungPayClick(adapterPosition, dataList!!)
            pushQMEvent(335, "My Trips_Boarding Pass_Send _samsung pay")
            GoogleAnalyticsTools.clickEvent("Send boarding pass_Samsung Wallet", "Boarding Pass")
        }
    }


}
