/*
 * Loads two widget product lists for the basket: related products and free-shipping products. It
 * configures the shared widgets data source by setting its widget types, region and store fields,
 * then runs it. The two returned lists are copied into a BasketWidgetResult.
 */
package ru.dratevik.app.purchase.basket.interactor.widget

import javax.inject.Inject
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsGraphDataSource
import ru.dratevik.app.common.interactor.widget.WidgetsResult

class BasketWidgetInteractorImpl @Inject constructor(
    private val widgetsGraphDataSource: WidgetsGraphDataSource
) : BasketWidgetInteractor {

    /**
     * The fields must be set before execute because the source is configured through mutable
     * state; region and store are sent as empty strings.
     */
    suspend operator fun invoke(): BasketWidgetResult {
        widgetsGraphDataSource.widgetTypes =
            listOf(
                WidgetType.PRODUCTS_WITH_FREE_SHIPPING,
                WidgetType.RELATED_PRODUCTS_IN_CART
            )
        widgetsGraphDataSource.regionCode = ""
        widgetsGraphDataSource.storeId = ""

        val source = widgetsGraphDataSource.execute()

        // A null result falls back to a default WidgetsResult, so the returned lists come from its
        // defaults instead of failing.
        val widgetResult = source.result ?: WidgetsResult()

        return BasketWidgetResult(
            relatedProductsInCart = widgetResult.relatedProductsInCart,
            freeDeliveryProducts = widgetResult.freeDeliveryProducts
        )
    }

}
