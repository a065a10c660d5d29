/*
 * Lists two component size options, large and small, with no behavior.
 */
package com.obvazo.kedscomposeui.foundation

enum class KEComponentSize {
    LARGE, SMALL
}
