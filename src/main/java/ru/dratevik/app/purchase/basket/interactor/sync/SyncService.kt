/*
 * Holds the card id and basket items mapped from the server's cart reply.
 */
package ru.dratevik.app.purchase.basket.interactor.sync

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

data class SyncService(
    val cardId: String,
    val syncBasket: ArrayList<LocalBasketRoomEntity>,
)
