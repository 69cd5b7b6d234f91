/*
 * Builds a ViewHolderAction holding a BasketDeletionProductInfo, either from a ready info or,
 * through the secondary constructor, from a search good and a source string.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

data class DeleteBasketAction(
    val basketDeletionProductInfo: BasketDeletionProductInfo
) : ViewHolderAction {
    /**
     * Copies the id, actual price type, prices and name from the good, and a null new category
     * name becomes an empty categories path. Unlike the addition info, it carries no bundle, ad or
     * collection fields.
     */
    constructor(
        source: String,
        goodInSearch: GoodInSearch
    ) : this(
        basketDeletionProductInfo = BasketDeletionProductInfo(
            xmlId = goodInSearch.xmlId,
            priceTypeId = goodInSearch.getActualPriceTypeId(),
            source = source,
            price = goodInSearch.price,
            priceOld = goodInSearch.priceOld,
            nameProduct = goodInSearch.name,
            categoriesPath = goodInSearch.categoryNameNew.orEmpty(),
        )
    )
}
