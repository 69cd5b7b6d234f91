/*
 * Builds the favorite-ids stream. It reaches through the local source to the Room database and
 * asks Room for a flow over the FavoriteProductsRoomEntity table, run outside a transaction. It
 * then wraps that flow so each emitted entity list becomes a list of xml ids.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite

import androidx.room.coroutines.createFlow
import k5.RoomStatementAction
import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource.FavoriteIdsFlow
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource.FavoriteProductListLocalSourceBase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

/**
 * Expects the source to be a FavoriteProductListLocalSourceBase whose dao is a
 * FavoriteProductsDao_Impl. For any other implementation, the casts in observeFavoriteProductIds
 * throw ClassCastException.
 */
class FavoriteProductListInteractorBase(
    val favoriteProductListLocalSource: FavoriteProductListLocalSource
) : FavoriteProductListInteractor {

    /**
     * reactive observe favorite product ids
     *
     * datasource entity -> mapped to its xml id
     */
    override fun observeFavoriteProductIds(): FavoriteIdsFlow {
        // Room flow that re-runs the query whenever the table changes
        @Suppress("UNCHECKED_CAST")
        val flow = createFlow(
            ((favoriteProductListLocalSource as FavoriteProductListLocalSourceBase).favoriteProductsDao as FavoriteProductsDao_Impl).__db,
            false,
            arrayOf("FavoriteProductsRoomEntity"),
            RoomStatementAction(11)
        ) as Flow<List<FavoriteProductsRoomEntity>>
        // No query runs until the returned flow is collected. Each table snapshot is then mapped,
        // so two rows give a two-item id list.
        return FavoriteIdsFlow(flow)
    }

}
