/*
 * Coroutine block that converts a widget product action into advertising dialog info and shows it
 * through the view model's interactor.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractorBase
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

internal class ShowAdvertisingInfoCoroutine2(
    private val widgetProduct: AdvertisingWidgetProductAction,
    private val this_: SearchViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // The conversion runs inside the coroutine each time the block is invoked, not when the
        // block is built.
        val info = widgetProduct.toAdvertisingDialogOpeningProductInfo()
        (this_.showAdvertisingInfoInteractor.get() as ShowAdvertisingInfoInteractorBase).showAdvertisingInfo(
            info,
        )
    }
}
