/*
 * Marks which products in a loaded personal-products list are favorites, using the given product
 * ids. States other than Result are returned unchanged.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.collections.immutable.toPersistentList
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState

internal fun applyFavoritesToState(state: PersonalProductsState, favoriteIds: List<String>) =
    when (state) {
        is PersonalProductsState.Result -> {
            // Each BaseProductData item gets the whole id list and applies it to itself. Other
            // items are returned as they are, so the list's size and order stay the same.
            val updatedItems =
                state.items
                    .map {
                        if (it is BaseProductData) {
                            it.applyFavorites(favoriteIds)
                        } else {
                            it
                        }
                    }
                    .toPersistentList()

            state.copy(items = updatedItems)
        }
        else -> {
            state
        }
    }
