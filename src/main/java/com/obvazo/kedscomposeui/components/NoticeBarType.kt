/*
 * Distinguishes a basic notice bar from a notification-style one, with no extra data.
 */
package com.obvazo.kedscomposeui.components

enum class NoticeBarType {
    BASIC,
    NOTIFICATION
}
