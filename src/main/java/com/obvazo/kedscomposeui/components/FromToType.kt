/*
 * Lists the two variants of the from/to type, DEFAULT and SHORT.
 */
package com.obvazo.kedscomposeui.components

/**
 * 출발지/도착지 TYPE
 */
enum class FromToType {
    DEFAULT,
    SHORT
}
