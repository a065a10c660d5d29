/*
 * Builds a test screen that shows KEImage and KECustomImage one after the other, loaded from the
 * same remote URL at the same fixed size, below two text lines, with a button that forces
 * recomposition. The entry composable only delegates to Example, and the preview renders the entry
 * composable.
 */
package com.obvazo.kedscomposeui.playground

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.KECustomImage
import com.obvazo.kedscomposeui.components.KEImage
import com.obvazo.kedscomposeui.components.KEImageSource

@Composable
fun KEImageBugPlayground() {
    Example()
}

@Composable
fun Example() {
    // The counter survives recomposition through remember, and its value matters only as a
    // trigger.
    val count = remember { mutableStateOf(0) }

    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Reading the state here subscribes this Column scope, so each increment re-runs it.
        // Without this read, clicking the button would recompose nothing here.
        count.value // use it for recompose

        Text("접근성 순서 확인용")
        Text("접근성 순서 확인용")

        // KEImage takes a list of sources and a null description, while KECustomImage takes a
        // single source and a text description.
        KEImage(source = listOf(KEImageSource.RemoteUrl("https://picsum.photos/id/1018/1024/600")), contentDescription = null, modifier = Modifier.width(87.dp).height(65.dp))
        KECustomImage(source = KEImageSource.RemoteUrl("https://picsum.photos/id/1018/1024/600"), contentDescription = "접근성 테스트", modifier = Modifier.width(87.dp).height(65.dp))

        Button(onClick = { count.value++ }) {
            Text("Click to recompose")
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun KEImageBugPlaygroundPreview() {
    KEImageBugPlayground()
}
