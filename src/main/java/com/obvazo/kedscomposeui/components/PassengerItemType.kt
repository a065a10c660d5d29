/*
 * Lists the three passenger categories, adult, child and infant, that count rows use.
 */
package com.obvazo.kedscomposeui.components

enum class PassengerItemType {
    ADULT,
    CHILD,
    INFANT
}
