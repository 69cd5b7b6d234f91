/*
 * Contract for a local store of basket rows, each identified by a price type id and an xmlId.
 * Callers can read all rows or one row's count, add, update, check or delete single items, clear
 * the store, or merge a row list. Add, update and delete return an RH result.
 */
package ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

interface SyncBasketLocalSource {
    suspend fun checkItem(xmlId: String, priceTypeId: Int, isChecked: Boolean)

    suspend fun deleteAllItems()

    suspend fun deleteBasketItem(
        priceTypeId: Int, xmlId: String,
    ): RH<Unit>

    suspend fun getBasketList(): List<LocalBasketRoomEntity>

    suspend fun getCount(priceTypeId: Int, xmlId: String): Int

    suspend fun mergeBasket(
        basketList: ArrayList<LocalBasketRoomEntity>,
    )

    suspend fun updateBasketItem(
        xmlId: String,
        priceTypeId: Int,
        isChecked: Boolean,
        count: Int,
    ): RH<Unit>

    suspend fun addItem(
        priceTypeId: Int, xmlId: String,
    ): RH<Unit>
}
