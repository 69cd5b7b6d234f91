/*
 * Reacts to focus changes on the product count field. An empty field is refilled with the basket's
 * quantity text, and losing focus with text present may send a basket update to the holder.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import android.view.View

import ru.dratevik.app.databinding.LayoutProductCardsBinding

internal class BasketCountFocusListener(
    private val binding: LayoutProductCardsBinding,
    private val basket: ProductSimpleBasket,
    private val holder: ProductCardSimpleViewHolder,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val quantity = binding.productCountCheckout
        val len = quantity.text.length
        val goodInSearch = basket.goodInSearch
        if (len > 0) {
            val countBasket = quantity.text.toString()
            val actionHandler = holder.handleAction
            val oldCount = goodInSearch.getBasketCount()
            // Text that isn't an integer falls back to the current count, e.g. "abc" with count 2
            // gives newCount 2 and oldCount 2.
            val newCount = countBasket.toIntOrNull() ?: oldCount

            // An update is sent only when focus is lost and the good already has a basket count.
            if (goodInSearch.hasBasketCount() && !hasFocus) {
                val updBasketInfo = basket.updateAction.basketUpdateProductInfo
                    .copy(newCount = newCount, oldCount = oldCount)
                actionHandler(UpdateBasketProductAction(updBasketInfo))
            }
        } else {
            quantity.setText(basket.quantityText)
        }
    }
}
