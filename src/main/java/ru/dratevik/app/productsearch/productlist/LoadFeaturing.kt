/*
 * Fetches the featuring block for the search query and stores it in featuringBlockResult.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.loadFeaturing() {
    val result = featuringBlockInteractor.getSearchFeaturingBlock(searchQuery ?: "")
    featuringBlockResult.update { result }
}
