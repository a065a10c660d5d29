/*
 * Two constants, SHORT and DETAIL, with ordinals 0 and 1 respectively.
 */
package com.obvazo.kedscomposeui.components

enum class ItineraryVariation { SHORT, DETAIL }
