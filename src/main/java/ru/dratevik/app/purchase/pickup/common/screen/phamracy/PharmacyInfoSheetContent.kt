/*
 * Renders the pickup pharmacy bottom sheet as a column that holds the sheet body and then a thin
 * divider strip. Dismissing the sheet sends PickupAction.HidePharmacyInfo through onClick. The
 * body switches on the info variant: full pharmacy content for Data, or a shimmer placeholder for
 * Skeleton.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.sheet.BottomSheetLayout

@Composable
fun AnimatedVisibilityScope.PharmacyInfoSheetContent(info: PickupPharmacyInfo, onClick: (PickupAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetLayout(
            modifier = Modifier,
            onDismiss = { onClick(PickupAction.HidePharmacyInfo) },
        ) {
            // Values from PharmacyPickupContent's callback reach onClick only when they are
            // PickupAction instances. The safe cast drops any other value without error.
            when (info) {
                is PickupPharmacyInfo.Data -> PharmacyPickupContent(info) { (it as? PickupAction)?.let(onClick) }
                is PickupPharmacyInfo.Skeleton -> PharmacyPickupShimmer()
            }
        }
        // This 2 dp, full-width pale mint strip is the column's second child. It sits outside
        // BottomSheetLayout, so it is drawn below the sheet content.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    color = AppColors.paleMint,
                    shape = RectangleShape
                )
        )
    }
}
