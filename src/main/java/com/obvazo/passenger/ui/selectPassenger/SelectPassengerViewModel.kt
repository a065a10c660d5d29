package com.obvazo.passenger.ui.selectPassenger

import androidx.databinding.ObservableField
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Passenger counts shown by SelectPassengerFragment, kept as text for its layout.
 */
class SelectPassengerViewModel @Inject constructor(
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    val adultNumber = ObservableField<String>()
    val childNumber = ObservableField<String>()
    val infantNumber = ObservableField<String>()
}
