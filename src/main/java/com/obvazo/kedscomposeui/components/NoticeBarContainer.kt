/*
 * Two container variants for a notice bar, with no data attached to either.
 */
package com.obvazo.kedscomposeui.components

enum class NoticeBarContainer {
    CONTAINER_100,
    CONTAINER_200
}
