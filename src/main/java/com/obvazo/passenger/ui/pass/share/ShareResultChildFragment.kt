/*
 * Shows the outcome of sharing one or more boarding passes inside a parent bottom sheet.
 * newInstance stores the ShareResult list under the "shareResult" key, and onViewCreated reads it
 * back before initView runs. initView picks a branch by how many results there are and how many
 * succeeded, and each branch writes an icon and a label into the shared binding. Any exception
 * inside a branch falls back to unknownOccurs. The binding exists only between onCreateView and
 * onDestroyView, so the result methods must run only while the view is alive.
 */
package com.obvazo.passenger.ui.pass.share

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.ChannelType
import com.obvazo.passenger.data.parcel.ShareResult
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareResultBinding
import com.obvazo.passenger.ui.pass.BoardingPassShareBottomSheet
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleStatus

class ShareResultChildFragment : BaseChildFragment() {
    /**
     * Cleared in onDestroyView; reading binding outside the view lifecycle throws.
     */
    private var _binding: BottomSheetBoardingpassShareResultBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before initView; reading it earlier throws because it is lateinit.
     */
    private lateinit var shareResults: ArrayList<ShareResult>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetBoardingpassShareResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key yields an empty list, which initView routes to
        // unknownOccurs.
        shareResults = arguments?.getParcelableArrayList("shareResult") ?: arrayListOf()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, not only the first time the result appears.
        googleAnalyticsScreenView(GA4ScreenName.BOARDING_PASS_DETAIL_PASS_SHARE_BOARDING_PASS_COMPLETE)
    }

    private fun initView() {
        // Returning true marks every touch on groupSendResult as consumed.
        binding.groupSendResult.setOnTouchListener { _, _ -> true }

        // The mixed-result group starts hidden and is shown only in the mixed branch below.
        binding.groupMixedResult.visibleGone()
        when (shareResults.size) {
            0 -> {
                unknownOccurs()
            }

            1 -> {
                singleBoardingPassResult()
            }

            else -> {
                // A null isSuccess counts as a failure, so the two counts always add up to the
                // list size. For example, [true, null, false] gives 1 success and 2 failures,
                // which is the mixed case.
                val successCount = shareResults.count { it.isSuccess == true }
                val failureCount = shareResults.count { it.isSuccess != true }

                if (successCount == shareResults.size) {
                    // 모든 boardingPass가 성공인 경우
                    multiBoardingPassResult(allResult = true)
                } else if (failureCount == shareResults.size) {
                    // 모든 boardingPass가 실패인 경우
                    multiBoardingPassResult(allResult = false)
                } else {
                    // 성공과 실패가 섞여 있는 경우
                    binding.groupMixedResult.visible()
                    multiBoardingPassMixedResult()
                }
            }
        }

        // The sheet closes only when the parent is a BoardingPassShareBottomSheet; otherwise the
        // click does nothing. dismissAllowingStateLoss also works after the state has been saved.
        binding.btnConfirm.setOnClickListener {
            (parentFragment as? BoardingPassShareBottomSheet)?.dismissAllowingStateLoss()
        }
    }

    /**
     * The header uses the first result's channel and destination for the whole group. Succeeded
     * and failed passenger names are then listed in two flexbox rows. With 3 results of which 2
     * succeeded, the format arguments are destination, "3" and "2".
     */
    private fun multiBoardingPassMixedResult() {
        try {
            val successShareResult = shareResults.filter { it.isSuccess == true }
            val failShareResult = shareResults.filter { it.isSuccess != true }

            with(shareResults[0]) {
                binding.labelSendResult.text = if (channelType == ChannelType.KaKaoTalk) {
                    getString(R.string.W013011).format(
                        destination,
                        shareResults.size.toString(),
                        successShareResult.size.toString()
                    )
                } else {
                    getString(R.string.W013013).format(
                        destination,
                        shareResults.size.toString(),
                        successShareResult.size.toString()
                    )
                }
            }

            // Adds one TextView per passenger, and every name after the first gets a ", " prefix.
            // Names A, B and C therefore read "A, B, C" even when the flexbox wraps them onto
            // several lines.
            fun displayPassengerName(flexLayout: FlexboxLayout, passengerList: List<ShareResult>) {
                for (passengerIndex in passengerList.indices) {
                    val passengerNameText = TextView(binding.root.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        setTextColor(Color.BLACK)

                        text = if (passengerIndex == 0) {
                            passengerList[passengerIndex].passengerName
                        } else {
                            ", ${passengerList[passengerIndex].passengerName}"
                        }
                    }
                    flexLayout.addView(passengerNameText)
                }
            }

            binding.flexboxMixedResultSuccess.also { displayPassengerName(it, successShareResult) }
            binding.flexboxMixedResultFail.also { displayPassengerName(it, failShareResult) }
        } catch (e: Exception) {
            unknownOccurs()
        }
    }

    /**
     * allResult true shows the check icon with a channel-specific message, and false shows the
     * fail icon with one generic message. Only KaKaoTalk is tested here, so any other channel gets
     * W013014.
     */
    private fun multiBoardingPassResult(allResult: Boolean) {
        try {
            if (allResult) {
                binding.iconSendResult.setImageResource(R.drawable.ic_check_circle)
                val boardingPass = shareResults[0]
                binding.labelSendResult.text = if (boardingPass.channelType == ChannelType.KaKaoTalk) {
                    getString(R.string.W013012).format(boardingPass.destination)
                } else {
                    getString(R.string.W013014).format(boardingPass.destination)
                }
            } else {
                binding.iconSendResult.setImageResource(R.drawable.ic_fail_triangle)
                binding.labelSendResult.text = getString(R.string.W006097)
            }
        } catch (e: Exception) {
            unknownOccurs()
        }
    }

    /**
     * Unlike the multi case, channels other than KaKaoTalk and Email get W013070, which is not
     * formatted with the destination.
     */
    private fun singleBoardingPassResult() {
        try {
            val boardingPass = shareResults[0]
            if (boardingPass.isSuccess == true) {
                binding.iconSendResult.setImageResource(R.drawable.ic_check_circle)
                binding.labelSendResult.text = when (boardingPass.channelType) {
                    ChannelType.KaKaoTalk -> {
                        getString(R.string.W013012).format(boardingPass.destination)
                    }

                    ChannelType.Email -> {
                        getString(R.string.W013014).format(boardingPass.destination)
                    }

                    else -> {
                        getString(R.string.W013070)
                    }
                }
            } else {
                binding.iconSendResult.setImageResource(R.drawable.ic_fail_triangle)
                binding.labelSendResult.text = getString(R.string.W006097)
            }
        } catch (e: Exception) {
            unknownOccurs()
        }
    }

    /**
     * Passes false to visibleStatus for both the icon and the label. This is used for an empty
     * list and for exceptions in the result branches.
     */
    private fun unknownOccurs() {
        binding.iconSendResult.visibleStatus(false)
        binding.labelSendResult.visibleStatus(false)
    }

    companion object {
        /**
         * The bundle key must match the one read in onViewCreated.
         */
        fun newInstance(shareResults: ArrayList<ShareResult>) = ShareResultChildFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("shareResult", shareResults)
            }
        }
    }
}
