/*
 * Wraps onBannerClick2 as a function value taking the banner string.
 */
package ru.dratevik.app.catalog.productcatalog

class BannerClickFunction(
    private val viewModel: ProductCatalogViewModel
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        viewModel.onBannerClick2(p1)
    }

}
