package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.pushQMEvent

class BookingBonusFragment : BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(), View.OnClickListener, DialogListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    private var domestic = false // true 국내선, false 국제선

    //승객 만 2세미만 체크
    fun isValidPassangerData(): Boolean {

        // Only checked members count; a null list counts as empty.
        val passengers = shared.bonusFamilyList.value?.list?.filter { it.isChecked }

        val departCity = shared.bookingBonusFromAirport.value?.airportCode
        val destinationCity = shared.bookingBonusToAirport.value?.airportCode
        // Recomputed each call from the current airports.
        domestic = checkDomestic(departCity, destinationCity)
        var age2cnt = 0
        var age0cnt = 0

        passengers.orEmpty().forEach {
            // Passengers without a birth date fall in neither count.
            if (!it.dateOfBirth.isNullOrEmpty()) {
                // Age is measured at the departure date.
                val adultAge = calAge(domestic, it.dateOfBirth, getCalDateTime(shared.bookingBonusFromCalendar.value))
                if (adultAge == 0) {
                    age0cnt++
                }
                if (adultAge == 2) {
                    age2cnt++
                }
            }
        }

        val inputInfantCount = shared.bonusFamilyList.value?.inputInfant ?: 0
        // Entered infants count only on domestic routes.
        val age2withInfant =
            if (inputInfantCount > 0 && domestic) age2cnt + inputInfantCount else age2cnt

        // Blocks when age-0 passengers are fewer than age-2 ones plus entered infants. E.g.
        // domestic, one age-2, one infant entered, one age-0: 1 < 2, so the alert shows and false
        // is returned.
        if (age0cnt < age2withInfant) {
            createCommonAlertDialog(
                requireContext(),
                resources.getString(R.string.W001690),
                {},
                null,
                {},
            ).show()
            pushQMEvent(277, "BLOCK_W001690")
            return false
        }

        return true

    }


}
