/*
 * A search text field that keeps its own text and reports every change through onValueChange.
 * Typed text, a speech-recognition result and the clear button all update the local fieldValue
 * first and then pass the same string to onValueChange. The trailing icon depends on that text: a
 * clear button while there is text, and a microphone that starts speech recognition while it is
 * empty. The keyboard's Done action hides the keyboard and drops focus, but it does not send the
 * text again.
 */
package ru.dratevik.app.filters.screen.second.ui

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import ru.dratevik.uikit.textinput.StyledTextInput

@Composable
fun SearchFiltersBar(
    hint: String,
    modifier: Modifier,
    onValueChange: (String) -> Unit
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The text lives only inside this composable, and the caller sees it only through
    // onValueChange. A plain remember keeps it across recompositions, and it starts empty each
    // time this composable enters the composition.
    var fieldValue by remember { mutableStateOf("") }

    // The result callback is remembered with onValueChange as its key, so a new lambda is built
    // only when the caller passes a different callback.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(onValueChange) {
            { result: ActivityResult ->
                val resultStr = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull()
                    .orEmpty()
                // If the activity returns no data, no results list, or an empty list, orEmpty
                // turns the result into "". That case is skipped, so cancelling recognition leaves
                // the current text alone. With results ["red shoes", "red shoe"], only "red shoes"
                // is used.
                if (resultStr.isNotEmpty()) {
                    fieldValue = resultStr
                    onValueChange.invoke(fieldValue)
                }
            }
        }
    )
    // This is keyed on launcher so the microphone IconButton gets the same onClick lambda on every
    // recomposition.
    val launcherAction = remember(launcher) {
        {
            // The intent carries no extras, so the recognizer uses its own defaults.
            launcher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        }
    }

    StyledTextInput(
        text = fieldValue,
        modifier = modifier
            .testTag(SearchFiltersBarTag.INPUT_TAG),
        helperText = hint,
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            if (fieldValue.isNotEmpty()) {
                // Clearing resets the local text and reports "" so the caller can drop its query.
                // The microphone button then shows again, because the text is empty.
                IconButton(
                    onClick = {
                        fieldValue = ""
                        onValueChange.invoke("")
                    },
                    modifier = Modifier.testTag(SearchFiltersBarTag.CLEAR_TAG)
                ) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            } else {
                // The microphone is offered only while the field is empty, so a spoken result
                // never replaces typed text from this button.
                IconButton(onClick = launcherAction) {
                    Icon(imageVector = Icons.Default.Mic, contentDescription = null)
                }
            }
        },
        keyboardActions = KeyboardActions(
            onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController, focusManager) {
                {
                    // The keyboard controller can be null, so the safe call skips hiding and the
                    // focus is still cleared.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            }
        ),
        onValueChange = remember(onValueChange) {
            { field: String ->
                fieldValue = field
                // The raw text is forwarded exactly as typed, with no trimming, and on every
                // keystroke.
                onValueChange.invoke(field)
            }
        },
        singleLine = true,
        maxLines = 1,
    )
}
