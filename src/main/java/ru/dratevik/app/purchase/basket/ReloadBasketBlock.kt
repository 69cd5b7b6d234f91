/*
 * Reloads the basket items without redrawing, by calling loadBasketItems with redraw false.
 */
package ru.dratevik.app.purchase.basket

internal suspend fun BasketFragmentViewModel.reloadBasketBlock() {
    loadBasketItems(redraw = false)
}
