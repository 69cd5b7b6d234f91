/*
 * Carries what a basket update returns: the items that get merged into the local basket store, and
 * the id that is saved as the card id.
 */
package ru.dratevik.app.common.interactor.basketproduct.basketinterator

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

data class BasketUpdateResult(
	val items: ArrayList<LocalBasketRoomEntity>, val id: String
)
