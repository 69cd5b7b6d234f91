/*
 * Carries the product info for raising a basket item's quantity, as a view holder action.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class BasketWidgetIncrementAction(
    val basketIncreaseProductInfo: BasketIncreaseProductInfo
) : ViewHolderAction
