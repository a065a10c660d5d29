/*
 * The three checkbox sizes a caller can choose from.
 */
package com.obvazo.kedscomposeui.components

enum class KECheckboxSize { SM, MD, LG }
