package ru.dratevik.app.catalog.productdetails

import android.view.View
import app.callbacks.HandlerDispatchFunction
import app.deferred.LazyProvider
import androidx.compose.foundation.text.selection.i_2
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.android.ui.view.customview.showPopupMenu

/**
 * kind 0 handles the increment button. Any other kind handles basket adding or stock notification,
 * depending on the details subtype.
 */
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
                val max = button.maxQuantity
                val c = fragment
                // Increments only while below the limit. At the limit, e.g. count 5 with max 5, a
                // popup shows the maximum instead.
                if (count < max) {
                    val model = c.viewModel
                    model.launch(HandlerDispatchFunction(11), OnClickIncrementAction(model))
                } else {
                    val format = c.getString(R.string.warning_add_popup_windows_info, details.maxQuantity)
                    showInfo(
                        view,
                        format,
                        c.bindingNonNull.h.width,
                        4
                    )
                }
            }

            else -> {
                val book = details
                val c = fragment
                // The two subtype checks are independent, so details matching neither do nothing.
                if (book is ButtonProductDetails.ProductAvailable) {
                    c.viewModel.onAddBasketClickDetails()
                }
                if (book is ButtonProductDetails.ProductNotAvailable) {
                    val hasNotification: Boolean = book.hasNotifyId

                    val internalId: Int = book.notifyId

                    // With no existing notification, the user picks a channel from a popup menu.
                    // The index goes to ProductDetailsInputHandler kind 1.
                    if (!hasNotification) {
                        showPopupMenu(view, ProductDetailsInputHandler(1, c))
                    } else {
                        // An existing notification opens a bottom sheet that receives its
                        // notifyId.
                        BaseBottomSheetDialog.show(
                            c.context,
                            LazyProvider(7),
                            i_2(
                                internalId,
                                1,
                                c
                            )
                        )
                    }
                }
            }
        }
    }
}
