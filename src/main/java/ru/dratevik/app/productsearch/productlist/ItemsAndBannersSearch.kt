/*
 * Picks the search list content: the prepared empty list, a single product card, or a product grid
 * with banners interleaved.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerData
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.app.productsearch.productlist.interactor.search.SearchNullResult

internal fun SearchViewModel.itemsAndBannersSearch(
    items: List<GoodInSearch>,
    banners: List<GridBannerData>,
    emtpy: SearchNullResult?,
) = if (items.isEmpty() && emtpy == null) {
    emptyResultItems
} else if (items.size == 1) {
    listOf(SingleProducts(mapToProductCard(items.first())))
} else {
    gridProductListHelper.get()
        .interleaveBanners(buildGridProducts(items), banners)
}
