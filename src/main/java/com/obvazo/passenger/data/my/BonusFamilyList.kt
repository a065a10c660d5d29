/*
 * Holds an inputInfant count alongside a nullable list of FamilyInfoList entries.
 */
package com.obvazo.passenger.data.my

import com.obvazo.passenger.data.rest.FamilyInfoList

data class BonusFamilyList(
    var inputInfant: Int,
    val list: List<FamilyInfoList>?
)
