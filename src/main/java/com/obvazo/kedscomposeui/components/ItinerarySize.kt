/*
 * Four size constants whose ordinals run from SM at 0 to XL at 3.
 */
package com.obvazo.kedscomposeui.components

enum class ItinerarySize { SM, MD, LG, XL }
