/*
 * Emits one FlowRow item per pharmacy option, in list order. The Old variant uses
 * PharmacyOptionChip and the other uses PharmacyPickupOptionItem; an empty options list emits
 * nothing.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

@Composable
fun FlowRowScope.OldPharmacyOptionsFlowRowContent(data: PickupPharmacyInfo.Data) {
    for (option in data.options) {
        PharmacyOptionChip(option)
    }
}

@Composable
fun FlowRowScope.PharmacyOptionsFlowRowContent(data: PickupPharmacyInfo.Data) {
    for (option in data.options) {
        PharmacyPickupOptionItem(option)
    }
}
