/*
 * Wraps a DetailsScreenOpeningProductInfo as a ViewHolderAction, built either from a ready info or
 * from a search good plus the caller's source, collection type and metric flags.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class OpenDetailsAction(
    val detailsScreenOpeningProductInfo: DetailsScreenOpeningProductInfo,
) : ViewHolderAction {
    /**
     * collectionType is passed through unchanged and may stay null. A null isBundle counts as
     * false, isAd comes from hasAdvBadge(), and isBestposter is stored as isSendClickToDayProduct.
     */
    constructor(
        source: String,
        collectionType: CollectionType?,
        goodInSearch: GoodInSearch,
        isAdvMetric: Boolean,
        isBestposter: Boolean,
    ) : this(
        detailsScreenOpeningProductInfo = DetailsScreenOpeningProductInfo(
            source = source,
            xmlId = goodInSearch.xmlId,
            alias = goodInSearch.newCode,
            collectionType = collectionType,
            isBundle = goodInSearch.isBundle == true,
            isAdvMetric = isAdvMetric,
            isAd = goodInSearch.hasAdvBadge(),
            isSendClickToDayProduct = isBestposter,
        )
    )
}
