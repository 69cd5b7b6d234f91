/*
 * Appends one related-products block to the catalog list, built from search goods, with card info,
 * optional advertiser details and callbacks bound to this view model's handlers.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProducts
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineRelatedProducts(
    items: List<BaseAdapterData>?,
    related: List<GoodInSearch>,
): List<BaseAdapterData> {
    // With no related goods the list comes back as it is, empty when items is null, so no empty
    // block is added.
    if (related.isEmpty()) return items.orEmpty()
    val list = items.orEmpty()
    // Every card and the block itself share the popular-products collection type.
    val coll = CollectionType.POPULAR_PRODUCTS
    val relatedProduct = RelatedProducts.Data(
        titleId = R.string.popular_title_product_details,
        items = related.map { product ->
            val advInfo = BaseProductCardViewModel.getAdvInfo(product)
            RelatedItem(
                shortProductInfo = BaseProductCardViewModel.toShortProductInfo(product, coll),
                advInfo = advInfo?.let { BaseProductCardViewModel.toAdvertiserInfoForDialog(it, product.url) },
                product = product,
                collectionType = coll,
                onShowWidgetDialog = ::showAdvertisingDialog,
                onAddBtnClick = ::onAddBasketClick,
                onItemClick = ::onOpenItemClick,
                onFavoriteClick = ::onClickFavorite,
                onDeleteOrUpdateBasket = ::onDeleteOrUpdateProduct,
                isgEvent = isgEvent,
                sendWidgetsEvent = ::sendWidgetsEvent,
            )
        },
        needShowProgress = false,
        collectionType = coll,
    )
    // The block always goes last: two items plus three related goods give three entries, the last
    // holding three cards.
    return list + listOf(relatedProduct)
}
