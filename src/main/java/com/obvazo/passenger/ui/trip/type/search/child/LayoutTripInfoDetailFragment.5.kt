package com.obvazo.passenger.ui.trip.type.search.child

import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.smoothScrollTo
import com.obvazo.passenger.util.visibleStatus

/**
 * Trip info detail screen.
 * The toggle switches for each flight info section show or hide the section, highlight its
 * title, clear the other switches when one is turned on, scroll to the opened section and
 * update accessibility state.
 */
@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * A null or unmatched buttonView falls through every branch and only refreshes accessibility
     * at the end.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView) {
            // 국제선 이용 시 유의사항 안내
            binding.btnSlideInternational -> {
                binding.labelFlightInfoInternational.isSelected = isChecked
                binding.layoutFlightInfoInternationalSub.visibleStatus(isChecked)
                // Resource id 0 removes the background, so the bottom line shows only while the
                // section is open.
                binding.layoutFlightInfoInternationalTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                // Only opening a section closes the others; closing one leaves the rest unchanged,
                // so all sections can end up closed.
                if (isChecked) {
                    // CompoundButton notifies its listener only when the state actually changes,
                    // so switches already off stay silent. A switch that was on, with this
                    // fragment as its listener, re-enters this method and collapses its own
                    // section through its branch.
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    // Posted so the scroll runs after the pending layout pass. The sub layout was
                    // just made visible, so the title's final position isn't measured yet when
                    // this line runs.
                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightInfoInternationalTitle)
                    }
                }
                // Runs on both open and close so the title's accessibility state follows the
                // switch.
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightInfoInternationalTitle, binding.labelFlightInfoInternational)
            }
            // 기내서비스 안내
            binding.btnSlideFlightService -> {
                binding.labelFlightService.isSelected = isChecked
                binding.layoutFlightServiceSub.visibleStatus(isChecked)
                binding.layoutFlightServiceTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightServiceTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightServiceTitle, binding.labelFlightService)
            }
            // 기내 엔터테인먼트 안내
            binding.btnSlideEntertainment -> {
                binding.labelFlightEntertainment.isSelected = isChecked
                binding.layoutFlightEntertainmentSub.visibleStatus(isChecked)
                binding.layoutFlightEntertainmentTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightEntertainmentTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightEntertainmentTitle, binding.labelFlightEntertainment)
            }
            // 기내 Wi-Fi 안내
            binding.btnSlideFlightWifi -> {
                binding.labelFlightWifi.isSelected = isChecked
                binding.layoutFlightWifiSub.visibleStatus(isChecked)
                binding.layoutFlightWifiTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightWifiTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightWifiTitle, binding.labelFlightWifi)
            }
            // 도착지 교통정보 안내
            binding.btnSlideArrivalTraffic -> {
                binding.labelFlightArrivalTraffic.isSelected = isChecked
                binding.layoutFlightArrivalTrafficSub.visibleStatus(isChecked)
                binding.layoutFlightArrivalTrafficTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightArrivalTrafficTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightArrivalTrafficTitle, binding.labelFlightArrivalTraffic)
            }
            // 도착지 날씨 안내
            binding.btnSlideArrivalWeather -> {
                binding.labelFlightArrivalWeather.isSelected = isChecked
                binding.layoutFlightArrivalWeatherSub.visibleStatus(isChecked)
                binding.layoutFlightArrivalWeatherTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightArrivalWeatherTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightArrivalWeatherTitle, binding.labelFlightArrivalWeather)
            }
            // 수화물 안내
            binding.btnSlideBaggageService -> {
                // The baggage section toggles on its own. It clears no other switch, doesn't
                // scroll, and has no label or per-section accessibility update.
                binding.layoutFlightBaggageSub.visibleStatus(isChecked)
                binding.layoutFlightBaggageTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
            }
        }

        // Runs after every branch, including the nested callbacks fired by clearing other
        // switches, so one tap can run it more than once.
        setToggleAccessibility()
    }

}
