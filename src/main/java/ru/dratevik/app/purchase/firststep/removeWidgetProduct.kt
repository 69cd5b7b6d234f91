package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket

/**
 * Builds the same Removed change as removeProduct, and also maps a null categoriesPath to empty.
 */
internal fun FirstStepCartViewModel.removeWidgetProduct(
    productInfo: BasketDeletionProductInfo
) {
    val changeInfo = ConfirmChangeProductBasket.Removed(
        xmlId = productInfo.xmlId,
        priceTypeId = productInfo.priceTypeId,
        price = productInfo.price,
        priceOld = productInfo.priceOld,
        name = productInfo.nameProduct,
        categoryPatchName = productInfo.categoriesPath.orEmpty(),
    )
    changeItem(changeInfo)
}
