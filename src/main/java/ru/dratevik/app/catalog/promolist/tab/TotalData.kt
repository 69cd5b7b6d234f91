/*
 * Returns skeletonItems when skeleton is true, ignoring data; otherwise returns grid items built
 * from data.
 */
package ru.dratevik.app.catalog.promolist.tab

private fun PromoTabViewModel.totalData(
    data: List<Any>,
    skeleton: Boolean
): MutableList<Any> {
    val result = mutableListOf<Any>()
    if (skeleton) {
        result.addAll(skeletonItems)
        return result
    }
    // Empty data skips buildGridProducts and returns an empty list.
    if (data.isEmpty().not()) {
        result.addAll(buildGridProducts(data))
    }
    return result
}
