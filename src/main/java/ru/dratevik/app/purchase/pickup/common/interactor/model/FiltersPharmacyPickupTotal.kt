/*
 * Holds the pickup filter toggles as a set, each with an id, title and availability flag.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.model

data class FiltersPharmacyPickupTotal(val toggles: Set<ToggleFilter>) {
    data class ToggleFilter(
        val id: String,
        val title: String,
        val isAvailable: Boolean
    )
}
