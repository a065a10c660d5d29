package com.obvazo.passenger.ui.booking.type

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingAlertDialogFragment
import com.obvazo.passenger.ui.booking.BookingEventDialogFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getNumberOfDaysBeforeToday
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

class BookingBonusFragment :
    BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(),
    View.OnClickListener,
    DialogListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    /**
     * Prefers the Korean name for domestic bookings and falls back to the English one, e.g. "HONG
     * GILDONG". Returns null when shared is not initialized or neither name is complete.
     */
    private fun getLoginUserName(isDomestic: Boolean): String? {
        // return : 본인명
        var fullEngName: String? = null
        var fullKorName: String? = null
        if (::shared.isInitialized) {
            val engLastName = shared.memberInfo.value?.member_engLastName
            val engFirstName = shared.memberInfo.value?.member_engFirstName
            val korLastName = shared.memberInfo.value?.member_korLastName
            val korFirstName = shared.memberInfo.value?.member_korFirstName

            // "-" is stored as a placeholder for a missing English name part, so it counts as
            // absent.
            if (!engLastName.isNullOrEmpty() && !engFirstName.isNullOrEmpty()
                && engLastName != "-" && engFirstName != "-"
            ) {
                fullEngName = "$engLastName $engFirstName"
            }
            if (!korLastName.isNullOrEmpty() && !korFirstName.isNullOrEmpty()) {
                // Korean names are joined without a space, unlike the English "last first" form.
                fullKorName = korLastName + korFirstName
            }

            return when {
                isDomestic && !fullKorName.isNullOrEmpty() -> fullKorName
                else -> fullEngName
            }
        }
        return null
    }

    /**
     * forceClose hides both the layout and its triangle. Otherwise each one flips on its own
     * current visibility, so they stay in step only if they started in step.
     */
    private fun toggleTooltip(forceClose: Boolean = false) {
        val lyTooltipMultiSeg = binding.lyTooltipMultiSeg
        if (forceClose) {
            lyTooltipMultiSeg.visibleGone()
        } else {
            lyTooltipMultiSeg.visibleStatus(
                lyTooltipMultiSeg.visibility != View.VISIBLE
            )
        }
        val trTooltipMultiSeg = binding.trTooltipMultiSeg
        if (forceClose) {
            trTooltipMultiSeg.visibleGone()
        } else {
            trTooltipMultiSeg.visibleStatus(
                trTooltipMultiSeg.visibility != View.VISIBLE
            )
        }
        // Runs after the visibility change so the label describes the new state.
        updateTooltipButtonContentDescription()
    }

    private fun toggleTooltipForFlexibleDates(forceClose: Boolean =  false) {
        val lyTooltipFlexibleDates = binding.lyTooltipFlexibleDates
        if (forceClose) {
            lyTooltipFlexibleDates.visibleGone()
        } else {
            lyTooltipFlexibleDates.visibleStatus(
                lyTooltipFlexibleDates.visibility != View.VISIBLE
            )
        }
        val trTooltipFlexibleDates = binding.trTooltipFlexibleDates
        if (forceClose) {
            trTooltipFlexibleDates.visibleGone()
        } else {
            trTooltipFlexibleDates.visibleStatus(
                trTooltipFlexibleDates.visibility != View.VISIBLE
            )
        }
        updateTooltipButtonContentDescription()
    }

    private fun toggleTooltipForSkyTeamBonus(forceClose: Boolean =  false) {

        val lyTooltipSkyTeamBonus = binding.lyTooltipSkyTeamBonus
        if (forceClose) {
            lyTooltipSkyTeamBonus.visibleGone()
        } else {
            lyTooltipSkyTeamBonus.visibleStatus(
                lyTooltipSkyTeamBonus.visibility != View.VISIBLE
            )
        }

        val trTooltipSkyTeamBonus = binding.trTooltipSkyTeamBonus
        if (forceClose) {
            trTooltipSkyTeamBonus.visibleGone()
        } else {
            trTooltipSkyTeamBonus.visibleStatus(
                trTooltipSkyTeamBonus.visibility != View.VISIBLE
            )
        }
        updateTooltipButtonContentDescription()
    }

    /**
     * Each button's label names the action a tap will do: the close text while its tooltip is
     * visible, the open text otherwise.
     */
    private fun updateTooltipButtonContentDescription() {
        val strClose = getString(R.string.A000686)
        val strOpen = getString(R.string.A000685)
        val strMultiSeg = getString(R.string.W011039) + " " + getString(R.string.A010781)
        val strFlexibleDates = getString(R.string.W011797) + " " + getString(R.string.A010781)
        val strSkyTeamBonus = getString(R.string.W001587) + " " + getString(R.string.A010781)

        binding.btnTooltipMultiSeg.contentDescription = if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE) {
            "$strClose, $strMultiSeg"
        } else {
            "$strOpen, $strMultiSeg"
        }
        binding.btnTooltipFlexibleDates.contentDescription = if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE) {
            "$strClose, $strFlexibleDates"
        } else {
            "$strOpen, $strFlexibleDates"
        }
        binding.btnTooltipSkyTeamBonus.contentDescription = if (binding.lyTooltipSkyTeamBonus.visibility != View.VISIBLE) {
            "$strOpen, $strSkyTeamBonus"
        } else {
            "$strClose, $strSkyTeamBonus"
        }
    }

    private fun alertDialogForPromotion(context: Context) {
        val mDialogView =
            layoutInflater.inflate(R.layout.dialog_auth, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        val mIcon = mBuilder.create()
        mIcon.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        mIcon.show()
        // Back and outside taps do not dismiss this dialog, so the OK button is the only path that
        // re-enables input.
        mIcon.setCancelable(false)

        val viewDialogAuthBinding: DialogAuthBinding = DialogAuthBinding.bind(mDialogView)
        viewDialogAuthBinding.labelTitle.text = resources.getString(R.string.W012505)
        viewDialogAuthBinding.labelTitle.gravity = Gravity.START
        viewDialogAuthBinding.btnOk.setOnClickListener {
            (parentFragment as? BookingFragment)?.blockTheTab(true)
            touchEnable(true)
            mIcon.cancel()
        }
    }

    /**
     * Every input control on the form is switched together, so a control added to the layout must
     * be added here to stay locked with the rest.
     */
    private fun touchEnable(enable: Boolean) {
        binding.lyRbRound.isEnabled = enable
        binding.lyRbOneway.isEnabled = enable
        binding.constFrom.isEnabled = enable
        binding.constTo.isEnabled = enable
        binding.btnReverse.isEnabled = enable
        binding.boardingDateOverlay.isEnabled = enable
        binding.passengerOverlay.isEnabled = enable
        binding.seatOverlay.isEnabled = enable
        binding.searchOption1Box.isEnabled = enable
        binding.btnLoad.isEnabled = enable
        binding.scrollView.isNestedScrollingEnabled = enable
    }

    inner class ObserverBookingAlert : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            // The dialog is shown when there are messages and either the alert flag is set or any
            // message has type "STOP". A null or empty list goes straight to showWeb.
            if (!t.isNullOrEmpty() && (shared.bookingAlert.value!! || t.firstOrNull { it.messageType == "STOP" } != null)) {
                val bundle = Bundle()
                bundle.putInt("bookingType", 1)
                bundle.putParcelableArrayList("booking_alert_message", t as ArrayList<PMessageList>)
                BookingAlertDialogFragment().getInstance().apply {
                    arguments = bundle
                }.apply {
                    val fragmentManager = this@BookingBonusFragment.fragmentManager
                    if (fragmentManager != null) {
                        // Request code 119 lets this fragment tell this dialog's result apart from
                        // others it receives.
                        setTargetFragment(this@BookingBonusFragment, 119)
                        show(fragmentManager, "")
                    }
                }
            } else {
                showWeb()
            }
        }
    }

    inner class ObserverBookingEvent : Observer<List<PMessageList>?> {
        /**
         * A day count that toIntDefaultValue cannot read becomes 1, which shows the pop-up. Only a
         * count of 0 or less falls through to showWeb.
         */
        override fun onChanged(t: List<PMessageList>?) {
            // The event pop-up is skipped while the "don't show again" date has not passed
            if (!t.isNullOrEmpty() && (SharedPreference.DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS.isNullOrEmpty() ||
                    SharedPreference.DON_T_WATCH_IT_AGAIN_DATE_FOR_BONUS!!.getNumberOfDaysBeforeToday()
                        .toIntDefaultValue(1) > 0)
            ) {
                BookingEventDialogFragment.newInstance(t as ArrayList<PMessageList>, 1).let {
                    (activity as? BaseActivity)?.navigate(it)
                }
                // The analytics event is sent only when the pop-up is actually shown.
                pushQMEvent(335, "Book_mileage booking_Search_Event Pop-up")
            } else {
                showWeb()
            }
        }
    }
}
