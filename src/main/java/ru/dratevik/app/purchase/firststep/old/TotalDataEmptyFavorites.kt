/*
 * Returns a list of the same order and size. Each BaseProductData in it has applyFavorites applied
 * with the favorites list, and other items pass through unchanged.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

fun totalDataEmptyFavorites(
    items: List<BaseAdapterData>,
    favorites: List<String>,
): List<BaseAdapterData> {
    val toolBar = items
        .map {
            if (it is BaseProductData) it.applyFavorites(favorites)
            else it
        }

    return toolBar
}
