/*
 * Shows a modal bottom sheet with a form for building a test push notification. The sheet is drawn
 * only while the caller's showPushSet is true. It holds seven text fields, each kept in its own
 * remembered state. The button hands all seven strings to openPush in a fixed order, then calls
 * the dismiss callback. Because the field state is remembered inside the sheet content, hiding the
 * sheet discards the typed values, and the next opening starts from the defaults.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.textinput.LabeledTextInput
import ru.dratevik.uikit.textview.TextStyles

/**
 * openPush receives seven positional Strings, so callers must read them in the declared order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PushSetDeveloperBottomSheet(
    showPushSet: Boolean,
    dismissSheetBottomPushSet: () -> Unit,
    openPush: (
        title: String,
        body: String,
        linkImage: String,
        link: String,
        linkButton: String,
        linkSecondButton: String,
        payload: String,
    ) -> Unit,
) {
    // The state lives outside the if, so it outlasts each show and hide. skipPartiallyExpanded
    // true opens the sheet fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Visibility depends only on showPushSet; onDismissRequest only reports the request through
    // dismissSheetBottomPushSet, so the caller must clear the flag.
    if (showPushSet) {
        ModalBottomSheet(
            onDismissRequest = { dismissSheetBottomPushSet() },
            sheetState = sheetState,
            content = {
                PushSetDeveloperBottomSheetContent(
                    openPush = openPush,
                    dismiss = dismissSheetBottomPushSet,
                )
            }
        )
    }
}

/**
 * Form body of the sheet, kept separate from the sheet wrapper.
 */
@Composable
internal fun PushSetDeveloperBottomSheetContent(
    openPush: (
        title: String,
        body: String,
        linkImage: String,
        link: String,
        linkButton: String,
        linkSecondButton: String,
        payload: String,
    ) -> Unit,
    dismiss: () -> Unit,
) {
    // Vertical scrolling keeps all seven inputs and the button reachable when the sheet is taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Visible Push Notification",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextStyles.title
        )

        // Each field keeps its text in a remembered state that its onValueChange updates. No field
        // is trimmed or checked, so empty strings reach openPush as they are.
        var title by remember { mutableStateOf("") }
        LabeledTextInput(
            text = title,
            labelText = "Title push",
            hint = "Input title push",
            onValueChange = { title = it },
        )
        var body by remember { mutableStateOf("") }
        LabeledTextInput(
            text = body,
            labelText = "Body push",
            hint = "Input body push",
            onValueChange = { body = it },
        )
        var linkImage by remember { mutableStateOf("") }
        LabeledTextInput(
            text = linkImage,
            labelText = "Link image",
            hint = "Input link image push",
            onValueChange = { linkImage = it },
        )

        var link by remember { mutableStateOf("") }
        LabeledTextInput(
            text = link,
            labelText = "Link push",
            hint = "Input link push",
            onValueChange = { link = it },
        )

        // This is the only field with a non-empty default. Pressing the button without typing
        // sends this value plus six empty strings.
        var linkButton by remember { mutableStateOf("example://promo") }
        LabeledTextInput(
            text = linkButton,
            labelText = "Link button",
            hint = "Input link button second push",
            onValueChange = { linkButton = it },
        )

        var linkSecondButton by remember { mutableStateOf("") }
        LabeledTextInput(
            text = linkSecondButton,
            labelText = "Link second button",
            hint = "Input link button second push",
            onValueChange = { linkSecondButton = it },
        )

        var payload by remember { mutableStateOf("") }
        LabeledTextInput(
            text = payload,
            labelText = "Payload",
            hint = "Input payload",
            onValueChange = { payload = it },
        )

        // openPush runs before dismiss, so the values are handed over while the form is still
        // composed. All seven arguments are Strings, so swapping two of them would compile without
        // error.
        NormalButton(
            onClick = {
                openPush(
                    title,
                    body,
                    linkImage,
                    link,
                    linkButton,
                    linkSecondButton,
                    payload,
                )
                dismiss()
            },
            modifier = Modifier.padding(vertical = 10.dp),
            content = { color -> Text(text = "Show push", color = color) },
        )
    }
}
