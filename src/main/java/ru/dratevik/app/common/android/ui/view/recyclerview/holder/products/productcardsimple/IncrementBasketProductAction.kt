/*
 * Wraps a BasketIncreaseProductInfo as a ViewHolderAction; because it is a data class, equality
 * follows that info.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class IncrementBasketProductAction(
    val basketIncreaseProductInfo: BasketIncreaseProductInfo,
) : ViewHolderAction
