/*
 * Three size steps, from smallest to largest, for the label component.
 */
package com.obvazo.kedscomposeui.components

//==============================================================================
//  Label Component
//==============================================================================

enum class LabelSize {
    SMALL, MEDIUM, LARGE
}
