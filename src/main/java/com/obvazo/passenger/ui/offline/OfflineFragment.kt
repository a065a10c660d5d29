/*
 * Shows the offline mode landing screen with an animated APNG and buttons for the sky pass, the
 * boarding pass and the trip guide. The drawable is decoded and started in onAttach, placed on the
 * image in initView and stopped in onDetach. Each click first checks that data is stored locally,
 * in SharedPreference, Realm or the saved trip guide, and either navigates to the matching
 * fragment or shows an alert. Every view setup also runs the cleanup that resets saved trip guide
 * data based on the last trip's arrival.
 */
package com.obvazo.passenger.ui.offline

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.databinding.FragmentOfflineBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.pass.BoardingPassFragment
import com.obvazo.passenger.ui.pass.SkyPassFragment
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.DateParser
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkDate
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getSavedOfflineTripGuideData
import com.obvazo.passenger.util.initSavedOfflineTripGuideData
import com.obvazo.passenger.util.plusMinutes
import com.obvazo.passenger.util.setDebugType
import com.obvazo.passenger.util.setHtmlText
import com.obvazo.passenger.util.setStatusBar
import com.linecorp.apng.ApngDrawable
import timber.log.Timber

class OfflineFragment : BaseFragment<OfflineViewModel, FragmentOfflineBinding>(OfflineViewModel::class.java), View.OnClickListener {
    override val layoutResourceId: Int = R.layout.fragment_offline
    private lateinit var shared: SharedViewModel
    private var offlineModeDrawable: ApngDrawable? = null

    override fun initViewModel(viewModel: OfflineViewModel) {
        binding.viewModel = viewModel
        // Scoped to the activity, so fragments of this activity share one SharedViewModel, which
        // is also passed to the screen view logging.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        binding.btnSkypass.setOnClickListener(this)
        binding.btnBoardingPass.setOnClickListener(this)
        binding.btnTripGuide.setOnClickListener(this)
        // false here; the activity's back stack listener switches it to true once pushed fragments
        // are popped.
        setStatusBar(requireActivity(), null, false)
        binding.subDescription.setHtmlText(resources.getString(R.string.W003597))
        // Uses the drawable decoded in onAttach, which runs before view creation; if it is null
        // the image stays empty.
        binding.imageOfflineMode.setImageDrawable(offlineModeDrawable)
        deleteExpiredTripDate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Decoded on each attach and started at once, so the animation is already running when
        // initView shows it.
        offlineModeDrawable = ApngDrawable.decode(context.resources, R.raw.offlinemode)
        offlineModeDrawable?.start()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not once per creation.
        googleAnalyticsScreenView(GA4ScreenName.OFFLINE_MODE, shared)
    }

    override fun onDetach() {
        offlineModeDrawable?.stop()
        super.onDetach()
    }

    override fun onClick(v: View?) {
        val secretML = SharedPreference.secretML
        val secretSN = SharedPreference.secretSN
        val secretUN = SharedPreference.secretUN
        // The sky pass needs all three stored values; if any is null or empty, for example
        // secretSN null, this is false and the alert shows.
        val secretsCheck = !secretML.isNullOrEmpty() && !secretSN.isNullOrEmpty() && !secretUN.isNullOrEmpty()
        when (v) {
            binding.btnSkypass -> {
                if (secretsCheck) {
                    navigate(SkyPassFragment(), true)
                } else {
                    val popup = requireContext().createCommonAlertDialog(resources.getString(R.string.W006514))
                    popup.show()
                }
            }
            binding.btnBoardingPass -> {
                val userId = SharedPreference.secretUI ?: ""
                // Only passes whose arrival time plus 10 minutes gives checkDate 1 for the arrival
                // airport count; a null result from Realm or an empty filtered list shows the
                // alert instead of navigating.
                val list = RealmManager.getBoardingPass(Constants.BASE_DOMAIN!!.setDebugType(), userId)?.filter {
                    it.arrivalDateTime.plusMinutes(10).checkDate(it.arrivalAirport) == 1
                }
                if (list.isNullOrEmpty()) {
                    val popup = requireContext().createCommonAlertDialog(resources.getString(R.string.W003746))
                    popup.show()
                } else {
                    val fragment = BoardingPassFragment()
                    fragment.arguments = bundleOf("userId" to userId, "type" to 0)
                    navigate(fragment, true)
                }
            }
            binding.btnTripGuide -> {
                val guide = getSavedOfflineTripGuideData()
                // Shows the same alert text as the sky pass branch when no guide entries are
                // saved.
                if (guide.tripGuideInfoList.isNullOrEmpty()) {
                    val popup = requireContext().createCommonAlertDialog(resources.getString(R.string.W006514))
                    popup.show()
                } else {
                    val fragment = GuidePopupFragment.newInstance(guide)
                    navigate(fragment, true)
                }
            }
        }
    }

    // 만료된 오프라인 여행 가이드 데이터 삭제
    private fun deleteExpiredTripDate() {
        val guide = getSavedOfflineTripGuideData()
        // Only the last entry's arrival decides whether initSavedOfflineTripGuideData runs;
        // earlier entries are not checked.
        val lastTrip = guide.tripGuideInfoList?.lastOrNull()
        lastTrip?.flightInfoItinerary?.let {
            // Date and time strings are joined before parsing; a null result skips the cleanup.
            val date = DateParser.parse(it.arrivalDate + it.arrivalTime)
            if (date != null) {
                // 720 minutes is 12 hours after arrival; a null or empty arrival airport also
                // skips the cleanup.
                if (!it.arrivalAirport.isNullOrEmpty() && date.plusMinutes(720).checkDate(it.arrivalAirport) == 0) {
                    // activity is null once the fragment is detached, and then nothing is reset.
                    activity?.initSavedOfflineTripGuideData("obvazo_pdf", "obvazo_img")
                    Timber.tag("[SaveOfflineData]").d("deleteExpiredTripDate()")
                }
            }
        }
    }
}
