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
     * Builds the info from a search good. isNotification is always null here, a null isBundle
     * counts as false, and a missing new category name becomes an empty string.
     */
    constructor(
        source: String,
        goodInSearch: GoodInSearch,
        isAdvMetric: Boolean
    ) : this(
        basketAdditionProductInfo = BasketAdditionProductInfo(
            xmlId = goodInSearch.xmlId,
            quantity = goodInSearch.quantity,
            source = source,
            isNotification = null,
            isBundle = goodInSearch.isBundle == true,
            isAdvMetric = isAdvMetric,
            isAdv = goodInSearch.hasAdvBadge(),
            price = goodInSearch.price,
            priceOld = goodInSearch.priceOld,
            name = goodInSearch.name,
            categoryName = goodInSearch.categoryNameNew.orEmpty(),
        )
    )
}
