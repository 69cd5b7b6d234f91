/*
 * Adapts onClickFavorite2 into a (String, Boolean) -> Unit function value for callers expecting
 * that type.
 */
package ru.dratevik.app.catalog.productcatalog

class ClickFavoriteFunction(
    private val viewModel: ProductCatalogViewModel
) : Function2<String, Boolean, Unit> {

    override operator fun invoke(p1: String, p2: Boolean) {
        viewModel.onClickFavorite2(p1)
    }

}
