/*
 * Handles a one-step decrease by first reporting the removal to analytics and then scheduling a
 * basket update, both using the quantity lowered by one. For example, oldQuantity 3 reports 2 and
 * schedules quantity 2. Missing prices are reported as 0.0.
 */
package ru.dratevik.app.common.interactor.basketproduct.decrementbasket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.analytics.DecreaseProductCardAnalyticsEventSenderBase
import ru.dratevik.app.common.interactor.basketproduct.delayupdate.DelayUpdateBasketInteractor

internal class DecrementBasketProductInteractorBase constructor(
    private val decreaseProductCardAnalyticsEventSender: DecreaseProductCardAnalyticsEventSender,
    private val delayUpdateBasketInteractor: DelayUpdateBasketInteractor
) :
    DecrementBasketProductInteractor {

    override suspend fun decrement(info:BasketDecreaseProductInfo){

        // The sender and its helper are cast to their Base classes, so any other implementation
        // makes this throw ClassCastException.
        val appMetricaHelper =
            (decreaseProductCardAnalyticsEventSender as DecreaseProductCardAnalyticsEventSenderBase).appMetricaHelper
        (appMetricaHelper as AppMetricaHelperBase).reportRemoveCartItem(
            info.source,
            info.xmlId,
            info.price ?: 0.0,
            info.priceOld ?: 0.0,
            info.nameProduct,
            info.categoriesPath,
            info.oldQuantity.minus(1)
        )

        // delayed keeps its default of true.
        delayUpdateBasketInteractor.delayUpdate(
            xmlId = info.xmlId,
            priceTypeId = info.priceTypeId,
            quantity = info.oldQuantity.minus(1)
        )

    }

}
