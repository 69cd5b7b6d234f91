/*
 * Holds one group of pickup products under a title that may be null.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class PharmacyProductsGroup(
    val title: String?,
    val products: ImmutableList<PharmacyPickupProduct>,
)
