/*
 * Removes a product from the basket and returns the success toast resource for the caller to show.
 * It first reports a cart-removal event to AppMetrica, reaching the helper through the injected
 * sender. Only then does it ask the delayed-update interactor to set the product's quantity to
 * zero with delayed set to false.
 */
package ru.dratevik.app.common.interactor.basketproduct.deletebasket

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.Toast
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.delayupdate.DelayUpdateBasketInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.analytics.DeletionProductCardAnalyticsEventSenderBase

internal class DeleteBasketProductInteractorBase(
    private val deletionProductCardAnalyticsEventSender: DeletionProductCardAnalyticsEventSender,
    private val delayUpdateBasketInteractor: DelayUpdateBasketInteractor
) : DeleteBasketProductInteractor {

    override suspend operator fun invoke(info: BasketDeletionProductInfo): Toast.Resource {
        // Both casts require the Base sender and the AppMetricaHelperBase implementation; any
        // other injected type throws ClassCastException before anything is reported or removed.
        // Missing prices are reported as 0.0 and a missing category path as empty text.
        val sender = deletionProductCardAnalyticsEventSender as DeletionProductCardAnalyticsEventSenderBase
        (sender.appMetricaHelper as AppMetricaHelperBase).reportRemoveCartItem(
            sourceName = info.source,
            xmlId = info.xmlId,
            price = info.price ?: 0.0,
            originalPrice = info.priceOld ?: 0.0,
            nameProduct = info.nameProduct,
            categoriesPath = info.categoriesPath.orEmpty(),
            quantity = 0
        )
        // Setting the quantity to zero removes the product from the basket
        delayUpdateBasketInteractor.delayUpdate(
            xmlId = info.xmlId,
            priceTypeId = info.priceTypeId,
            quantity = 0,
            delayed = false
        )
        // Reached only after delayUpdate returns; an exception from either call propagates instead of
        // this toast.
        return Toast.Resource(R.string.product_delete_successfully)
    }
}
