/*
 * Lists three layout options for a component: compact, wide, or none.
 */
package com.obvazo.kedscomposeui.foundation

enum class KEComponentLayout {
    COMPACT, WIDE, NONE
}
