/*
 * Converts each list of basket entities into BasketCount values and forwards it downstream.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource

import kotlinx.coroutines.flow.FlowCollector

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

internal class BasketCountFlowCollector(
    private val downstream: FlowCollector<List<BasketCount>>
) : FlowCollector<List<LocalBasketRoomEntity>> {

    override suspend fun emit(value: List<LocalBasketRoomEntity>) {
        val basketCount = value.map {
            // Order and duplicates are kept: each entity gives one BasketCount, and its count
            // becomes quantity.
            BasketCount(it.xmlId, it.priceTypeId, it.count)
        }
        downstream.emit(basketCount)
    }
}
