/*
 * Carries a product xmlId and an integer price type id as a ViewHolderAction.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.uikit.model.ViewHolderAction

data class IsgRadioButtonClickAction(
    val xmlId: String,
    val priceTypeId: Int,
) : ViewHolderAction
