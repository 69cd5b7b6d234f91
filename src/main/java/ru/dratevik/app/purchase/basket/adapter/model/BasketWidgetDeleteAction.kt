/*
 * Carries the product info for removing an item from the basket, as a view holder action.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class BasketWidgetDeleteAction(
    val basketDeletionProductInfo: BasketDeletionProductInfo
) : ViewHolderAction
