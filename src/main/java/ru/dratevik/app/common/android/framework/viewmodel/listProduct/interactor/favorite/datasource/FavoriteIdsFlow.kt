/*
 * Flow wrapper that exposes favorite entity lists as xml id lists by collecting its upstream
 * through a FavoriteIdsCollector.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

class FavoriteIdsFlow(
    val upstream: Flow<List<FavoriteProductsRoomEntity>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // The flow is cold: each collect call starts a fresh upstream collection in the caller's
        // coroutine.
        upstream.collect(FavoriteIdsCollector(collector))
    }
}
