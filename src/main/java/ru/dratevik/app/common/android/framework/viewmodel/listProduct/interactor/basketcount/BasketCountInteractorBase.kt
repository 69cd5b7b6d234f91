/*
 * Builds a stream of basket quantities. It asks Room for a flow over the local_basket table and
 * wraps that flow in BasketCountFlow, which maps each emitted list of entities to BasketCount
 * values.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount

import androidx.room.coroutines.createFlow

import kotlinx.coroutines.flow.Flow

import k5.RoomStatementAction

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource.BasketCountFlow
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource.BasketCountLocalSourceBase
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

class BasketCountInteractorBase (
    private val basketCountLocalSource: BasketCountLocalSource,
) : BasketCountInteractor {

    // Observes the local_basket table and maps its rows to BasketCount
    override fun observeBasketCount(): Flow<List<BasketCount>> {
        // The injected local source must be a BasketCountLocalSourceBase holding a
        // LocalBasketDao_Impl; any other implementation makes these casts throw
        // ClassCastException.
        val basketDao = (basketCountLocalSource as BasketCountLocalSourceBase).basketDao as LocalBasketDao_Impl
        @Suppress("UNCHECKED_CAST")
        val entitiesFlow = createFlow(basketDao.__db, false, arrayOf("local_basket"), RoomStatementAction(15))
            as Flow<List<LocalBasketRoomEntity>>
        return BasketCountFlow(entitiesFlow)
    }
}
