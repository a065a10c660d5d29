package com.obvazo.kedscomposeui.components

/**
 * Size variant of radio group
 */
enum class RadioGroupSize { SM, MD, LG, XL }
