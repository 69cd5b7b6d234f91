/*
 * Lists the sort options in a sheet as one full-width column of SortingItem rows. Each click hides
 * the sheet in the given scope, then dismisses and reports the chosen sort type.
 */
package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dratevik.app.common.interactor.product.common.module.SortType

@Composable
internal fun SortingSheetContent(
    sortings: ImmutableList<Sorting>,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSortSelected: (SortType) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Every row but the last gets a divider, so one option shows none.
        sortings.forEachIndexed { index, sorting ->
            SortingItem(
                sorting = sorting,
                withDivider = index != sortings.lastIndex,
                onClick = {
                    // Hide the sheet first, then report the chosen sorting
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide job is cancelled, so dismissal
                        // and selection still happen then.
                        onDismiss()
                        onSortSelected(sorting.sortType)
                    }
                }
            )
        }
    }
}
