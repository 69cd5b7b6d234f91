/*
 * Sends a related item's product code to the view model's onClickFavorite.
 */
package ru.dratevik.app.catalog.productdetails

internal class RelatedItemFavorite(private val receiver: ProductDetailsViewModel) : (String, Boolean) -> Unit {
    override fun invoke(code: String, isFavorite: Boolean) = receiver.onClickFavorite(code)
}
