package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite

import androidx.room.coroutines.FlowUtil
import k5.RoomStatementAction
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource.FavoriteIdsFlow
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.datasource.FavoriteProductListLocalSourceBase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl

/**
 * Works only with a FavoriteProductListLocalSourceBase whose DAO is FavoriteProductsDao_Impl; any
 * other implementation throws ClassCastException on observing.
 */
class FavoriteProductListInteractorBase(
    val favoriteProductListLocalSource: FavoriteProductListLocalSource
) : FavoriteProductListInteractor {

    /**
     * reactive observe favorite product ids
     *
     * datasource entity -> mapped to its xml id
     */
    fun observeFavoriteProductIds(): FavoriteIdsFlow {
        // Room flow that re-runs the query whenever the table changes
        val flow = FlowUtil.a(
            ((favoriteProductListLocalSource as FavoriteProductListLocalSourceBase).favoriteProductsDao as FavoriteProductsDao_Impl).database,
            arrayOf("FavoriteProductsRoomEntity"),
            RoomStatementAction(11)
        )
        // Wraps the entity flow so collectors receive only xmlId strings, in query order.
        return FavoriteIdsFlow(flow)
    }

}
