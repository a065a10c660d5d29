/*
 * Pairs one leg's route with its date input, and both default so that MultiCityData() needs no
 * arguments.
 */
package com.obvazo.kedscomposeui.components

data class MultiCityData(
    val fromToData: FromToData = FromToData(),
    val dateInputData: DateInputData = DateInputData()
)
