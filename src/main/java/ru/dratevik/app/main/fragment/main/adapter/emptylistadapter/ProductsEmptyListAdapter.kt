/*
 * Builds the adapter for the product screen's empty or no-results state by passing
 * BaseRecyclerAdapter a fixed list of row factories. The list holds four skeleton layouts, the
 * simple product card, the empty-search-result holder, and horizontal product rows for watched and
 * today's products.
 */
package ru.dratevik.app.main.fragment.main.adapter.emptylistadapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultViewHolder

/**
 * EmptySearchResultViewHolder.creator is built for R.layout.no_search_result_layout_v3, which is
 * also the type EmptySearchResultData reports, so keep those two references in step.
 */
class ProductsEmptyListAdapter : BaseRecyclerAdapter(
    listOf(
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),

        ProductCardSimpleViewHolder.newHolderConstructor(),

        EmptySearchResultViewHolder.creator,
        HorizontalProductsViewHolder.create(ListType.WatchedProducts),
        HorizontalProductsViewHolder.create(ListType.ToDayProducts),
    )
)
