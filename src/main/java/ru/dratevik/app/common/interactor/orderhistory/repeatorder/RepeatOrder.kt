/*
 * Holds a list of local basket entities together with a string id.
 */
package ru.dratevik.app.common.interactor.orderhistory.repeatorder

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

public data class RepeatOrder(
    val items: ArrayList<LocalBasketRoomEntity>,
    val id: String
)
