/*
 * Merges popular-search items with the main body list. While the body holds any grid skeleton, the
 * body is returned on its own; otherwise the popular items are placed ahead of it.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.model.BaseAdapterData

class SearchViewModelPopularAndBody(private val model: SearchViewModel) {
    suspend operator fun invoke(popularSearchItems: List<BaseAdapterData>, body: List<BaseAdapterData>): List<BaseAdapterData> {
        val resultList = mutableListOf<BaseAdapterData>()
        val skeletonList = body.filterIsInstance(GridProduct.Skeleton::class.java)
        val resultAfterSkeleton = body.filterIsInstance(SingleProducts::class.java)
        if (skeletonList.isNotEmpty()) {
            // While skeletons are shown, popular items are left out
            return body
        } else if (resultAfterSkeleton.isNotEmpty()) {
            resultList.addAll(body)
        } else {
            resultList.addAll(body)
        }
        // Example: popular [P1, P2] and body [A] give [P1, P2, A]; an empty body gives just the
        // popular items.
        return popularSearchItems + resultList
    }
}
