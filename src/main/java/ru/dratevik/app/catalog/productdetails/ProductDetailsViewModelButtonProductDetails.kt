/*
 * Chooses which purchase button the product details screen shows: none when there is no detail, a
 * basket counter when maxQuantity is positive, otherwise a notify button.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct

internal fun buttonProductDetailsOf(
    detail: ShotProductDetail?,
    basketCounts: List<BasketCount>,
    notifyProducts: List<NotifyProduct>,
): ButtonProductDetails {
    // A null detail hides the button entirely.
    detail ?: return ButtonProductDetails.NotVisible
    val productId = detail.xmlId

    if (detail.maxQuantity > 0) {
        // The basket entry must match both the product id and the price type; with no match the
        // count is 0.
        val basketCount = basketCounts.find {
            it.xmlId == productId && it.priceTypeId == detail.priceTypeId
        }?.quantity ?: 0

        return ButtonProductDetails.ProductAvailable(
            basketCount = basketCount,
            maxQuantity = detail.maxQuantity,
        )
    } else {
        // -1 when no notification exists for the product
        val notifyProduct = notifyProducts.find {
            it.xmlId == productId
        }?.notifyId ?: -1
        return ButtonProductDetails.ProductNotAvailable(notifyId = notifyProduct)
    }
}
