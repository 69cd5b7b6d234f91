/*
 * Routes an analog item's product info callback to the view model's onAddBasketClick and returns
 * whatever that call returns.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

internal class IsgAnalogDataProductInfo(private val receiver: ProductDetailsViewModel) :
    (ShortProductInfoForEvent) -> Unit {
    override fun invoke(event: ShortProductInfoForEvent) = receiver.onAddBasketClick(event)
}
