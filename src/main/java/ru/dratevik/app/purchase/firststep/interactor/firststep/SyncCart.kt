package ru.dratevik.app.purchase.firststep.interactor.firststep

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

/**
 * The generated equals still compares both fields, so equal objects hash alike.
 */
data class SyncCart(
    val cardId: String,
    val items: ArrayList<LocalBasketRoomEntity>
) {
    // items come first in the hash and the text form
    override fun hashCode(): Int = items.hashCode() * 31 + cardId.hashCode()

    override fun toString(): String = "SyncCart(items=$items, cardId=$cardId)"
}
