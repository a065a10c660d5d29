package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.obvazo.kedscomposeui.constants.DT

@Composable
fun ContentComponentLayout(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable () -> Unit
) { 
    // Remembered so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Title and content scroll together; children are measured with unbounded height, so
        // fillMaxHeight in content has nothing to fill.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            // A null title leaves no heading or bottom gap; long titles cut off at two lines.
            title?.let { keTitle ->
                KEHeading(
                    modifier = Modifier.padding(bottom = DT.Size.size12),
                    text = keTitle,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    level = KEHeadingStyleLevel.H4
                )
            }
            content()
        }
    }
}
