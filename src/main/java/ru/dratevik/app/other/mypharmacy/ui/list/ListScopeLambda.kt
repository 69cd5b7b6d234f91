/*
 * Fills a lazy column from MyPharmaciesState, and kind chooses the layout. Kind 0 emits one
 * indexed row for each entry of state.listItems. When state.isVisibleLoadingNext is true, it also
 * emits one extra row after them. Any other kind emits a sticky header built by ScreenLambda, then
 * one indexed row for each entry of state.hints. onAction is handed to the row and header content,
 * so list events reach whoever created this object.
 */
package ru.dratevik.app.other.mypharmacy.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.catalog.productdetails.ScreenLambda
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.seach.`SearchMyPharmaciesKt$Content$lambda$19$lambda$18$$inlined$itemsIndexed$default$1`
import ru.dratevik.app.other.mypharmacy.ui.seach.`SearchMyPharmaciesKt$Content$lambda$19$lambda$18$$inlined$itemsIndexed$default$2`
import ru.dratevik.app.other.mypharmacy.ui.seach.`SearchMyPharmaciesKt$Content$lambda$19$lambda$18$$inlined$itemsIndexed$default$3`

class ListScopeLambda(
    val state: MyPharmaciesState,
    val onAction: (Any?) -> Unit,
    val kind: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Only 0 selects the pharmacy list; every other value, such as 1 or 3, takes the search
        // branch.
        when(kind) {
            0-> {
                // The list is read once, and that same instance feeds the count and the key,
                // content-type and row lambdas, so a given index refers to the same entry in all
                // four.
                val items = state.listItems
                // Indexed items of the pharmacy list, keyed by a shared lambda
                scope.items(
                    items.size,
                    `ListMyPharmaciesKt$Content$lambda$31$lambda$30$$inlined$itemsIndexed$default$1`(MyPharmaciesLambda(2), items),
                    `ListMyPharmaciesKt$Content$lambda$31$lambda$30$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        `ListMyPharmaciesKt$Content$lambda$31$lambda$30$$inlined$itemsIndexed$default$3`(items, onAction),
                    ),
                )
                // Added after the rows, so the loading row sits at the end of the list.
                if (state.isVisibleLoadingNext) {
                    scope.item(
                        content = `ComposableSingletons$ListMyPharmaciesKt`.`lambda$-1788142820`
                    )
                }
            }
            else-> {
                // Stays pinned at the top while the hint rows below it scroll.
                scope.stickyHeader(
                    content = composableLambdaInstance(
                        -939850860,
                        true,
                        ScreenLambda(state, onAction, 2),
                    )
                )
                val hints = state.hints
                scope.items(
                    hints.size,
                    `SearchMyPharmaciesKt$Content$lambda$19$lambda$18$$inlined$itemsIndexed$default$1`(MyPharmaciesLambda(8), hints),
                    `SearchMyPharmaciesKt$Content$lambda$19$lambda$18$$inlined$itemsIndexed$default$2`(hints),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        `SearchMyPharmaciesKt$Content$lambda$19$lambda$18$$inlined$itemsIndexed$default$3`(hints, state, onAction),
                    ),
                )
            }
        }
    }
}
