/*
 * Injectable view model for calendar selection; it holds an ApiRepository and adds no members.
 */
package com.obvazo.passenger.ui.selectCalendar

import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import javax.inject.Inject

class SelectCalendarViewModel @Inject constructor(
    private val apiRepository: ApiRepository
) : BaseViewModel() {

}
