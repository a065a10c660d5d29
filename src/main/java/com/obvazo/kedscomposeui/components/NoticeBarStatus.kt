/*
 * Six notice bar statuses; WARNING has no _SM form, while POSITIVE exists only as _SM.
 */
package com.obvazo.kedscomposeui.components

enum class NoticeBarStatus {
    NEUTRAL, WARNING, NEGATIVE,
    NEUTRAL_SM, POSITIVE_SM, NEGATIVE_SM
}
