/*
 * Renders the pharmacy search screen in Compose: a Scaffold whose top bar is a search field and
 * whose body is a lazy list of hints taken from MyPharmaciesState. Every user gesture (typing,
 * clearing, pressing Done, tapping a hint or deleting a history entry) becomes a
 * MyPharmaciesAction passed upward through one callback. The screen's data is read only from the
 * state. The search field keeps its own TextFieldValue, pushes each edit upward and pulls
 * state.query back in when the query changes elsewhere. Each hint row is drawn by one of three
 * composables, chosen by the hint's subtype.
 */
package ru.dratevik.app.other.mypharmacy.ui.seach

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.textinput.ValueTextInput
import ru.dratevik.uikit.textinput.defaultTextFieldColors
import ru.dratevik.uikit.textview.buildSpannedAnnotatedString
import ru.dratevik.uikit.textview.TextStyles

/**
 * Lays out the hint list below the top bar, applying only the Scaffold's top padding. Items are
 * keyed by their position, so remembered item state such as interaction sources stays with a
 * position rather than with a particular hint.
 */
@Composable
fun Content(values: PaddingValues, function: (MyPharmaciesAction) -> Unit, state: MyPharmaciesState) {

    val listState = rememberLazyListState()
    LazyColumn(
        Modifier
            .padding(top = values.calculateTopPadding())
            .fillMaxSize()
            .testTag("SearchMyPharmacies_Content"),
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // showDivider only matters to HistoryHint. With three hints lastIndex is 2, so indexes 0
        // and 1 get a divider and index 2 does not. PharmacyHint always draws its own divider
        // regardless of position.
        itemsIndexed(
            state.hints,
            key = { index, _ -> index },
            itemContent = { index, hint ->
                val modifier = Modifier.withLazyListItemPosition(index)
                // The last hint is drawn without a divider
                val showDivider = state.hints.lastIndex != index
                when (hint) {
                    is SearchMyPharmaciesHintState.Empty -> NothingFound(modifier)
                    is SearchMyPharmaciesHintState.History -> HistoryHint(hint, showDivider, modifier) { action -> function(action) }
                    is SearchMyPharmaciesHintState.PharmacyHint -> PharmacyHint(hint, modifier) { action -> function(action) }
                }
            },
        )
    }

}

/**
 * Full-width centred message, shown for an Empty hint.
 */
@Composable
fun NothingFound(modifier: Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = R.string.nothing_found),
        textAlign = TextAlign.Center,
        style = TextStyles.body,
        color = AppColors.mistBlue
    )
}

/**
 * Draws one past query as clock icon, title and close icon. Tapping the row sends
 * selectedHintAction, and tapping the close icon sends removedSearchHistoryAction. The icon's own
 * clickable takes the tap, so the row's click does not fire too. Both clickables pass a null
 * indication, so neither shows a ripple.
 */
@Composable
fun HistoryHint(
    history: SearchMyPharmaciesHintState.History,
    showDivider: Boolean,
    modifier: Modifier,
    onAction: (MyPharmaciesAction) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Remembered so the interaction source survives recomposition instead of being recreated
        // on every frame.
        val source = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .clickable(source, null, onClick = { onAction(history.selectedHintAction) }),
        ) {
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_time),
                contentDescription = null,
                tint = AppColors.mistBlue
            )
            // weight(1f) gives the title all remaining width, which pushes the delete icon to the
            // row's end.
            Text(
                text = history.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp)
                    .testTag("HistoryMyPharmaciesHintTag_TitleText"),
                style = TextStyles.body
            )
            val deleteSource = remember { MutableInteractionSource() }
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(deleteSource, null) { onAction(history.removedSearchHistoryAction) }
                    .testTag("HistoryMyPharmaciesHintTag_DeleteIcon"),
                imageVector = ImageVector.vectorResource(id = R.drawable.close),
                contentDescription = null,
                tint = AppColors.mistBlue
            )
        }

        // Thin separator, left out under the last hint of the list.
        if (showDivider) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim))
        }
    }
}

/**
 * Draws one pharmacy result; a tap anywhere on it sends moveToSearchResultAction. Title and
 * address are passed through buildSpannedAnnotatedString with hint.spanned and orange, and a null
 * title or address becomes an empty string first. The distance column appears only when there is
 * distance text. The bottom divider is always drawn.
 */
@Composable
fun PharmacyHint(
    hint: SearchMyPharmaciesHintState.PharmacyHint,
    modifier: Modifier,
    onAction: (MyPharmaciesAction) -> Unit
) {
    // Copied into a local val so that, after the isNullOrEmpty check below, the compiler
    // smart-casts it to a non-null String for Text.
    val distance = hint.distance
    val query = hint.spanned
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(remember { MutableInteractionSource() }, null) {
                onAction(hint.moveToSearchResultAction)
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // includeFontPadding = false trims the platform's extra font padding, so the 6.dp
                // arrangement spacing is close to the visible gap between title and address.
                Text(
                    text = buildSpannedAnnotatedString(hint.title.orEmpty(), query, AppColors.orange, false),
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.testTag("PharmacyMyPharmaciesHintTag_NameText"),
                    style = TextStyles.title.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                Text(
                    text = buildSpannedAnnotatedString(hint.subtitle.orEmpty(), query, AppColors.orange, false),
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.testTag("PharmacyMyPharmaciesHintTag_AddressText"),
                    style = TextStyles.body.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Both null and "" hide the distance, and the name and address column then takes the
            // full row width.
            if (!distance.isNullOrEmpty()) {
                Text(
                    text = distance,
                    color = AppColors.mistBlue,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("PharmacyMyPharmaciesHintTag_DistanceText"),
                    style = TextStyles.caption
                )
            }
        }
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppColors.scrimDim))
    }
}

/**
 * The field owns a local TextFieldValue so the cursor and selection live here, while only the
 * plain text goes upward. In onValueChange the local value is written before the action is sent,
 * so typing shows at once without waiting for state to come back. Done hides the keyboard, clears
 * focus and sends HideSearchAction. In this code enabled only changes the search icon's tint; it
 * does not disable input.
 */
@Composable
fun SearchField(query: String, enabled: Boolean, modifier: Modifier, onAction: (MyPharmaciesAction) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // remember has no key, so query is read here only on first composition; later outside changes
    // arrive through the LaunchedEffect below. For query "abc", TextRange(3) places the cursor
    // after the "c".
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        )
    }

    // Must be attached through the focusRequester modifier before requestFocus is called at the
    // end of this function.
    val focusRequester = remember {
        FocusRequester()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.paleOrange),
    ) {

        ValueTextInput(
            textFieldValue,
            Modifier
                .testTag("SearchAndFilterPharmacyBarTag:SEARCH_INPUT")
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 10.dp)
                .focusRequester(focusRequester)
                .then(modifier),
            stringResource(R.string.pharmacies_search_hint),
            {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = if (enabled) AppColors.orange else AppColors.mistBlue
                )
            },
            {
                // The clear icon exists only while there is text, so it never sends a redundant
                // empty query.
                if (textFieldValue.text.isNotEmpty()) {
                    Icon(
                        modifier = Modifier.clickable {
                            // Resets both text and selection locally, then tells the state layer
                            // the query is now "".
                            textFieldValue = TextFieldValue()
                            onAction(MyPharmaciesAction.ValueChangeQuerySearchAction(""))
                        },
                        imageVector = ImageVector.vectorResource(id = R.drawable.close),
                        contentDescription = null,
                        tint = AppColors.mistBlue
                    )
                }
            },
            defaultTextFieldColors().copy(
                focusedContainerColor = AppColors.inputBackground,
                unfocusedContainerColor = AppColors.inputBackground,
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
                onAction(MyPharmaciesAction.HideSearchAction)
            }),
            contentPadding = PaddingValues(end = 16.dp),
            onValueChange = { value ->
                textFieldValue = value
                onAction(MyPharmaciesAction.ValueChangeQuerySearchAction(value.text))
            },
        )
    }

    // Keeps the field in sync when the query changes from outside
    LaunchedEffect(key1 = query) {
        // Checking the text first means an echo of this field's own edit does not overwrite the
        // selection. If the user types "ab", state.query becomes "ab", the texts match and the
        // cursor is left alone. Only a different outside query replaces the value, with the cursor
        // at its end.
        if (textFieldValue.text != query) {
            textFieldValue = TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        }
    }

    // A Unit key runs this once when the field enters composition. Effects run after composition,
    // so the focusRequester is already attached when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Connects the state to the search field and the hint list. The search icon is tinted as enabled
 * only while not loading. Zero contentWindowInsets stop the Scaffold from adding system-bar
 * insets, so the padding that Content receives comes from the top bar alone.
 */
@Composable
fun SearchScreen(
    state: MyPharmaciesState,
    modifier: Modifier,
    handleAction: (MyPharmaciesAction) -> Unit
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            SearchField(
                query = state.query,
                enabled = !state.isLoading,
                modifier = Modifier,
                onAction = handleAction
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { padding ->
            Content(
                values = padding,
                function = handleAction,
                state = state
            )
        }
    )
}
