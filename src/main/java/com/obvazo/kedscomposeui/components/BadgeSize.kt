/*
 * Lists three badge sizes as a plain enum, declared in order from small to large.
 */
package com.obvazo.kedscomposeui.components

enum class BadgeSize {
    SMALL,
    MEDIUM,
    LARGE
}
