/*
 * Action wrapping a BasketUpdateProductInfo; the count focus listener fills in its newCount and
 * oldCount.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

data class UpdateBasketProductAction(
    val basketUpdateProductInfo: BasketUpdateProductInfo
) : ViewHolderAction
