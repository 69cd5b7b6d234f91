/*
 * Action for the favourite state of the product with this xmlId, tagged with a source.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.uikit.model.ViewHolderAction

data class UpdateFavoriteAction(
    val xmlId: String,
    val source: String,
) : ViewHolderAction
