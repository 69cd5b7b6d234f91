/*
 * Wraps the product info needed to increase a basket item, sent from the widget as an action.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class BasketWidgetIncrementAction(
    val basketIncreaseProductInfo: BasketIncreaseProductInfo
) : ViewHolderAction
