/*
 * Draws an image from a KEImageSource in Compose. KEImage narrows a list to one source, and
 * KECustomImage branches on its kind. A remote bitmap lives in state keyed by the URL. A coroutine
 * loads it through Glide and writes that state, and the recomposition that follows replaces the
 * fill Box with the Image. Each branch applies the caller's modifier as given, so the fill and the
 * picture take the same size.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.DT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the first image of [source]. */
@Composable
fun KEImage(
    source: List<KEImageSource>,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // An empty list maps to Empty and draws only the fill; entries after the first are ignored.
    KECustomImage(source = source.firstOrNull() ?: KEImageSource.Empty, contentDescription = contentDescription, modifier = modifier)
}

/**
 * Shows one image: a drawable, a remote URL (loaded off the main thread, with the secondary fill
 * until it arrives or when it fails) or, for Empty, only the fill.
 */
@Composable
fun KECustomImage(
    source: KEImageSource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    when (source) {
        is KEImageSource.Resource -> Image(
            painter = painterResource(source.resId),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )

        is KEImageSource.RemoteUrl -> {
            val context = LocalContext.current
            // Keyed on the URL, so a new URL starts again from null instead of showing the
            // previous picture.
            var bitmap by remember(source.url) { mutableStateOf<ImageBitmap?>(null) }
            LaunchedEffect(source.url) {
                // submit().get() blocks until Glide finishes, so the call runs on Dispatchers.IO
                // rather than the main thread.
                bitmap = withContext(Dispatchers.IO) {
                    // Any failure becomes null, so the fill stays in place.
                    runCatching { Glide.with(context).asBitmap().load(source.url).submit().get().asImageBitmap() }.getOrNull()
                }
            }
            val loaded = bitmap
            if (loaded != null) {
                Image(bitmap = loaded, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
            } else {
                Box(modifier = modifier.background(DT.Color.fill.surface.secondary))
            }
        }

        KEImageSource.Empty -> Box(modifier = modifier.background(DT.Color.fill.surface.secondary))
    }
}
