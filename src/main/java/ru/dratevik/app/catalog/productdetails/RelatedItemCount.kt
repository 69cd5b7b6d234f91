/*
 * Passes a related item's old and new counts to onDeleteOrUpdateProduct, and the view model
 * decides whether the change becomes a delete or an update.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

internal class RelatedItemCount(private val receiver: ProductDetailsViewModel) : (ShortProductInfoForEvent, Int, Int) -> Unit {
    override fun invoke(event: ShortProductInfoForEvent, oldCount: Int, newCount: Int) {
        receiver.onDeleteOrUpdateProduct(event, oldCount, newCount)
    }
}
