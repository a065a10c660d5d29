/*
 * Runs a one-shot redirect instead of drawing a screen: it navigates to a decoded route while
 * popping back to a decoded destination, then opens a web view fragment through goToFlightMap when
 * that callback exists.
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

object ComposableSingletons9 {
    @Composable
    fun content(
        navController: NavController,
        viewModel: AirportPreviewViewModel?,
        state: AirportPreviewState,
        intentFun: SharedState?,
        goToFlightMap: ((Fragment, Boolean) -> Unit)?,
        goToWifiSettings: ((String) -> Unit)?,
    ) {
        // The Unit key makes the redirect fire once per entry into composition, so recompositions
        // do not repeat it.
        LaunchedEffect(Unit) {
            navController.navigate(StringDecoder.decode(byteArrayOf(), 1688778877,  -1663133528, false),) {
                popUpTo(StringDecoder.decode(-971052774, byteArrayOf(), -912492836, 820920558, false))
                {
                    // The popUpTo target is removed as well only if the decoded text parses to a
                    // number greater than zero; unparsable text throws NumberFormatException.
                    inclusive = Integer.parseInt(StringDecoder.decode(byteArrayOf(88), -1681992638, 1604808832, 2112598326, 201302558, false)) > 0
                }
            }
            goToFlightMap?.let {
                // The fragment gets a single argument, a decoded key paired with the URL
                // UrlProvider returns for a decoded name.
                it.openFragment(
                    WebViewFragment(),
                    bundleOf(
                        StringDecoder.decode(1340138308, byteArrayOf(), 1398239153, 764675831, false) to
                            UrlProvider.getUrl(StringDecoder.decode(byteArrayOf(), 765493211, -1216884950, false))
                    )
                )
            }
        }
    }
}
