/*
 * Turns a tap on a product card's basket controls into a ViewHolderAction passed to the holder's
 * handleAction. clickType picks the path: 0 is the basket button, and any other value is the
 * decrease button. The basket supplies the current good and the prebuilt actions.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import android.view.View

import ru.dratevik.app.common.android.ui.view.customview.showPopupMenu

internal class BasketButtonClickListener constructor(
    private val basket: ProductSimpleBasket,
    private val holder: ProductCardSimpleViewHolder,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0: basket button; any other value: decrease-count button
        when (clickType) {
            0 -> {
                val context = holder
                val actionHandler = context.handleAction
                val goodInSearch = basket.goodInSearch
                // Branches are checked in this order, so a positive price wins over any notify
                // value; a good with no positive price and a notify of zero does nothing.
                if (goodInSearch.hasPositivePrice()) {
                    actionHandler(basket.addAction)
                } else if (goodInSearch.notify > 0) {
                    actionHandler(basket.removeNotifyAction)
                } else if (goodInSearch.notify < 0) {
                    // A negative notify opens a popup menu whose selection is routed through
                    // ProductSimpleBasketCallback to the same handler.
                    v.showPopupMenu(
                        ProductSimpleBasketCallback(actionHandler, basket, 0) as (Int) -> Unit
                    )
                }
            }

            else -> {
                val actionHandler = holder.handleAction
                val goodInSearch = basket.goodInSearch
                // A count above one sends a decrement carrying the current count as oldQuantity,
                // e.g. count 3 gives oldQuantity 3; one or fewer deletes instead.
                if (goodInSearch.getBasketCount() > 1) {
                    actionHandler(
                        DecrementBasketProductAction(
                            basket.decrementAction.basketDecreaseProductInfo.copy(oldQuantity = goodInSearch.getBasketCount())
                        )
                    )
                } else {
                    actionHandler(basket.deleteAction)
                }
            }
        }
    }
}
