/*
 * Maps each status to a text colour and a background colour resource; UNDEFINED uses transparent
 * for both so no colour shows.
 */
package com.obvazo.passenger.ui.trip

import androidx.annotation.ColorRes

import com.obvazo.passenger.R

enum class StatusCategory(@ColorRes val textColorId : Int, @ColorRes val bgColorId : Int) {
    RED(R.color.negative, R.color.lightRed100),
    NAVY(R.color.darkBlue100, R.color.neutral20),
    GREEN(R.color.green100, R.color.lightGreen100),
    UNDEFINED(R.color.transparent, R.color.transparent)


}
