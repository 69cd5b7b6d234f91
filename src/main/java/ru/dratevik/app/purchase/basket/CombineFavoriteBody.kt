/*
 * Delegates to the list's combineBodyFavorite2 extension, passing newItem through unchanged.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.uikit.model.BaseAdapterData

internal fun BasketFragmentViewModel.combineFavoriteBody(
    state: List<BaseAdapterData>,
    newItem: MutableList<String>
) = state.combineBodyFavorite2(newItem = newItem)
