/*
 * Shows the sort choices in a modal bottom sheet while show is true. Only the Sorting entries of
 * list reach SortingSheetContent. It also gets the sheet state, a coroutine scope, onDismiss and a
 * callback that wraps the picked sort type into UpdateSortingAction for handleAction.
 */
package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * The sorting sheet of the personal products screen. Shown while show is true; the chosen sorting
 * is sent as UpdateSortingAction after the sheet has hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SortingBottomSheetDialog(
    show: Boolean,
    list: ImmutableList<Any?>,
    handleAction: (action: ViewHolderAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning before the remember calls drops the scope and sheet state while hidden, so each
    // opening starts with fresh ones.
    if (!show) return
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        SortingSheetContent(
            sortings = list.filterIsInstance<Sorting>().toImmutableList(),
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
            onSortSelected = { handleAction(PersonalProductsAction.UpdateSortingAction(it)) }
        )
    }
}
