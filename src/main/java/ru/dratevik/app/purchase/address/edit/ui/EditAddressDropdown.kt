/*
 * Draws the editable address field inside an exposed dropdown box, with a menu of address
 * suggestions under it. The caller owns the four MutableState holders. This code writes text,
 * focus and expanded flags into them and reports each change upward through onAction. Focus opens
 * or closes the menu, and typing keeps it open only while the field is focused. Picking a
 * suggestion closes the menu and sends SelectedSuggestAction, while colorState is only read for
 * the hint color.
 */
package ru.dratevik.app.purchase.address.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textinput.HintedTextInput

/**
 * Must run inside an ExposedDropdownMenuBoxScope, since menuAnchor and ExposedDropdownMenu come
 * from that scope.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ExposedDropdownMenuBoxScope.EditAddressDropdown(
    onAction: (EditAddressAction) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    hint: String,
    helperContent: @Composable () -> Unit,
    suggests: ImmutableList<String>,
    valueState: MutableState<TextFieldValue>,
    hasFocusState: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    colorState: MutableState<Color>,
) {
    // The callbacks below are remembered with only onAction or the keyboard and focus objects as
    // keys. The state holders passed in must therefore stay the same objects across
    // recompositions.
    HintedTextInput(
        value = valueState.value,
        label = stringResource(R.string.city_street_building),
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryEditable)
            .onFocusChanged(
                remember(onAction) {
                    { focusState: FocusState ->
                        hasFocusState.value = focusState.isFocused
                        // The menu follows focus: gaining focus opens it and losing focus closes
                        // it.
                        expandedState.value = focusState.isFocused
                        onAction.invoke(EditAddressAction.ValueChangeFocusableAddressAction(focusState.isFocused))
                    }
                }
            ),
        textColor = AppColors.warningTint,
        hintColor = colorState.value,
        keyboardActions = KeyboardActions(remember(keyboardController, focusManager) {
            {
                // Hiding the keyboard and then clearing focus makes onFocusChanged report false,
                // which also closes the menu.
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        }),
        onValueChange = remember(onAction) {
            { newValue: TextFieldValue ->
                valueState.value = newValue
                // Reopens the menu on typing after a dismiss, but only while the field is focused.
                // hasFocusState is read here because this callback gets no focus information.
                expandedState.value = hasFocusState.value
                onAction.invoke(EditAddressAction.ValueChangeAddressAction(newValue.text))
            }
        },
        labelComposable = textFieldLabelLambda,
        placeholder = hint,
        helperText = helperContent
    )
    // With no suggestions the menu is not composed at all, so expandedState can be true while
    // nothing is shown.
    if (suggests.isNotEmpty()) {
        // Kept non-focusable so it does not take focus from the field; losing focus there would
        // set expandedState to false.
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = remember { { expandedState.value = false } },
            modifier = Modifier.focusable(false),
            shape = RoundedCornerShape(12),
            containerColor = AppColors.white,
            content = {
                suggests.forEach { suggest ->
                    DropdownMenuItem(
                        modifier = Modifier.background(AppColors.white),
                        onClick = {
                            expandedState.value = false
                            onAction.invoke(EditAddressAction.SelectedSuggestAction(suggest))
                        },
                        text = {
                            Text(
                                text = suggest,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    color = AppColors.gray87,
                                    textAlign = TextAlign.Start
                                ),
                            )
                        }
                    )
                }
            }
        )
    }
}
