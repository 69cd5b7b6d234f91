/*
 * Two unrelated callbacks share one (Any?) -> Any? type, picked by _kind, with _payload cast
 * differently per branch. Kind 0 treats _payload as a SearchChipsAdapter and replaces its tabs
 * with the received list. Any other kind treats _payload as a title and acts as a predicate over
 * hint rows.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.productsearch.separatesearch.hintsadapter.SearchChipsAdapter
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentItemData
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

// Callbacks with a payload, selected by _kind
class SearchChipsListFunction(
    val _kind: Int,
    val _payload: Any
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {

        when(_kind) {

            0 -> { // chips list received
                // SearchChipsAdapter
                (_payload as SearchChipsAdapter).apply {
                    tabs = value as List<SearchHintsResult.TabItem>
                    // The whole tab list is swapped without a diff, so every chip is redrawn.
                    notifyDataSetChanged()
                }
            }

            else -> { // recent item with the given title
                // String
                val title = _payload as String
                val data = value as HintsAdapterBaseData
                // True only for a RecentItemData with an equal title: a payload of "milk" matches
                // a recent row titled "milk" but no other row type.
                return data is RecentItemData && data.title == title
            }

        }

        // Kind 0 has no meaningful result, so it returns Unit.
        return Unit
    }
}
