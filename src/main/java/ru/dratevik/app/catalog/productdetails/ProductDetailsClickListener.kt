/*
 * Click listener for the product-details basket controls, with the constructor's kind choosing the
 * behaviour. Kind 0 increments the basket quantity while it is below the quantity limit, and
 * otherwise shows a popup warning as wide as the add-to-basket container. Any other kind adds an
 * available product to the basket. For an unavailable product it either offers a notification
 * channel or lets the user remove an existing notification.
 */
package ru.dratevik.app.catalog.productdetails

import android.view.View
import app.callbacks.HandlerDispatchFunction
import app.deferred.LazyProvider
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.android.ui.view.customview.showPopupMenu

class ProductDetailsClickListener(
    private val details: ButtonProductDetails,
    private val fragment: ProductDetailsFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val button = details
                val count = button.basketCount
                val max = button.quantityLimit
                val c = fragment
                // The comparison is strict: with basketCount 5 and quantityLimit 5, no increment
                // is made and the warning is shown instead.
                if (count < max) {
                    val model = c.viewModel
                    model.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { IncrementCoroutine(model)() }
                } else {
                    // The limit is formatted into the warning text, and the popup width is taken
                    // from llAddBasket so that it lines up with the add-to-basket block.
                    val format = c.getString(R.string.warning_add_popup_windows_info, details.quantityLimit)
                    view.showInfo(
                        format,
                        c.binding.llAddBasket.width,
                    )
                }
            }

            else -> {
                val book = details
                val c = fragment
                // These are two independent checks, so a details value that matches neither
                // subtype does nothing.
                if (book is ButtonProductDetails.ProductAvailable) {
                    c.viewModel.onAddBasketClickDetails()
                }
                if (book is ButtonProductDetails.ProductNotAvailable) {
                    val hasNotification: Boolean = book.hasNotifyId

                    // With no notification yet, the popup menu asks for a channel, and the chosen
                    // index is passed to ProductDetailsInputHandler with kind 1.
                    if (!hasNotification) {
                        view.showPopupMenu(ProductDetailsInputHandler(1, c))
                    } else {
                        // An existing notification opens a bottom sheet; its confirm removes the
                        // notification by the product's id (what the removal dialog looks it up by).
                        BaseBottomSheetDialog.showUnsubscribeDialog(
                            c.context,
                            LazyProvider(7),
                            { c.viewModel.launch { c.viewModel.removeNotifyProduct(c.viewModel.shotProductState.value?.xmlId) } }
                        )
                    }
                }
            }
        }
    }
}
