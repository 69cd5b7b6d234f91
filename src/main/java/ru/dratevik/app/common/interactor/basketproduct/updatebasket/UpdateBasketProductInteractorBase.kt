/*
 * Handles a basket quantity change in two steps. It first reports an add or remove cart event
 * through the AppMetricaHelperBase held by the analytics sender, then passes the new count to
 * DelayUpdateBasketInteractor. Both steps are skipped when the count is unchanged, and the event
 * type is chosen by comparing the new count with the old one.
 */
package ru.dratevik.app.common.interactor.basketproduct.updatebasket

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.basketproduct.delayupdate.DelayUpdateBasketInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.analytics.UpdateBasketCountEventAnalyticsSenderBase

class UpdateBasketProductInteractorBase(
    private val updateBasketCountEventAnalyticsSender: UpdateBasketCountEventAnalyticsSender,
    private val delayUpdateBasketInteractor: DelayUpdateBasketInteractor,
) : UpdateBasketProductInteractor {

    override suspend fun updateBasket(info: BasketUpdateProductInfo) {
        if (info.oldCount == info.newCount) return // ничего не изменилось
        val categoriesPath = info.categoriesPath

        // Requires the injected sender to be UpdateBasketCountEventAnalyticsSenderBase and its
        // helper to be AppMetricaHelperBase; with any other implementation these casts throw
        // ClassCastException.
        var appMetricaHelper =
            (updateBasketCountEventAnalyticsSender as UpdateBasketCountEventAnalyticsSenderBase).appMetricaHelper
        appMetricaHelper = appMetricaHelper as AppMetricaHelperBase

        // Missing prices are reported as 0.0.
        val price = info.price ?: 0.0
        val priceOld = info.priceOld ?: 0.0

        // For old 2 and new 3 an add event is sent; for old 3 and new 1 a remove event is sent.
        // The quantity reported is always the new count, not the difference.
        if (info.newCount > info.oldCount) {

            appMetricaHelper.reportAddCartItem(
                sourceName = info.source,
                xmlId = info.xmlId,
                price = price,
                originalPrice = priceOld,
                nameProduct = info.nameProduct,
                categoriesPath = categoriesPath,
                quantity = info.newCount

            )

        } else {
            appMetricaHelper.reportRemoveCartItem(
                sourceName = info.source,
                xmlId = info.xmlId,
                price = price,
                originalPrice = priceOld,
                nameProduct = info.nameProduct,
                categoriesPath = categoriesPath,
                quantity = info.newCount

            )

        }

        // Runs after the event in both branches and passes the absolute new count.
        delayUpdateBasketInteractor.delayUpdate(
            xmlId = info.xmlId,
            priceTypeId = info.priceTypeId,
            quantity = info.newCount,
        )
    }
}
