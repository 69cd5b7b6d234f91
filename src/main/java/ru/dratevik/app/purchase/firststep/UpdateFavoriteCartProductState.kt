/*
 * Flips isFavorite on every grouped product whose xmlId matches, inside the view model's
 * mutableState. Only a Result state is changed, and product entries that are not Data are kept as
 * they are. The write retries with compare-and-set until no other update has come between the read
 * and the write.
 */
package ru.dratevik.app.purchase.firststep

import kotlinx.collections.immutable.toImmutableList
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.uikit.card.CartProductState

internal suspend fun FirstStepCartViewModel.updateFavoriteCartProductState(productXmlId: String) {
    val flow = mutableState
    while (true) {
        val current = flow.value
        val updatedState: FirstStepCartState = when(current) {
            is FirstStepCartState.Result -> {
                // Each call toggles the flag rather than setting it, so two calls with the same id
                // restore the original value.
                current.copy(
                    products = current.products.map { product ->
                        when(product) {
                            is CartProductState.Data -> CartProductState.Data(
                                group = product.group.mapIndexed { _, groupProduct ->
                                    if(groupProduct.xmlId == productXmlId) {
                                        groupProduct.copy(
                                            isFavorite = !groupProduct.isFavorite
                                        )
                                    } else {
                                        groupProduct
                                    }
                                }.toImmutableList()
                            )
                            else -> product
                        }
                    }.toImmutableList(),
                )
            }
            else -> current
        }

        // For a non-Result state, this stores current back unchanged.
        if (flow.compareAndSet(current, updatedState)) {
            break
        }
    }
}
