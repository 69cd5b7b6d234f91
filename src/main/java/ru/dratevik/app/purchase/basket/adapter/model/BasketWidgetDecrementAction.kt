/*
 * Carries the product info for lowering a basket item's quantity, as an action sent from a view
 * holder.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class BasketWidgetDecrementAction(
    val basketDecreaseProductInfo: BasketDecreaseProductInfo
) : ViewHolderAction
