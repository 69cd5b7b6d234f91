/*
 * Runs one of several click actions picked by the integer case, casting the three untyped
 * constructor arguments to the types that branch expects. The casts happen only when a click
 * arrives, so a caller that passes arguments in the wrong order or of the wrong type gets a
 * ClassCastException on tap, not at construction. The branches cover these actions: selecting a
 * checkbox row, adding to a basket quantity or showing its limit hint, expanding or collapsing a
 * section with an animation, showing a loyalty hint, and passing a string to a callback before
 * closing a popup. TradeFormsItemsAdapter builds it with case 0.
 */
package ru.dratevik.app.catalog.productdetails.dialog.trade

import android.view.View
import android.widget.PopupWindow
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.android.ui.view.isVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.showCountLimitHint
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemAboutContentBinding
import ru.dratevik.app.databinding.ItemAboutTitleBinding
import ru.dratevik.app.databinding.ItemFilterTimePickupBookingBinding
import ru.dratevik.app.databinding.ItemLayoutLoyaltyCheckoutBinding
import ru.dratevik.app.databinding.LayoutProductCardsBinding
import ru.dratevik.app.other.about.AboutFragment
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutViewHolder
import ru.dratevik.app.R

/**
 * Click listener shared by several screens; [case] selects which action runs.
 */
class MultiActionClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val case: Int
) : View.OnClickListener {

    /**
     * The suppression is needed because casts to function types can only check the arity at
     * runtime, since the parameter and return types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when(case) {
            0 -> {
                val onItemClicked = first as () -> Unit
                val binding = second as ItemFilterTimePickupBookingBinding
                val item = third as FormTradeItemGraphData
                onItemClicked()
                // The checkbox is set to the inverse of the selection captured at bind time, not
                // toggled from its current state. For example, an item bound with isSelected false
                // shows as checked right after the tap, before any new list is submitted.
                binding.checkBox.isChecked = item.isSelected.not()
            }

            1 -> {
                val basketData = first as ProductSimpleBasket
                val cardBinding = second as LayoutProductCardsBinding
                val car = third as ProductCardSimpleViewHolder
                val clickedView = view!!
                // The card width is read now, at click time, and handed to the delayed hint, so
                // the hint uses the width from before anything changes during the delay.
                val widthBeforeStartLoyalty = cardBinding.root.width
                val handleAction = car.handleAction
                val maxCount = basketData.maxQuantity
                val good = basketData.goodInSearch

                // An increment is sent only when the product already has a basket count that is
                // below the limit. For example, a count of 2 with maxQuantity 5 sends an increment
                // whose oldQuantity is 2.
                if (good.hasBasketCount() && good.getBasketCount() < maxCount) {
                    // The increment info is copied with oldQuantity set to the current count, so
                    // the action carries the quantity from before the increment.
                    val info = basketData.incrementAction.basketIncreaseProductInfo.copy(oldQuantity = good.getBasketCount())
                    handleAction(IncrementBasketProductAction(info))
                } else if (good.hasBasketCount() && basketData.quantityText.toInt() == maxCount) {
                    // This branch is reached when the displayed quantity equals the limit. The
                    // hint is posted to the clicked view and shown 250 ms later.
                    clickedView.postDelayed({
                        showCountLimitHint(clickedView, basketData, widthBeforeStartLoyalty)
                    }, 250L)
                }
            }

            2 -> {
                val binding = (first as ItemAboutTitleBinding)
                val fromFragment = second as AboutFragment
                val contentVisibility = (third as ItemAboutContentBinding)
                val root = binding.root

                // Plays the collapse animation while the content is visible, otherwise the
                // expand animation.
                binding.image.startAnimation(
                    if (contentVisibility.root.isVisible()) fromFragment.collapseAnimation else fromFragment.expandAnimation
                )
                // The visibility flips only after the animation has been chosen, so the choice
                // uses the state from before the toggle. Swapping these two steps would play the
                // wrong animation.
                contentVisibility.root.setVisible(contentVisibility.root.isVisible().not())
                // This tells the row's parent that the title row wants focus, which a scrolling
                // container can use to bring the row into view.
                root.parent.requestChildFocus(root, root)
            }

            3 -> {
                val data = (first as LoyaltyCheckoutData)

                // When the flag is false, the click does nothing.
                if (data.showSelectLoyaltyHint) {
                    (second as ItemLayoutLoyaltyCheckoutBinding).selectLoyaltyHint.showInfo(
                        description = (third as LoyaltyCheckoutViewHolder).formatString(R.string.checkout_info_selected_loyalty))
                }
            }

            else -> {
                // These bare casts act as smart casts, so the lines below can use second as a
                // String and third as a PopupWindow. Any case value not matched above, including a
                // negative one, ends up in this branch.
                second as String
                third as PopupWindow
                (first as (String) -> Unit).invoke(second)
                // The popup is dismissed only after the callback has received the string.
                third.dismiss()
            }
        }
    }
}
