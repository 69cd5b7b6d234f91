/*
 * Describes one pickup pharmacy in the cart list, with last-order, favorite and no-card-payment
 * flags and its map position.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies

import ru.dratevik.app.common.android.framework.location.Coordinates

data class CartPharmacy(
    val id: String,
    val isLastOrder: Boolean,
    val name: String,
    val isFavorite: Boolean,
    val address: String,
    val isNotCardPay: Boolean,
    val workTime: String,
    val coordinates: Coordinates,
)
