/*
 * Inserts banner items into a grid product list, spacing them between product cards and treating
 * empty and one-item lists separately.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct

class GridProductListHelperBase : IGridProductListHelper {

    fun interleaveBanners(
        list: ArrayList<GridProduct>,
        bannerList: List<GridProduct>
    ): List<GridProduct> {
        // Example: cards P1 to P5 with banners B1, B2 give P1, B1, P2, P3, B2, P4, P5; once
        // banners run out, the remaining cards follow.
        if (bannerList.isEmpty()) return list
        if (list.isEmpty()) return emptyList()

        if (list.size == 1) {
            val singleProduct = list.first()
            if ((singleProduct as? GridProduct.Data)?.goodInSearchRight != null) {
                // A lone card gets the first banner before it; a lone non-card comes back
                // unchanged.
                return bannerList.take(1) + list
            }
        } else {
            val return_list = ArrayList<GridProduct>()

            // The first banner follows the first product, each next one follows two more products;
            // the list ends at the first item without a product card.
            var bannerCount = 1
            var bannerAddedCount = 0
            var cardAddedCount = 0
            for (gridProduct in list) {
                return_list.add(gridProduct)

                // The item is already added here, so the first non-card item stays and everything
                // after it is dropped.
                if ((gridProduct as? GridProduct.Data)?.goodInSearchRight == null) break
                cardAddedCount++
                if (cardAddedCount == bannerCount && bannerAddedCount <= bannerList.lastIndex) {
                    return_list.add(bannerList[bannerAddedCount])
                    bannerAddedCount++
                    cardAddedCount = 0
                    bannerCount = 2
                }
            }
            return return_list
        }
        return list
    }

}
