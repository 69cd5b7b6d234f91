package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Action carrying the product info needed to add a product to the basket.
 */
data class AddBasketAction(
    val basketAdditionProductInfo: BasketAdditionProductInfo,
) : ViewHolderAction {
    /**
     * Builds the info from a search good, with no collection type. A null isBundle counts as
     * false, and a missing new category name becomes an empty string.
     */
    constructor(
        source: String,
        goodInSearch: GoodInSearch,
        isAdvMetric: Boolean
    ) : this(
        basketAdditionProductInfo = BasketAdditionProductInfo(
            xmlId = goodInSearch.xmlId,
            priceTypeId = goodInSearch.getActualPriceTypeId(),
            source = source,
            collectionType = null,
            isBundle = goodInSearch.isBundle == true,
            isAdvMetric = isAdvMetric,
            isAd = goodInSearch.hasAdvBadge(),
            price = goodInSearch.price,
            priceOld = goodInSearch.priceOld,
            nameProduct = goodInSearch.name,
            categoriesPath = goodInSearch.categoryNameNew.orEmpty(),
        )
    )
}
