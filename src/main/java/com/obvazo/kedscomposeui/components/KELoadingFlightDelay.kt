/*
 * Suspends the calling coroutine for 100 milliseconds, then returns Unit.
 */
package com.obvazo.kedscomposeui.components

import kotlinx.coroutines.delay

private suspend fun kELoadingFlightDelay() = delay(100L)
