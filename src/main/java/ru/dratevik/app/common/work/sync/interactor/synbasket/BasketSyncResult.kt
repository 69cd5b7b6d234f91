package ru.dratevik.app.common.work.sync.interactor.synbasket

import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

/**
 * Результат синхронизации корзины
 *
 * [items] - список товаров корзины
 *
 * [id] - id корзины, его нужно сохранить
 */
data class BasketSyncResult(
    val items: ArrayList<LocalBasketRoomEntity>,
    val id: String
)
