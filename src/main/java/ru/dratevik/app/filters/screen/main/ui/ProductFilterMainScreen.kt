/*
 * Builds the filter screen as a Scaffold: the top bar comes from ProductFilterContent, the bottom
 * bar is the find button, and the body is a lazy list of filter rows. The view model's item flow
 * and button flow are collected as state, so each emission recomposes the list or the button. Info
 * taps in the list toggle a saveable flag that shows the offline promo sheet.
 */
package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.dratevik.app.R
import ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel
import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.toolbar.TopBar

@Composable
fun Content(values: PaddingValues, list: ImmutableList<BaseAdapterData>) {
    // rememberSaveable keeps the sheet's open flag across configuration changes, so a rotated
    // screen shows the sheet again if it was open.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Only the top inset becomes padding. The bottom inset is content padding, so the list scrolls
    // under the bottom bar while its last item still ends above it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = values.calculateTopPadding())
            .testTag("FilterMainScreen:LIST"),
        contentPadding = PaddingValues(bottom = values.calculateBottomPadding()),
    ) {
        // Each item gets its own modifier carrying its index. Entries that are neither RangeUIData
        // nor FilterItemsInfoData fall through the when and draw nothing.
        itemsIndexed(list) { index, data ->
            val modifier = Modifier
                .withLazyListItemPosition(index)
            when (data) {
                is RangeUIData -> {
                    FilterPriceRangeSlider(data = data, modifier = modifier)
                }

                is FilterItemsInfoData -> {
                    // All rows share one flag, so whichever row's icon is tapped, the same sheet
                    // opens.
                    MainScreenFilterItem(
                        data = data,
                        onClickInfo = {
                            expanded.value = !expanded.value
                        },
                        modifier = modifier,
                    )
                }
            }
        }
    }
    // Dismissing sets the flag to false rather than toggling it, so a dismissal always closes the
    // sheet.
    if (expanded.value) {
        OfflinePromoBottomSheet {
            expanded.value = false
        }
    }
}

@Composable
internal fun ProductFilterMainScreen(model: FilterMainScreenViewModel) {
    // adapterItemsFlow is given an initial value, so the list starts empty until the first
    // emission. buttonFlow is collected without one, which only compiles for a StateFlow.
    val items = model.adapterItemsFlow.collectAsState(initial = persistentListOf())
    val buttonState = model.buttonFlow.collectAsState()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("FilterMainScreen:MAIN"),
        // The bar's action resets the chosen values (FilterMainScreenAction kind 1); back leaves
        // through the fragment's back, which returns the result.
        topBar = { ProductFilterContent(model).invoke(currentComposer, 0) },
        bottomBar = {
            MainFilterFindButton(
                state = buttonState.value,
                callback = { model.returnResult() },
            )
        }, content = { values ->
            val list = items.value
            Content(values, list)
        }
    )
}

/**
 * A toolbar with a fixed title and back navigation turned on. Its only action is a text button
 * with the reset string, which calls onReset.
 */
@Composable
internal fun FilterToolbar(onReset: () -> Unit) {
    TopBar(
        title = "Фильтр",
        backNavigationEnabled = true,
        actions = {
            TextButton(onClick = onReset) {
                Text(stringResource(R.string.menu_reset))
            }
        },
    )
}
