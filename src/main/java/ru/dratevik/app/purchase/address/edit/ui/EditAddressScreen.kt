/*
 * Renders the order address form: a title row, a scrollable column with an address field that
 * offers suggestions and three optional fields (entrance, floor, apartment or office), and a
 * bottom button that sends NextStep. State is collected from EditAddressViewModel, and every edit
 * goes back through onAction, keyed by the string resource id of the field it came from. Each
 * input keeps its own local text and copies the incoming state into it through a LaunchedEffect
 * only when the two differ, so a value echoed back from the model does not reset what is being
 * typed. A tap outside a field hides the keyboard and clears focus, and each lifecycle start
 * revalidates a non-empty address.
 */
package ru.dratevik.app.purchase.address.edit.ui


import ru.dratevik.uikit.button.TextButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.purchase.address.edit.EditAddressViewModel
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * The dot icon sits at the row's bottom edge next to the title text. Its null contentDescription
 * leaves it out of accessibility services.
 */
@Composable
private fun AddressOrderTitle() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.address_order),
            style = TextStyles.body,
            color = Color.Black,
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_orange_dot),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Bottom),
            tint = AppColors.orange,
        )
    }
}

@Composable
internal fun EditAddressScreen(
    viewModel: EditAddressViewModel = hiltViewModel(),
) {
    // Every emission of the model's state recomposes the screen, and all children read their
    // values from this one snapshot.
    val state by viewModel.state.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap that no child consumes hides the keyboard and clears focus. Losing focus
                // also runs the fields' onFocusChanged, which closes the address suggestion menu.
                detectTapGestures(
                    onTap = {
                        keyboard?.hide()
                        focusManager.clearFocus()
                    },
                )
            },
        topBar = {
            AddressOrderTitle()
        },
        bottomBar = {
            TextButton(
                text = stringResource(R.string.address_complete_button_title),
                backgroundColor = AppColors.orange,
                enabled = state.isEnableNextStep,
                onClick = {
                    // Sends the state as it is in the model at the time of the click.
                    viewModel.onAction(EditAddressAction.NextStep)
                },
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    )
                    .padding(bottom = 24.dp),
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { contentPadding ->
        AddressFields(
            state = state,
            contentPadding = contentPadding,
            onFieldChange = { (titleRes, text) ->
                when (titleRes) {
                    // The title resource id chosen in AddressFields selects the action. For
                    // example, the entrance field emitting (R.string.entrance, "2") becomes
                    // ValueChangeEntranceAction("2"). An id with no branch here is ignored.
                    R.string.address -> viewModel.onAction(EditAddressAction.ValueChangeAddressAction(text))
                    R.string.entrance -> viewModel.onAction(EditAddressAction.ValueChangeEntranceAction(text))
                    R.string.floor -> viewModel.onAction(EditAddressAction.ValueChangeFloorAction(text))
                    R.string.apartment_or_office -> viewModel.onAction(EditAddressAction.ValueChangeApartmentAction(text))
                }
            },
        )
    }

    // Runs on every lifecycle start, including a return to the foreground: a filled-in address is
    // checked again. Nothing is done on stop.
    LifecycleStartEffect(Unit) {
        // An empty address is never sent for validation.
        if (state.address.isNotEmpty()) viewModel.validateAddress(state.address)
        onStopOrDispose {  }
    }
}

/**
 * Only the scaffold's top and bottom padding is applied, and it is applied outside the scroll. The
 * inner 16.dp padding scrolls with the content.
 */
@Composable
private fun AddressFields(
    state: EditAddressState,
    contentPadding: PaddingValues,
    onFieldChange: (Pair<Int, String>) -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives the recompositions caused by
    // each state update.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            )
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every field reports its edits as a pair of its title resource id and the new text.
        // EditAddressScreen maps that id back to an action, so the ids used here must match its
        // branches.
        AddressTextInput(
            address = state.address,
            errorAddress = state.errorAddress,
            suggests = state.suggests,
            onAddressChange = { onFieldChange(R.string.address to it) }
        )
        OtherTextInput(
            title = stringResource(R.string.entrance),
            value = state.entrance,
        ) { value: String ->
            onFieldChange(R.string.entrance to value)
        }
        OtherTextInput(
            title = stringResource(R.string.floor),
            value = state.floor,
        ) { value: String ->
            onFieldChange(R.string.floor to value)
        }
        OtherTextInput(
            title = stringResource(R.string.apartment_or_office),
            value = state.apartment,
        ) { value: String ->
            onFieldChange(R.string.apartment_or_office to value)
        }
    }
}

/**
 * Keeps a TextFieldValue rather than a String so that cursor and selection survive edits. The
 * suggestion menu follows focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddressTextInput(
    address: String,
    errorAddress: String,
    suggests: ImmutableList<String>,
    onAddressChange: (String) -> Unit,
) {
    // Opened and closed by focus changes. It is also closed when a suggestion is picked or the
    // menu is dismissed.
    var autoCompletedExpanded by remember {
        mutableStateOf(false)
    }
    var value by remember {
        mutableStateOf(TextFieldValue())
    }
    var hasFocus by remember {
        mutableStateOf(false)
    }
    // Set only by the errorAddress effect below.
    var color by remember {
        mutableStateOf(Color.White)
    }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The trailing content depends on focus and text. A focused field with text shows a close
    // button. An unfocused field with an error shows the red location icon. Any other case,
    // including a focused field with an error but no text, shows nothing.
    val extraContent = when {
        hasFocus && value.text.isNotEmpty() -> {
            @Composable {
                // Clears the local field value and reports the empty text to the caller.
                BasicTextFieldButton(R.drawable.ic_address_close) {
                    value = TextFieldValue()
                    onAddressChange("")
                }
            }
        }
        !hasFocus && errorAddress.isNotEmpty() -> {
            @Composable {
                // This icon only marks the error; its click handler does nothing.
                BasicTextFieldButton(R.drawable.ic_address_location_red) {}
            }
        }
        else -> { null }
    }

    ExposedDropdownMenuBox(
        expanded = autoCompletedExpanded,
        onExpandedChange = {
            autoCompletedExpanded = it
        },
        modifier = Modifier.focusable(),
    ) {
        BasicTextField(
            modifier = Modifier
                .menuAnchor()
                .onFocusChanged {
                    // The menu follows focus. Gaining focus opens the suggestions and losing it
                    // closes them. The next line reads the value just assigned.
                    hasFocus = it.hasFocus
                    autoCompletedExpanded = hasFocus
                },
            state = value,
            title = stringResource(R.string.address),
            hasValue = value.text.isNotEmpty(),
            keyboardType = KeyboardType.Text,
            customBorderColor = color,
            extraContent = extraContent,
        ) {
            // The edit is stored locally first so the cursor stays where it is, and then only its
            // text is reported up.
            value = it
            onAddressChange(it.text)
        }
        ExposedDropdownMenu(
            expanded = autoCompletedExpanded,
            onDismissRequest = {
                autoCompletedExpanded = false
            },
        ) {
            // Suggestions appear in the order given. Picking one does not set the local value
            // directly. The address effect below copies it in once the new state comes back. Then
            // the menu closes and focus and keyboard go away.
            suggests.forEach { suggest ->
                ClickableActionText(suggest) {
                    onAddressChange(suggest)
                    autoCompletedExpanded = false
                    keyboard?.hide()
                    focusManager.clearFocus()
                }
            }
        }
    }

    // Re-runs whenever the model's address changes. The field is replaced only when its text
    // differs, and the cursor is placed at the end. For example, local "abc" with a model value of
    // "abcde" becomes "abcde" with selection 5..5. An equal value leaves the user's cursor
    // untouched.
    LaunchedEffect(address) {
        if (value.text != address) {
            value = TextFieldValue(
                text = address,
                selection = TextRange(address.length),
            )
        }
    }

    // Only the border color reflects the error here; the error text itself is not shown by this
    // composable.
    LaunchedEffect(errorAddress) {
        color = when {
            errorAddress.isEmpty() -> Color.White
            else -> AppColors.error
        }
    }
}

/**
 * Follows the same pattern as the address field but with a plain String and no suggestions. The
 * Done key hides the keyboard and clears focus.
 */
@Composable
private fun OtherTextInput(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
) {
    // Starts empty and takes the model's value from the effect below after the first composition.
    var textFieldValue by remember {
        mutableStateOf("")
    }
    var hasFocus by remember {
        mutableStateOf(false)
    }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The close button appears only while the field is focused and holds text. It clears the field
    // both locally and in the model.
    val extraContent = when {
        hasFocus && textFieldValue.isNotEmpty() -> {
            @Composable {
                BasicTextFieldButton(R.drawable.ic_address_close) {
                    textFieldValue = ""
                    onValueChange("")
                }
            }
        }

        else -> {
            null
        }
    }

    EnterTextContent(
        extraContent = extraContent,
        actions = KeyboardActions(
            onDone = {
                keyboard?.hide()
                focusManager.clearFocus()
            },
        ),
        title = title,
        placeholder = stringResource(R.string.if_has),
        textColor = Color.Black,
        value = textFieldValue,
        onValueChange = {
            textFieldValue = it
            onValueChange(it)
        },
        modifier = Modifier
            .onFocusChanged {
                hasFocus = it.hasFocus
            },
    )

    // Copies the model's value in only when it differs, so the model echoing back the user's own
    // edit does not rewrite the field.
    LaunchedEffect(value) {
        if (textFieldValue != value) {
            textFieldValue = value
        }
    }
}

/**
 * Uses no indication, so a tap on a suggestion shows no ripple. Its interaction source is
 * remembered across recompositions.
 */
@Composable
private fun ClickableActionText(text: String, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        text = text,
        style = TextStyles.body,
        color = Color.Black,
    )
}
