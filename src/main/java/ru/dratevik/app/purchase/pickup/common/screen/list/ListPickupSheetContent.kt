/*
 * Renders pickup list content as a composable lambda class whose variant picks the layout. Variant
 * 1, set by the secondary constructor, wraps the list in a bottom sheet. The sheet's content is
 * another instance of this class with variant 2, so the sheet body is built by the same class.
 * Variants 0 and 2 show the list with different spacing and width, and any other variant shows
 * search hints. Every variant forwards actions to onAction.
 */
package ru.dratevik.app.purchase.pickup.common.screen.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupHintsList
import ru.dratevik.uikit.sheet.BottomSheetLayout

/**
 * Контент списка аптек самовывоза. [variant]: 0 — список на весь экран, 1 — шторка со списком,
 * 2 — список внутри шторки, иначе — список подсказок поиска.
 */
class ListPickupSheetContent(
    private val items: ImmutableList<ListPickupData>,
    private val contentPadding: PaddingValues,
    private val onAction: (PickupAction) -> Unit,
    private val variant: Int,
) : @Composable ((Any) -> Unit) {

    /**
     * The parameters come in a different order from the primary constructor, and variant is always
     * 1.
     */
    constructor(
        contentPadding: PaddingValues,
        onAction: (PickupAction) -> Unit,
        items: ImmutableList<ListPickupData>,
    ) : this(items, contentPadding, onAction, 1)

    @Composable
    private fun AnimatedListContent() {
        // Fills the whole screen and passes 10.dp as the last size argument.
        PickupList(
            items,
            contentPadding,
            Modifier.fillMaxSize(),
            10.dp
        ) { onAction(it) }
    }

    @Composable
    private fun SearchHintsContent() {
        PickupHintsList(
            items,
            false,
            Modifier.fillMaxSize(),
            contentPadding,
            8.dp
        ) { onAction(it) }
    }

    /**
     * Tapping the top content sends CloseBottomSheetAction; the nested instance keeps the same
     * items, padding and handler.
     */
    @Composable
    private fun BottomSheetContent() {
        // The peek height is 140.dp plus the bottom padding of contentPadding. Example: 140.dp +
        // 20.dp gives 160.dp.
        BottomSheetLayout(
            peekHeight = 140.dp + contentPadding.calculateBottomPadding(),
            onTopContentClick = { onAction(PickupAction.CloseBottomSheetAction) },
            content = ListPickupSheetContent(
                items = items,
                contentPadding = contentPadding,
                onAction = onAction,
                variant = 2,
            )
        )
    }

    @Composable
    private fun SheetListContent() {
        // Fills only the width, unlike variant 0, and passes 4.dp where variant 0 passes 10.dp.
        PickupList(
            items,
            contentPadding,
            Modifier.fillMaxWidth(),
            4.dp
        ) { onAction(it) }
    }

    @Composable
    override fun invoke(scope: Any) {
        // Any variant other than 0, 1 or 2 shows search hints with the same items; the scope
        // argument is not read.
        when (variant) {
            0 -> AnimatedListContent()
            1 -> BottomSheetContent()
            2 -> SheetListContent()
            else -> SearchHintsContent()
        }
    }
}
