package com.obvazo.kedscomposeui.components

/**
 * Visual state of radio group
 */
enum class RadioGroupState { ENABLED, FOCUSED, DISABLED, ERROR }
