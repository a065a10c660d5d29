/*
 * Passes the injected bookingRepository to BookingViewModel and declares no members of its own.
 */
package com.obvazo.passenger.ui.selectCity

import com.obvazo.passenger.repository.bookingRepository
import com.obvazo.passenger.ui.booking.BookingViewModel

import javax.inject.Inject

class SelectCityViewModel @Inject constructor(
    private val repository: bookingRepository
) : BookingViewModel(repository) {

}
