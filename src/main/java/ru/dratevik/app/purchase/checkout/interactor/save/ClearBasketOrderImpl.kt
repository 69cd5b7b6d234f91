/*
 * Removes each given pre-order product from the local basket, one call per product in list order,
 * each keyed by its price type id and xml id. An empty list deletes nothing.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase

class ClearBasketOrderImpl(
    private val syncBasketLocalSource: SyncBasketLocalSource,
) : ClearBasketOrder {

    override suspend operator fun invoke(preOrders: List<PreOrderSaveData.PreOrderSaveProduct>) {
        preOrders.forEach {
            (syncBasketLocalSource as SyncBasketLocalSourceBase).deleteBasketItem(
                it.priceTypeId,
                it.xmlId
            )
        }
    }
}
