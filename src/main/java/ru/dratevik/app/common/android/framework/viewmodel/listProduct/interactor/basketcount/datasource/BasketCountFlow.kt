/*
 * Adapts a flow of basket entity lists into a flow of BasketCount lists.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

internal class BasketCountFlow(
    private val upstream: Flow<List<LocalBasketRoomEntity>>
) : Flow<List<BasketCount>> {

    override suspend fun collect(collector: FlowCollector<List<BasketCount>>) {
        // Each collect starts a new upstream collection, and every upstream list passes through
        // BasketCountFlowCollector before reaching the caller.
        upstream.collect(BasketCountFlowCollector(collector))
    }
}
