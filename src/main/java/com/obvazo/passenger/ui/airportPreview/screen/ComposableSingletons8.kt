/*
 * Shows no UI of its own: on first composition it navigates to a decoded route, popping the back
 * stack to a decoded destination, then opens a web view fragment with a URL argument if a
 * flight-map callback is given.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.obvazo.passenger.ui.webview.WebViewFragment
import unnamed.AirportPreviewState
import unnamed.AirportPreviewViewModel
import unnamed.SharedState
import unnamed.StringDecoder
import unnamed.UrlProvider
import unnamed.openFragment

object ComposableSingletons8 {
    @Composable
    fun content(
        navController: NavController,
        viewModel: AirportPreviewViewModel?,
        state: AirportPreviewState,
        intentFun: SharedState?,
        goToFlightMap: ((Fragment, Boolean) -> Unit)?,
        goToWifiSettings: ((String) -> Unit)?,
    ) {
        // Keyed on Unit, the block runs once when this enters composition, and recomposition does
        // not restart it.
        LaunchedEffect(Unit) {
            navController.navigate(StringDecoder.decode(-1774606884, 785587902, byteArrayOf(), 1750764185, false))
            {
                popUpTo(StringDecoder.decode(1860986507, 1330385426, -961327121, byteArrayOf(), false)) {
                    // Only a parsed value above zero makes popUpTo also remove its target
                    // destination; a non-numeric string throws NumberFormatException inside the
                    // effect.
                    inclusive = Integer.parseInt(StringDecoder.decode(1430834228, 1314810763, -912794755, byteArrayOf(), -1605184589, false)) > 0
                }
            }
            goToFlightMap?.let {
                // The bundle holds one decoded key mapped to the URL UrlProvider returns for a
                // decoded name; a null callback skips this step.
                it.openFragment(WebViewFragment(),
                    bundleOf(
                        StringDecoder.decode(-877690688, 1326784874, byteArrayOf(), -1846499471, false) to
                            UrlProvider.getUrl(StringDecoder.decode(-1330800837, byteArrayOf(), -1002953736, false))
                    )
                )
            }
        }
        }
    }
