/*
 * Adds one unit of a product to the basket. It reports a cart-add event to AppMetrica and then
 * hands the new quantity to the delayed-update interactor. For oldQuantity 2, both the event and
 * the update carry 3, and no upper bound is checked.
 */
package ru.dratevik.app.common.interactor.basketproduct.incrementbasket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.delayupdate.DelayUpdateBasketInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.analytics.IncreaseProductCardAnalyticsEventSenderBase

internal class IncrementBasketProductInteractorBase(
    private val analytics: IncreaseProductCardAnalyticsEventSender,
    private val delayUpdateBasketInteractor: DelayUpdateBasketInteractor
) : IncrementBasketProductInteractor {

    override suspend fun increaseProduct(
        info: BasketIncreaseProductInfo
    ) {
        val newQuantity = info.oldQuantity + 1
        // Requires the Base sender and the AppMetricaHelperBase implementation; any other injected
        // type throws ClassCastException before the event or the update happens. Null prices are
        // reported as 0.0.
        val sender = analytics as IncreaseProductCardAnalyticsEventSenderBase
        (sender.appMetricaHelper as AppMetricaHelperBase).reportAddCartItem(
            sourceName = info.source,
            xmlId = info.xmlId,
            price = info.price ?: 0.0,
            originalPrice = info.priceOld ?: 0.0,
            nameProduct = info.nameProduct,
            categoriesPath = info.categoriesPath.orEmpty(),
            quantity = info.oldQuantity + 1
        )
        // Leaves delayed at its default, while deletion passes false explicitly.
        delayUpdateBasketInteractor.delayUpdate(info.xmlId, info.priceTypeId, quantity = newQuantity)
    }
}
