/*
 * Two callbacks share one (Any?) -> Any type, chosen by _kind. Kind 0 receives a Throwable,
 * launches addToBasketErrorAction with it and the view model, and returns false. Other kinds test
 * whether a hint row is the header titled with the localized recent string.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentOrOftenSearchedHeaderData

// -> (Any) -> Boolean
class SearchHintsPredicate(
    val viewModel: SeparateSearchViewModel,
    val _kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {

        when(_kind) {

            0 -> { // (Throwable) -> Boolean
                val error = value as Throwable
                viewModel.launch { addToBasketErrorAction(error, viewModel) }
            }

            else -> { // (HintsAdapterBaseData) -> Boolean
                val data = value as HintsAdapterBaseData
                // A row that is not a header yields null through the safe cast, so it compares
                // unequal and gives false, as does a header with another title.
                return (data as? RecentOrOftenSearchedHeaderData)?.title ==
                        viewModel.strings.getString(R.string.recent)
            }
        }

        return false
    }
}
