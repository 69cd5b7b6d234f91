/*
 * A single-line promo code field with a confirm button and a message line below it. The caller's
 * PromoCodeInputState seeds the text, marks the field as an error, and picks the message and its
 * color. The typed text lives in local state and leaves the field only through sendPromo, when the
 * check button is tapped.
 */
package ru.dratevik.uikit.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * isError turns on for any Error subclass of the state. The message color below tells Error apart
 * from Success.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoCodeInput(
  state: PromoCodeInputState,
  modifier: Modifier = Modifier,
  sendPromo: (String) -> Unit
) {
    // This may be null when no software keyboard controller is available, which is why Done uses a
    // safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Seeded once from state.value. remember has no key, so a later state with another value does
    // not replace what the user has typed.
    val textFieldState = remember { mutableStateOf(state.value) }
    // Tracks focus so the check button can show on an empty field while it is being edited.
    val focused = remember { mutableStateOf(false) }
    // The container stays the theme surface whether the field is focused or not. The cursor brush
    // below reads cursorColor from this same copy.
    val colors = defaultTextFieldColors().copy(
        focusedTextColor = Color.Transparent,
        unfocusedTextColor = Color.Transparent,
        focusedContainerColor = MaterialTheme.colorScheme.surface,
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        cursorColor = MaterialTheme.colorScheme.primary
    )
    // Zero vertical padding, so only the 16 dp sides inset the text.
    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)

    Column(modifier = modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {

        // Done hides the keyboard and clears focus but does not call sendPromo. Only the check
        // button sends.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Losing focus while the text is empty hides the trailing button.
                    focused.value = it.isFocused
                },
            value = textFieldState.value,
            textStyle = TextStyles.textSize14Regular,
            onValueChange = {
                textFieldState.value = it
            },
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboard?.hide()
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            cursorBrush = SolidColor(colors.cursorColor),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = textFieldState.value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    isError = state is PromoCodeInputState.Error,
                    trailingIcon = if (focused.value || textFieldState.value.isNotEmpty()) {
                        {
                            // Sends the local text exactly as typed, with no trimming and no check
                            // for emptiness.
                            IconButton(onClick = { sendPromo(textFieldState.value) }) {
                                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                            }
                        }
                    } else {
                        null
                    },
                    colors = colors,
                    contentPadding = contentPadding
                )
            }
        )

        // Hide has an empty message, so it never shows this line. The other states show theirs
        // only when it is non-empty.
        val promoError = state.message
        if (promoError.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .fillMaxWidth(),
                text = promoError,
                color = when (state) {
                    is PromoCodeInputState.Input -> Color.Unspecified
                    // Hide is an object, so it is matched by equality without is. The sealed
                    // interface makes this when exhaustive with no else.
                    PromoCodeInputState.Hide -> Color.Unspecified
                    is PromoCodeInputState.Error -> AppColors.warningTint
                    is PromoCodeInputState.Success -> AppColors.green
                },
                style = TextStyles.textSize12Regular
            )
        }
    }
}
