/*
 * Gives the tutorial screen a view model holding an injected ApiRepository and no behaviour.
 */
package com.obvazo.passenger.ui.tutorial

import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel

import javax.inject.Inject

class TutorialViewModel @Inject constructor(private val repository: ApiRepository) : BaseViewModel() {

}
