/*
 * Opens a related item by passing its short product info to onOpenItemClick and returns that
 * call's result.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

internal class RelatedItemItemClick(private val receiver: ProductDetailsViewModel) :
    (ShortProductInfoForEvent) -> Unit {
    override fun invoke(event: ShortProductInfoForEvent) = receiver.onOpenItemClick(event)
}
