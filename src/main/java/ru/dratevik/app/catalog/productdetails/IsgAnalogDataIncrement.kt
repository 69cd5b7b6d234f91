/*
 * Raises an analog item's count by one through changeItemCount tagged INC, so a count of 4 is sent
 * as 5, and the view model applies it.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.model.enums.ProductCountState

internal class IsgAnalogDataIncrement(private val receiver: ProductDetailsViewModel) :
    (ShortProductInfoForEvent, Int) -> Unit {
    override fun invoke(event: ShortProductInfoForEvent, count: Int) {
        receiver.changeItemCount(
            event, count + 1,
            ProductCountState.INC
        )
    }
}
