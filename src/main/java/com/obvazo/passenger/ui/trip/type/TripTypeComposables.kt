/*
 * Holds two lazy-list item lambdas; each ignores its index and calls CrossfadeCompute, so either
 * one renders the same content.
 */
package com.obvazo.passenger.ui.trip.type

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.CrossfadeCompute

object TripTypeComposables {
    val itemContentOne: @Composable LazyItemScope.(index: Int) -> Unit = {
        CrossfadeCompute()
    }

    val itemContentTwo: @Composable LazyItemScope.(index: Int) -> Unit = {
        CrossfadeCompute()
    }
}
