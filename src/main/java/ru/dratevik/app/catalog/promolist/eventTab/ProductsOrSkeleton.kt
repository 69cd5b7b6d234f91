package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Always returns a new list; isSkeleton takes priority, so items are ignored while it is true.
 */
fun EventTabViewModel.productsOrSkeleton(
    items: List<BaseAdapterData>,
    isSkeleton: Boolean
): List<BaseAdapterData> {
    val result = arrayListOf<BaseAdapterData>()
    // While loading, only the placeholder items are shown
    if (isSkeleton) {
        result.addAll(skeletonItems)
        return result
    }
    // Empty items give an empty result without calling buildGridProducts.
    if (items.isNotEmpty()) {
        result.addAll(buildGridProducts(items))
    }

    return result
}
