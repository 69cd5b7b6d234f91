/*
 * Contract for storing a newly fetched list of subscribed products as NotifyEntity items.
 */
package ru.dratevik.app.common.work.sync.interactor

import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

interface UpdateSubscribeProductsDataSource {
    suspend fun updateProducts(newSubscribeProducts: List<NotifyEntity>)
}
