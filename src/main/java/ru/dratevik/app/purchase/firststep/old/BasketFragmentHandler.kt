/*
 * Turns one fragment event into UI work, picking the branch by kind and casting payload to the
 * type that branch expects, so a mismatched payload fails with ClassCastException. Kinds 0 and 1
 * open dialogs and kind 2 fills the basket list. Kind 3 and every other kind ask for confirmation,
 * then report the removal and launch a product delete on the view model.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.main.fragment.main.adapter.product.DeferredInitializer
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.firststep.old.event.BasketEventBase
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Handles basket fragment events; [kind] selects the event type.
 */
class BasketFragmentHandler(
    private val fragment: BasketFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                // The Unit cast only checks the payload type; the dialog gets
                // fragment::onBackPressed and a basket reload as its callbacks.
                payload as Unit
                BaseBottomSheetDialog.show(
                    fragment.context,
                    fragment::onBackPressed,
                    { fragment.viewModel.loadBasket(false) }
                )
            }

            1 -> {
                payload as Unit
                // The clear-basket dialog's button handlers are set again on each event; both
                // report clear_basket_popup_click with the pressed button, then dismiss.
                val dialog = fragment.basketDialog.get().apply {
                    this.onFirstButtonClick = {
                        (fragment.viewModel.basketEvent as BasketEventBase).appMetricaHelper.reportEventWithParams(
                            "clear_basket_popup_click",
                            hashMapOf("button" to "cancel")
                        )
                        dismiss()
                    }

                    // If the delete-all run fails, the failure goes to BasketErrorHandler kind 0,
                    // which reloads the basket.
                    this.onSecondButtonClick = {
                        val viewModel = fragment.viewModel
                        (viewModel.basketEvent as BasketEventBase).appMetricaHelper.reportEventWithParams(
                            "clear_basket_popup_click",
                            hashMapOf("button" to "delete")
                        )
                        viewModel.launch(
                            catchException = BasketErrorHandler(viewModel, 0),
                            block = { BasketFragmentViewModel.DeleteAllProducts2(viewModel).run() },
                        )
                        dismiss()
                    }
                }
                // Show is skipped when the dialog is already showing.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }

            2 -> {
                // Unchecked cast: the element types are not verified here.
                payload as List<BaseAdapterData>
                fragment.basketAdapter.submitList(payload)
            }

            3 -> {
                val position = payload as Int
                // The tapped position is stored on the fragment before the dialog opens.
                fragment.lastPosition = position
                fragment.showDeleteDialog(
                    onDelete = {
                        val currentList = fragment.basketAdapter.currentList
                        if (fragment.isAdded) {
                            // The list is redrawn only while the fragment is attached and has a
                            // view.
                            fragment.view?.let {
                                fragment.basketAdapter.notifyDataSetChanged()
                            }
                        }
                        if (currentList.size > position) {
                            val viewModel = fragment.viewModel
                            // The position was checked against the list captured before the
                            // redraw, and the safe cast skips rows that are not products.
                            val data = currentList[position] as? ProductBasketData
                            if (data != null) {
                                val item = data.itemInfo
                                // The removal is tracked before the delete is launched, so it is
                                // reported even if the delete then fails.
                                viewModel.basketEvent.trackRemoveFromCart(item.price, item.name, item.xmlId)
                                viewModel.launch(
                                    catchException = viewModel::checkError,
                                    block = { BasketFragmentViewModel.DeleteProduct2(viewModel, item.priceTypeId, item.xmlId).run() },
                                )
                            }
                        }
                    },
                    onCancel = { BasketFragmentUpdater(fragment, 1).invoke() }
                )
            }

            else -> {
                // Unlike kind 3, the product comes directly in the payload, so no list lookup or
                // position is used; cancel runs DeferredInitializer(5) instead of the fragment
                // updater.
                payload as DeleteProduct
                fragment.showDeleteDialog(
                    onDelete = {
                        val viewModel = fragment.viewModel
                        viewModel.basketEvent.trackRemoveFromCart(payload.price, payload.name, payload.xmlId)
                        viewModel.launch(
                            catchException = viewModel::checkError,
                            block = { BasketFragmentViewModel.DeleteProduct2(viewModel, payload.priceTypeId, payload.xmlId).run() },
                        )
                    },
                    onCancel = { DeferredInitializer(5).invoke() }
                )
            }
        }
    }
}
