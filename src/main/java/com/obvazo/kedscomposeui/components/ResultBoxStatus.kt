/*
 * Lists the four result states a result box can show.
 */
package com.obvazo.kedscomposeui.components

enum class ResultBoxStatus {
    POSITVE,

    NETURAL_NEGATIVE,

    NEGATIVE,

    DISABLED
}
