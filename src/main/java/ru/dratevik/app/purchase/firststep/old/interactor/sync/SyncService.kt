/*
 * Carries a sync result: the server's card id plus the returned basket entities.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.sync

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

data class SyncService(
    val cardId: String,
    val syncBasket: ArrayList<LocalBasketRoomEntity>,
)
