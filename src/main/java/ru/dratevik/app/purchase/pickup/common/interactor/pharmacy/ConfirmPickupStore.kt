/*
 * Carries a picked pharmacy's id and the context of the pick, which decide the store lookup and
 * the analytics event.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacy

data class ConfirmPickupStore(
    val id: String,
    val isFavorite: Boolean,
    val isMapOpen: Boolean,
    val isInputSearch: Boolean,
    val positionInList: Int?
)
