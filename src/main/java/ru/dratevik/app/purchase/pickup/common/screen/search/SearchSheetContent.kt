/*
 * Holds two bottom-sheet bodies for the pickup search flow. SearchSheetContent shows the hint list
 * and raises a height owned by the caller whenever its measured content gets taller.
 * ErrorPharmacySheetContent shows the pharmacy error sheet and holds back each callback until
 * sheetState.hide() has completed.
 */
package ru.dratevik.app.purchase.pickup.common.screen.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dratevik.app.other.mypharmacy.ui.common.ErrorPharmacyBottomSheet
import ru.dratevik.app.other.mypharmacy.ui.common.ErrorPharmacyState
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.sheet.BottomSheetLayout

/**
 * The height state is only written here, and this function applies no height modifier of its own.
 */
@Composable
internal fun AnimatedVisibilityScope.SearchSheetContent(
    density: Density,
    items: ImmutableList<PickupSearchHint>,
    padding: PaddingValues,
    onItemClick: (PickupAction) -> Unit,
    height: MutableState<Dp>
) {
    BottomSheetLayout(
        onDismiss = { onItemClick(PickupAction.PickupWindowDismiss) },
        content = {
            MapSearchPickupContent(
                items,
                true,
                Modifier
                    .fillMaxWidth(1f)
                    .onGloballyPositioned {
                        // Grow the sheet to fit the measured content height
                        val containerHeight = with(density) {
                            // Converts measured pixels to dp, so 900 px at density 3 gives 300.dp.
                            it.size.height.toDp()
                        }

                        // Only growth is stored, so height.value keeps the largest height measured
                        // and never shrinks when the list gets shorter.
                        if (containerHeight > height.value) {
                            height.value = containerHeight
                        }
                    },
                padding,
                0.dp,
                { onItemClick(it) }
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.ErrorPharmacySheetContent(
    state: ErrorPharmacyState,
    scope: CoroutineScope,
    sheetState: SheetState,
    canceller: () -> Unit,
    onItemClick: (Any?) -> Unit
) {
    // invokeOnCompletion runs after the hide job ends, whether it finished or was cancelled, so
    // canceller or onItemClick fires only after the hide has ended.
    ErrorPharmacyBottomSheet(
        state,
        { scope.launch { sheetState.hide() }.invokeOnCompletion { canceller() } },
        { value -> scope.launch { sheetState.hide() }.invokeOnCompletion { onItemClick(value) } }
    )
}
