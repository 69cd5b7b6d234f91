/*
 * Delegates to combineBodyFavorite to merge the favorites ids into the basket list.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.uikit.model.BaseAdapterData

internal fun BasketFragmentViewModel.selectedCheckStates(list: List<BaseAdapterData>, favoritesIds: List<String>): List<BaseAdapterData> {
    return combineBodyFavorite(list, favoritesIds)
}
