/*
 * Picks one widget type from the cart state, loads only that type from the widget graph source,
 * and wraps a non-empty list in FirstStepWidget.Result. A disabled toggle or an empty list yields
 * Empty, and a failed load is replaced by a default result.
 */
package ru.dratevik.app.purchase.firststep.interactor.widget

import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsGraphDataSource
import ru.dratevik.app.common.interactor.widget.WidgetsResult
import ru.dratevik.app.common.interactor.widget.datasource.ProductKey
import ru.dratevik.app.purchase.firststep.interactor.widget.toggle.BasketWidgetToggle

// виджеты на корзине
class BasketWidgetInteractorImpl(
    private val toggle: BasketWidgetToggle,
    private val widgetsGraphDataSource: WidgetsGraphDataSource,
) : BasketWidgetInteractor {
    override suspend fun loadWidget(
        availablePayments: Boolean,
        isOfflineShip: Boolean,
        existFreeShipping: Boolean,
        xmlIdsInCart: List<ProductKey>,
    ): FirstStepWidget {
        // When the feature is off, this returns before any widget load is attempted.
        if (!toggle.isEnabled) return FirstStepWidget.Empty

        // выбираем тип виджета по состоянию корзины
        val widgetType = when {
            // Branch order matters, because free shipping wins. For example,
            // existFreeShipping=false, isOfflineShip=false and availablePayments=true gives
            // RELATED_PRODUCTS_IN_CART, while all three false falls back to free-shipping
            // products.
            existFreeShipping -> WidgetType.PRODUCTS_WITH_FREE_SHIPPING

            isOfflineShip -> WidgetType.RELATED_PRODUCTS_IN_CART

            availablePayments -> WidgetType.RELATED_PRODUCTS_IN_CART

            else -> WidgetType.PRODUCTS_WITH_FREE_SHIPPING
        }

        // A failed load becomes a default WidgetsResult, so errors are not propagated to the
        // caller.
        val result = widgetsGraphDataSource.loadWidgets(
            types = *arrayOf(widgetType),
            productKeys = xmlIdsInCart
        ).getOrNull() ?: WidgetsResult()
        val isRelatedProducts = widgetType == WidgetType.RELATED_PRODUCTS_IN_CART
        // Only the list matching the requested type is read, and the same flag is carried into
        // Result.
        val data = if (isRelatedProducts) result.relatedProductsInCart else result.productsWithFreeShipping

        return if (data.isNotEmpty()) {
            FirstStepWidget.Result(basketWidgetProducts = data, isRelatedProducts = isRelatedProducts)
        } else {
            FirstStepWidget.Empty
        }
    }
}
