/*
 * Handles a removal result by dropping the product with the returned id from the list, refreshing
 * the empty state and passing the id to removedItemFavorite.
 */
package ru.dratevik.app.favorit

import android.os.Bundle
import kotlinx.coroutines.flow.update

/**
 * Убирает из списка продукт, удалённый из избранного, и обновляет пустое состояние
 */
class RemovedProductResultListener(
    private val fragment: FavoriteProductsFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle without the id is ignored.
        val productId = bundle.getString("REMOVED_PRODUCT_XMLID")
            ?: return

        with(fragment.viewModel) {
            itemsFlow.update { items ->
                val removed = items.firstOrNull { it.xmlId == productId }
                // The list is copied before removal; if no item matches, removed is null and the
                // copy is unchanged.
                items.toMutableList().apply { remove(removed) }
            }
            // This reads the value after the update, so the check sees the product already gone.
            setEmptyView(itemsFlow.value.isEmpty())
            launch({ true }) { removedItemFavorite(productId) }
        }
    }
}
