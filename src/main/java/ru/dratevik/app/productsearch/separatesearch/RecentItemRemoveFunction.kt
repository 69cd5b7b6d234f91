package ru.dratevik.app.productsearch.separatesearch

// Removal of a search history item
internal class RecentItemRemoveFunction(
    private val viewModel: SeparateSearchViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        // Only the query text identifies which history entry to remove.
        viewModel.launch { viewModel.removeSearchHistoryItemNew(query) }
    }
}
