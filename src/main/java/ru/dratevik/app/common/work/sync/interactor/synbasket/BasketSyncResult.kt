package ru.dratevik.app.common.work.sync.interactor.synbasket

/**
 * Результат синхронизации корзины
 *
 * [items] - список товаров корзины
 *
 * [id] - id корзины, его нужно сохранить
 */
data class BasketSyncResult(
    val items: ArrayList<BasketProductEntity>,
    val id: String
)
