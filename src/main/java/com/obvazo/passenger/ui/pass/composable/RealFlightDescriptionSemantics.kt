/*
 * Builds a semantics block that gives a node the supplied text as its accessibility content
 * description.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

@Suppress("FunctionName")
fun RealFlightDescriptionSemantics(realFlightDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = realFlightDescription
}
