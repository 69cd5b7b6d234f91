/*
 * Collector adapter that turns each list of favorite entities into the list of their xml ids and
 * passes it downstream.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

class FavoriteIdsCollector(
    val downstream: FlowCollector<List<String>>
) : FlowCollector<List<FavoriteProductsRoomEntity>> {
    override suspend fun emit(value: List<FavoriteProductsRoomEntity>) {
        // Keeps order and duplicates, and an empty entity list emits an empty id list.
        downstream.emit(value.map { it.xmlId })
    }
}
