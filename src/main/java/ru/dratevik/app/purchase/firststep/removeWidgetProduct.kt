package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket

/**
 * Builds the same Removed change as removeProduct, but passes categoriesPath as given instead of
 * mapping null to empty.
 */
private fun FirstStepCartViewModel.removeWidgetProduct(
    productInfo: BasketDeletionProductInfo
) {
    val changeInfo = ConfirmChangeProductBasket.Removed(
        xmlId = productInfo.xmlId,
        priceTypeId = productInfo.priceTypeId,
        price = productInfo.price,
        oldPrice = productInfo.priceOld,
        nameProduct = productInfo.nameProduct,
        categoriesPath = productInfo.categoriesPath,
    )
    changeBasketItem(changeInfo)
}
