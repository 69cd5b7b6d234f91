/*
 * Builds the event tab's adapter list: skeleton placeholders while loading, otherwise grid items
 * built from the found products.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

fun EventTabViewModel.productsOrSkeleton(
    items: List<GoodInSearch>,
    isSkeleton: Boolean
): List<BaseAdapterData> {
    val result = arrayListOf<BaseAdapterData>()
    // While loading, only the placeholder items are shown
    if (isSkeleton) {
        result.addAll(skeletonItems)
        // Returning early means items are ignored whenever isSkeleton is true.
        return result
    }
    // An empty items list gives an empty result, not skeletons.
    if (items.isNotEmpty()) {
        result.addAll(buildGridProducts(items))
    }

    return result
}
