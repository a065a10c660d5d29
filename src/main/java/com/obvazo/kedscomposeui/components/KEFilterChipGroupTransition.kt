/*
 * Defines the cross-fade for content that switches on a Boolean state. The new content fades in
 * over 150 ms while the old content fades out over 300 ms.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

/**
 * The fade-in finishes first, so the outgoing content is still fading for the last 150 ms.
 */
private val KEFilterChipGroupTransition: (AnimatedContentTransitionScope<Boolean>) -> ContentTransform =
    {
        fadeIn(tween(150)) togetherWith fadeOut(tween(300))
    }
