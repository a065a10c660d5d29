/*
 * Describes an image's origin: resource id, remote URL, or none.
 */
package com.obvazo.kedscomposeui.components

sealed interface KEImageSource {
    data class Resource(val resId: Int) : KEImageSource
    data class RemoteUrl(val url: String) : KEImageSource
    data object Empty : KEImageSource
}
