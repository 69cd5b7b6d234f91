/*
 * Callback of type (String, Boolean) that calls SearchViewModel.onClickFavorite2 with the string
 * argument.
 */
package ru.dratevik.app.productsearch.productlist

/**
 * invoke() = viewModel.onClickFavorite2(it)
 */
internal class RelatedFavoriteClick(private val viewModel: SearchViewModel) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
        viewModel.onClickFavorite2(p1)
    }
}
