/*
 * Wraps a BasketDecreaseProductInfo as a ViewHolderAction; because it is a data class, equality
 * and hashing follow that info.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class DecrementBasketProductAction(
    val basketDecreaseProductInfo: BasketDecreaseProductInfo
) : ViewHolderAction
