/*
 * Builds the second filter screen in Compose. ProductsFilterSecondScreen collects the view model's
 * toolbarState and screenState flows and places TopBarWithSearch in the Scaffold's top bar and an
 * apply button in its bottom bar. It passes the list data and the Scaffold's inner padding to
 * Content, which renders each FilterItemData through SecondScreenFilterItem. Search edits go
 * straight to onSearchQueryChange and the button to applyAndBackMainScreen. New emissions from
 * either flow recompose the affected parts.
 */
package ru.dratevik.app.filters.screen.second.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.filters.screen.second.FilterSecondScreenState
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.toolbar.TopBar

@Composable
fun Content(
    padding: PaddingValues,
    data: ImmutableList<FilterItemData>,
) {
    // The top inset is applied as outer padding so the list starts below the top bar. The bottom
    // inset is applied as contentPadding so the last rows can still scroll clear of the bottom
    // button.
    LazyColumn(
        Modifier
            .padding(top = padding.calculateTopPadding())
            .testTag("FilterSecondScreen:LIST"),
        contentPadding = PaddingValues(bottom = padding.calculateBottomPadding()),
    ) {
        // The divider flag compares the item's position with size - 1. For three items, the first
        // two get true and the last gets false. withLazyListItemPosition receives the lazy index.
        itemsIndexed(data) { index, item ->
            SecondScreenFilterItem(
                item,
                // true for every item except the last one
                data.indexOf(item) < data.size - 1,
                Modifier.withLazyListItemPosition(index),
            )
        }
    }
}

@Composable
fun ProductsFilterSecondScreen(
    model: FilterSecondScreenViewModel,
) {
    // collectAsState needs a value for the first composition, so this placeholder state is shown
    // until toolbarState emits.
    val toolbarData by model.toolbarState.collectAsState(FilterSecondScreenState("", false, null))
    // The list starts empty until screenState emits, so Content first composes with no rows.
    val screenData by model.screenState.collectAsState(persistentListOf())

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("FilterSecondScreen:MAIN"),
        topBar = {
            TopBarWithSearch(
                title = toolbarData.title,
                showSearch = toolbarData.isVisibleSearch,
                searchQuery = toolbarData.hintSearch,
                onBackClick = {},
                onSearchChange = model::onSearchQueryChange,
            )
        },
        bottomBar = {
            NormalButton(onClick = model::applyAndBackMainScreen) {
                Text(
                    text = "Применить",
                    color = MaterialTheme.colorScheme.primary,
                    style = TextStyles.button
                )
            }
        },
    ) { innerPadding ->
        Content(innerPadding, screenData)
    }
}

@Composable
fun TopBarWithSearch(
    title: String,
    showSearch: Boolean,
    searchQuery: String?,
    onBackClick: () -> Unit,
    onSearchChange: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = title,
            backNavigationEnabled = true,
            actions = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        )

        if (showSearch) {
            // A null or empty value from the state falls back to a fixed default hint. Otherwise
            // the state's text is shown as the hint.
            val hintText = if (searchQuery.isNullOrEmpty()) "Поиск" else searchQuery

            // Each keystroke is passed directly to onSearchChange. No value is stored in this
            // composable.
            SearchFiltersBar(
                hint = hintText,
                modifier = Modifier.padding(16.dp),
                onValueChange = onSearchChange
            )
        }
    }
}
