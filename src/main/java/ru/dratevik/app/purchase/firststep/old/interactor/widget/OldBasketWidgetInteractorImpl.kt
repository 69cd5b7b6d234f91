/*
 * Chooses which product widget the basket step shows and loads it from the widget data source.
 * invoke picks related products when the basket has items and a checked receive type is pickup or
 * has a zero amount. Otherwise it picks free-shipping products, passing the basket items as
 * product keys. loadEmptyBasketWidgets always asks for free-shipping products with no keys. A
 * failed Result becomes an empty WidgetsResult rather than an error.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.widget

import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsGraphDataSource
import ru.dratevik.app.common.interactor.widget.WidgetsResult
import ru.dratevik.app.common.interactor.widget.datasource.ProductKey
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData

class OldBasketWidgetInteractorImpl(
    private val widgetsGraphDataSource: WidgetsGraphDataSource,
) : OldBasketWidgetInteractor {

    /**
     * returns whether related products are shown (true) or products with free shipping (false)
     * and the list of basket widget products
     */
    override suspend operator fun invoke(
        stepCardData: StepCardData,
    ): OldBasketWidgetResult {
        val type = with(stepCardData) {
            // Exact comparison with 0.0, so a checked option costing 0.01 does not count.
            val isAnySelectedReceiveHasEmptyAmount = receiveTypeInfo.any { it.isChecked && it.amount == 0.0 }
            val isAnySelectedReceiveIsExpress = receiveTypeInfo.any { it.isChecked && it.type == OrderReceiveType.pickup }
            when {
                // An empty basket wins over both checks and gets free-shipping products even when
                // pickup is checked.
                items.isEmpty() -> WidgetType.PRODUCTS_WITH_FREE_SHIPPING
                // For example, two items with a checked pickup option give related products
                // whatever the amount.
                isAnySelectedReceiveIsExpress -> WidgetType.RELATED_PRODUCTS_IN_CART
                isAnySelectedReceiveHasEmptyAmount -> WidgetType.RELATED_PRODUCTS_IN_CART
                else -> WidgetType.PRODUCTS_WITH_FREE_SHIPPING
            }
        }
        // Null items are skipped; each remaining item contributes its xmlId and categoryPath.
        val productsKey = stepCardData.items.filterNotNull().map { ProductKey(it.xmlId, it.categoryPath) }

        // Exactly one widget type is requested, and a failed Result falls back to a default
        // WidgetsResult.
        val result = widgetsGraphDataSource.loadWidgets(*arrayOf(type), productKeys = productsKey)
            .getOrNull() ?: WidgetsResult()
        // Only the list matching the requested type is returned; the other list is ignored.
        val isRelated = type == WidgetType.RELATED_PRODUCTS_IN_CART
        return OldBasketWidgetResult(
            isRelatedProducts = isRelated,
            basketWidgetProducts = if (isRelated) result.relatedProductsInCart else result.productsWithFreeShipping
        )
    }

    override suspend fun loadEmptyBasketWidgets(): OldBasketWidgetResult {
        val types = arrayOf(WidgetType.PRODUCTS_WITH_FREE_SHIPPING)
        // No product keys are sent, since there are no basket items to relate to.
        val productsKey = listOf<ProductKey>()

        val result = widgetsGraphDataSource.loadWidgets(*types, productKeys = productsKey)
            .getOrNull() ?: WidgetsResult()
        return OldBasketWidgetResult(
            isRelatedProducts = false,
            basketWidgetProducts = result.productsWithFreeShipping
        )
    }
}
