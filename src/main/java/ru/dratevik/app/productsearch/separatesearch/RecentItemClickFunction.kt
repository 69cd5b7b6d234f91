package ru.dratevik.app.productsearch.separatesearch

// Click on a recent search item
internal class RecentItemClickFunction(
    private val viewModel: SeparateSearchViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        // Same action as an often searched product click; both pass the raw query.
        viewModel.launch { viewModel.onRecentOrOftenSearchedClick(query) }
    }
}
