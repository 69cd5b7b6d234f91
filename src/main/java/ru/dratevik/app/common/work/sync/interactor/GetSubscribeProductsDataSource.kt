/*
 * Contract for loading a user's subscribed products as NotifyEntity records wrapped in RH.
 */
package ru.dratevik.app.common.work.sync.interactor

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

interface GetSubscribeProductsDataSource {
    suspend fun fetchProducts(userId: String): RH<List<NotifyEntity>>
}
