package com.obvazo.kedscomposeui.components

/**
 * Type of radio group component
 */
enum class RadioGroupType { BASE, BUTTON }
