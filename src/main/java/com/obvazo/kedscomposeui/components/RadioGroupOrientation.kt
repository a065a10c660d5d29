package com.obvazo.kedscomposeui.components

/**
 * Layout orientation for the radio group
 */
enum class RadioGroupOrientation { VERTICAL, HORIZONTAL }
