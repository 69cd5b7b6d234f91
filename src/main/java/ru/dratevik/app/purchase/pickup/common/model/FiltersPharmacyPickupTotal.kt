/*
 * Groups pickup toggle filters in a set, so filters with equal id, title and availability collapse
 * into one entry.
 */
package ru.dratevik.app.purchase.pickup.common.model

data class FiltersPharmacyPickupTotal(
    val toggles: Set<ToggleFilter>
) {

    data class ToggleFilter(
        val id: String,
        val title: String,
        val isAvailable: Boolean
    )
}
