/*
 * Merges basket quantities into a suggestion list. Each product hint gets the quantity of the
 * basket entry with the same xmlId, or 0 when none matches. Other rows pass through unchanged.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHolderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.SuggestionData

internal fun SeparateSearchViewModel.combineBasketCount(
    data: SuggestionData,
    basketCountItems: List<BasketCount>,
): SuggestionData =
    data.copy(
        data = data.data.map { hintHolderData ->
            when (hintHolderData) {
                is HintHolderData -> {
                    // Builds new copies instead of changing the incoming data. With duplicate
                    // xmlIds in the basket, only the first entry counts.
                    hintHolderData.copy(
                        searchHint = hintHolderData.searchHint.let { hint ->
                            hint.copy(
                                countBasket = basketCountItems.firstOrNull { it.xmlId == hint.xmlId }?.quantity ?: 0
                            )
                        }
                    )
                }
                else -> {
                    hintHolderData
                }
            }
        }
    )
