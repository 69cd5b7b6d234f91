/*
 * Shows a pharmacy's pickup details in a bottom sheet, or a skeleton placeholder while info is a
 * Skeleton, and turns every user action there into a PickupAction passed to onSelect. The sheet
 * height is state owned by the caller: the Data content writes to it through a callback, and the
 * sheet's height modifier reads it back on the next composition. A 2 dp white strip is drawn below
 * the sheet.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.sheet.BottomSheetLayout

/**
 * The caller keeps height across recompositions, and the Skeleton branch never writes it, so the
 * placeholder is shown at whatever height was last set.
 */
@Composable
fun AnimatedVisibilityScope.PharmacyInfoSheetContentWithHeight(
    info: PickupPharmacyInfo,
    onSelect: (PickupAction) -> Unit,
    height: MutableState<Dp>
) {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        BottomSheetLayout(
            modifier = Modifier.height(height.value),
            onDismiss = { onSelect(PickupAction.HidePharmacyInfo) },
            content = {
                when (info) {
                    is PickupPharmacyInfo.Data -> PharmacyPickupContent(
                        info,
                        { height.value = it },
                        { action ->
                            when (action) {
                                is PickupPharmacyAction.IconClick -> onSelect(action.data.updateFavoriteAction)
                                // Closing from inside the content sends the same action as
                                // dismissing the sheet.
                                PickupPharmacyAction.Close -> onSelect(PickupAction.HidePharmacyInfo)
                                is PickupPharmacyAction.SelectDeliveryOption ->
                                    onSelect(action.option.selectedReceiveTypeAction)
                                is PickupPharmacyAction.Order -> action.data.nextStepAction?.let(onSelect)
                            }
                        }
                    )

                    is PickupPharmacyInfo.Skeleton -> PharmacyPickupPlaceholder()
                }
            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(2.dp)
                .background(AppColors.white, RectangleShape)
        )
    }
}
