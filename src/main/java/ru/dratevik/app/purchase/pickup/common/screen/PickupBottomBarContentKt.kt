/*
 * Draws the pickup screen's top bar: a search field, a button that switches between list and map,
 * a 2dp divider line and an animated filter area below them. Every gesture becomes a PickupAction
 * passed to one handleAction callback, and all visual decisions are read from PickupState, so the
 * screen owner must feed the updated state back for anything to change. PickupBottomBar derives
 * the shape, shadow and divider colour from isVisiblePharmacyInfo and isNewList. PickupSearch
 * keeps its own copy of the typed text and resyncs it from state.query, while PickupFilterChips
 * lays out one chip per filter.
 */
package ru.dratevik.app.purchase.pickup.common.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ru.dratevik.app.R
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textinput.StyledTextInput
import ru.dratevik.uikit.textinput.defaultTextFieldColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun PickupBottomBar(
    state: PickupState,
    handleAction: (PickupAction) -> Unit,
) {
    // The divider under the bar turns paleMint while isNewList is true and stays white otherwise.
    val colorNewList = if (state.isNewList) {
        AppColors.paleMint
    } else {
        Color.White
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("SearchAndFilterPharmacyBarTag:MAIN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isVisiblePharmacyInfo is checked first, so it wins over isNewList: when both are true
        // the shadow is 0dp. This follows the same priority as barShape, so shadow and shape
        // always come from the same case.
        val elevation = when {
            state.isVisiblePharmacyInfo -> 0.dp
            state.isNewList -> 4.dp
            else -> 0.dp
        }

        // The shadow comes before the clip so it is drawn outside the clipped bounds. Both use
        // barShape(state), which is computed twice but returns the same shape for the same state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation, barShape(state))
                .clip(barShape(state))
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the search field all the width the toggle button does not take.
            PickupSearch(
                isFocusable = state.isFocusableSearch,
                query = state.query,
                isLoading = state.isLoadingSearch,
                modifier = Modifier.weight(1f),
                onAction = { action ->
                    handleAction(action)
                },
            )
            // The toggle only sends UpdateScreenState. Which view is shown next is decided by
            // whoever handles the action and is then reflected back through isVisibleList.
            ViewToggle(
                isVisibleList = state.isVisibleList,
                isVisibleHints = state.isVisibleHints,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("SearchAndFilterPharmacyBarTag:SWITCH_STATE_BUTTON"),
                onClick = {
                    handleAction(PickupAction.UpdateScreenState)
                }
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(colorNewList)
        )
        // The filter area grows from its bottom edge when shown and shrinks toward its top edge
        // when hidden.
        AnimatedVisibility(
            visible = state.showFilters,
            enter = expandVertically(
                expandFrom = Alignment.Bottom
            ),
            exit = shrinkVertically(
                shrinkTowards = Alignment.Top
            )
        ) {
            // The slot is built with the same state, callback and divider colour. It is invoked
            // with the AnimatedVisibility scope as its receiver, so its content animates together
            // with this block.
            PickupBottomBarSlot(state, handleAction, colorNewList).invoke(this)
        }
    }
}

@Composable
private fun PickupFilterChip(
    filter: PickupFilter,
    onAction: (PickupAction) -> Unit,
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // A chip stays clickable when it is available or already checked, so a checked filter can
    // still be unchecked after it becomes unavailable. For example, isAvailable=false with
    // isChecked=true gives enabled; both false means clicks are ignored.
    val enabledMutable = filter.isAvailable || filter.isChecked

    // indication is null, so a tap shows no ripple; any feedback comes only from the new
    // backgroundColor and textColor after the state changes.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(40.dp))
            .background(filter.backgroundColor)
            .padding(horizontal = 8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabledMutable,
            ) {
                // Only the filter id is sent; the receiver of the action decides whether this
                // checks or unchecks the filter.
                onAction(PickupAction.CheckFilterAction(filter.idFilter))
            }
            .testTag("SearchAndFilterPharmacyBarTag:FILTER"),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // When tintColor is null, no colour filter is applied and the icon keeps its own colours.
        Image(
            painter = painterResource(filter.iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Crop,
            colorFilter = filter.tintColor?.let {
                ColorFilter.tint(it)
            }
        )
        // Font padding is turned off, so the uneven 10dp top and 6dp bottom padding alone sets the
        // text's vertical position inside the chip.
        Text(
            modifier = Modifier.padding(
                top = 10.dp,
                end = 4.dp,
                bottom = 6.dp,
            ),
            text = filter.nameFilter,
            style = TextStyles.caption.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            color = filter.textColor,
        )
    }
}

@Composable
fun PickupFilterChips(
    listFilters: ImmutableList<PickupFilter>,
    modifier: Modifier,
    onAction: (PickupAction) -> Unit,
) {
    // The caller's modifier is applied after fillMaxWidth but before the background and padding,
    // so its effects sit outside the painted area.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .background(MaterialTheme.colorScheme.background)
            .padding(10.dp)
            .testTag("SearchAndFilterPharmacyBarTag:FILTERS"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips appear in list order. An empty list still draws the padded background with no
        // chips.
        listFilters.forEach { filter ->
            PickupFilterChip(filter, onAction)
        }
    }
}

@Composable
private fun PickupSearch(
    isFocusable: Boolean,
    query: String,
    isLoading: Boolean,
    modifier: Modifier,
    onAction: (PickupAction) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The text is seeded from query only once, because remember has no key. Later query changes
    // reach it only through the LaunchedEffect below.
    val stateSearch = remember { mutableStateOf(query) }
    // Shown only while the input is not empty
    val searchFieldContent: @Composable () -> Unit = {
        // Clears the field and the search.
        val clearInteractionSource = remember { MutableInteractionSource() }
        Icon(
            painter = painterResource(R.drawable.ic_clear_search),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 6.dp)
                .clickable(clearInteractionSource, null) {
                    // The local text is emptied first so the field clears on this frame, before
                    // any new state arrives from the action.
                    stateSearch.value = ""
                    onAction(PickupAction.ClickClearSearch)
                },
            tint = Color.Unspecified,
        )
    }

    // Focused and unfocused containers get the same colour, so focus does not change the field's
    // background.
    val colors = defaultTextFieldColors().copy(
        focusedContainerColor = AppColors.paleMint,
        unfocusedContainerColor = AppColors.paleMint
    )
    // Each focus change reports hasFocus through VisibleSearchChangeAction. The caller's modifier
    // (the row weight) is chained last.
    StyledTextInput(
        text = stateSearch.value,
        modifier = Modifier
            .testTag("SearchAndFilterPharmacyBarTag:SEARCH_INPUT")
            .padding(vertical = 10.dp)
            .onFocusChanged { focusState ->
                onAction(PickupAction.VisibleSearchChangeAction(focusState.hasFocus))
            }.then(modifier),
        helperText = "Поиск по адресу, названию аптек",
        leadingIcon = {
            // While loading, a progress indicator stands in place of the search icon.
            if (isLoading) {
                // The indicator is fixed at 24dp. The search icon in the other branch is instead
                // padded by 6dp at its start.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.mistBlue,
                    strokeWidth = 2.5.dp,
                )
            } else {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 6.dp),
                )
            }
        },
        trailingIcon = if (stateSearch.value.isNotEmpty()) {
            searchFieldContent
        } else {
            null
        },
        colors = colors,
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        ),
        contentPadding = PaddingValues(end = 16.dp),
        onValueChange = {
            stateSearch.value = it
            onAction(PickupAction.QueryChangeAction(it))
        },
    )
    // Keeps the local input in sync with the query coming from the state
    LaunchedEffect(query) {
        // The equality check skips writes that would only echo the user's own typing. For example,
        // after typing "ab" and receiving query "ab", nothing changes; if the state resets query
        // to "", the field empties.
        if (stateSearch.value != query) {
            stateSearch.value = query
        }
    }
    // The effect runs on first composition and whenever isFocusable changes. So a false value,
    // even the initial one, hides the keyboard and clears focus, and clearing focus in turn
    // reports VisibleSearchChangeAction(false) through onFocusChanged.
    LaunchedEffect(isFocusable) {
        if (!isFocusable) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
}

@Composable
private fun ViewToggle(
    isVisibleList: Boolean,
    isVisibleHints: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The branch follows isVisibleList: the primary-coloured button with ic_view_map is shown
    // while the list is visible, and the paleMint button with ic_view_list is shown otherwise. In
    // both branches the label is dropped while hints are visible, leaving only the icon.
    if (isVisibleList) {
        val interactionSource = remember {
            MutableInteractionSource()
        }

        Row(
            modifier = Modifier
                .clickable(interactionSource, null, onClick = onClick)
                .clip(RoundedCornerShape(60.dp))
                .background(color = MaterialTheme.colorScheme.primary)
                .padding(12.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only this label carries a test tag; the label in the other branch has none.
            if (!isVisibleHints) {
                Text(
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .testTag("SearchAndFilterPharmacyBarTag:ON_MAP_BUTTON_TEXT"),
                    text = stringResource(R.string.in_map),
                    style = TextStyles.body,
                    color = MaterialTheme.colorScheme.background,
                )
            }
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_view_map),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.background,
            )
        }
    } else {
        // Each branch remembers its own interaction source, so switching branches drops the old
        // one and creates a new one.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        Row(
            modifier = Modifier
                .clickable(interactionSource, null, onClick = onClick)
                .clip(RoundedCornerShape(40.dp))
                .background(color = AppColors.paleMint)
                .padding(12.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (!isVisibleHints) {
                Text(
                    modifier = Modifier
                        .padding(start = 5.dp),
                    text = stringResource(R.string.list),
                    style = TextStyles.body,
                )
            }
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_view_list),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}

/**
 * The cases are checked in priority order. Pharmacy info gives square corners, a new list rounds
 * only the top corners by 10dp and leaves the bottom square, and otherwise all four corners are
 * rounded by 10dp.
 */
private fun barShape(state: PickupState): RoundedCornerShape {
    return when {
        state.isVisiblePharmacyInfo -> {
            RoundedCornerShape(0.dp)
        }

        state.isNewList -> {
            RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
            )
        }

        else -> {
            RoundedCornerShape(10.dp)
        }
    }
}
