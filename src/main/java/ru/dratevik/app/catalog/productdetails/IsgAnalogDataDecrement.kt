/*
 * Lowers an analog item's count by one through the view model, and switches to delete-or-update
 * once the count would reach zero.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.model.enums.ProductCountState

internal class IsgAnalogDataDecrement(private val receiver: ProductDetailsViewModel) :
    (ShortProductInfoForEvent, Int) -> Unit {
    override fun invoke(event: ShortProductInfoForEvent, count: Int) {
        // A count of 2 or more steps down with state DEC, so 3 becomes 2; a count of 1 or less
        // goes to onDeleteOrUpdateProduct with 0 and previousCount 1.
        if (count > 1)
            receiver.changeItemCount(
                event, count - 1,
                ProductCountState.DEC
            )
        else
            receiver.onDeleteOrUpdateProduct(event, 0, previousCount = 1)
    }
}
