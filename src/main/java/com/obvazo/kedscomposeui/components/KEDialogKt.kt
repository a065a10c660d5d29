/*
 * Demonstrates several KEDialog configurations from one screen. The remembered state variables
 * hold the current dialog settings. Each trigger button passes a dialog type, button layout and
 * sticky flag to hShowDialog, which stores them and then sets showDialog. While showDialog is
 * true, KEDialog is composed with those stored values, and its dismiss callback clears the flag so
 * the dialog leaves the composition.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

@Composable
fun KEDialogFullPreview() {
    // Gates whether KEDialog is composed at all; hShowDialog sets it only after the other settings
    // are stored.
    var showDialog by remember { mutableStateOf(false) }
    var dialogType by remember { mutableStateOf(DialogType.DEFAULT) }
    var layout by remember { mutableStateOf(KEComponentLayout.COMPACT) }
    var buttonType by remember { mutableStateOf(ButtonType.TWO) }
    var buttonsSticky by remember { mutableStateOf(false) }
    // A 57-character sentence repeated 20 times gives 1140 characters of body text.
    val dummyMessage = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ".repeat(20)

    // Remembering the lambda keeps one instance across recompositions; each assignment writes
    // through the delegated state, so a single click updates all four values.
    val hShowDialog = remember {
        { type: DialogType, buttons: ButtonType, sticky: Boolean ->
            dialogType = type
            buttonType = buttons
            buttonsSticky = sticky
            showDialog = true
        }
    }

    // Box stacks its children, so KEDialog is emitted as a sibling after the button column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Trigger buttons for each dialog type
            Button(onClick = {
                hShowDialog( DialogType.DEFAULT, ButtonType.TWO, false )
            }) {
                Text("Default Dialog")
            }
            Button(onClick = {
                hShowDialog(DialogType.DEFAULT, ButtonType.TWO, true )
            }) {
                Text("Default Dialog (Sticky)")
            }
            Button(onClick = {
                hShowDialog(DialogType.FLOW, ButtonType.ONE, true )
            }) {
                Text("Flow Dialog (Sticky Buttons)")
            }
            Button(onClick = {
                hShowDialog(DialogType.DEFAULT, ButtonType.NONE, false )
            }) {
                Text("Component Only Dialog")
            }
        }

        // When the flag is false, KEDialog is not composed; when it is composed, the showDialog it
        // receives is therefore always true.
        if (showDialog) {
            KEDialog(
                title = "Lorem ipsum",
                contentText = dummyMessage,
                showDialog = showDialog,
                dialogType = dialogType,
                onDismissRequest = { showDialog = false },
                buttonType = buttonType,
                buttonsSticky = buttonsSticky
            )
        }
    }
}
