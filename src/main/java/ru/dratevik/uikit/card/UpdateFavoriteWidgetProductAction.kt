/*
 * Pairs a product id with its source for a favorite update.
 */
package ru.dratevik.uikit.card

data class UpdateFavoriteWidgetProductAction(
    val xmlId: String,
    val source: String
) : WidgetProductAction
