/*
 * Wraps an IsgViewInfo as a ViewHolderAction, built either from a ready info or from a search good
 * plus a source string.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.catalog.isgproducts.IsgViewInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.hasAnyPriceAvailable
import ru.dratevik.app.common.interactor.product.common.module.hasTextBadge
import ru.dratevik.uikit.model.ViewHolderAction

data class IsgViewAction(
    val info: IsgViewInfo,
) : ViewHolderAction {
    /**
     * isOrContainsISG comes from hasAnyPriceAvailable() and the expiring badge flag from
     * hasTextBadge(). A null price becomes 0.0, so a good priced 12.5 keeps 12.5, but an unpriced
     * one reports 0.0.
     */
    constructor(
        source: String,
        goodInSearch: GoodInSearch
    ) : this(
        info = IsgViewInfo(
            source = source,
            isOrContainsISG = goodInSearch.hasAnyPriceAvailable(),
            isExpiringBadgeDisplayed = goodInSearch.hasTextBadge(),
            xmlId = goodInSearch.xmlId,
            nameProduct = goodInSearch.name,
            price = goodInSearch.price ?: 0.0,
        )
    )
}
