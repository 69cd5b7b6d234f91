/*
 * Wraps onBannerClick in a one-argument lambda that takes the banner id.
 */
package ru.dratevik.app.productsearch.productlist

internal fun SearchViewModel.BannerClickHandler() = { bannerId: String -> onBannerClick(bannerId) }
