/*
 * Names the two booking modes: plain booking and booking with miles.
 */
package com.obvazo.kedscomposeui.components

enum class PassengerQuickType {
    BOOK, BOOK_WITH_MILES
}
