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
    override fun invoke(p1: Any?) {
        // The kind fixes the payload type: 0 and 1 take Unit, 2 a list, 3 a position, anything
        // else a DeleteProduct. A mismatched payload throws ClassCastException.
        when (kind) {
            0 -> {
                p1 as Unit
                BaseBottomSheetDialog.show(
                    fragment.context,
                    fragment::onBackPressed,
                    fragment.viewModel::loadData
                )
            }

            1 -> {
                p1 as Unit
                val dialog = fragment.baseBottomSheetClearItems.get().apply {
                    this.onFirstButtonClick = {
                        (fragment.viewModel.basketEvent as BasketEventBase).appMetricaHelper.reportEvent(
                            "clear_basket_popup_click",
                            hashMapOf("button" to "cancel")
                        )
                        dismiss()
                    }

                    this.onSecondButtonClick = {
                        val viewModel = fragment.viewModel
                        (viewModel.basketEvent as BasketEventBase).appMetricaHelper.reportEvent(
                            "clear_basket_popup_click",
                            hashMapOf("button" to "delete")
                        )
                        viewModel.launch(
                            errorHandler = BasketErrorHandler(viewModel, 0),
                            action = { viewModel.clearBasket() },
                        )
                        dismiss()
                    }
                }
                // Repeated triggers must not show the same dialog twice.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }

            2 -> {
                p1 as List<BaseAdapterData>
                fragment.basketAdapter.setItems(p1)
            }

            3 -> {
                val position = p1 as Int
                // The position is stored before the dialog opens, so the fragment can read it
                // while the dialog is up.
                fragment.deletePosition = position
                fragment.showDeleteDialog(
                    clickListener = {
                        val currentList = fragment.basketAdapter.currentList
                        if (fragment.isAdded) {
                            // The list is redrawn only while the fragment is attached and its
                            // binding exists.
                            fragment.bindingOrNull?.let {
                                fragment.basketAdapter.notifyDataSetChanged()
                            }
                        }
                        if (currentList.size > position) {
                            val viewModel = fragment.viewModel
                            val data = viewModel.itemsFlow.value[position] as? ProductBasketData
                            if (data != null) {
                                val item = data.item
                                viewModel.basketEvent.onDeleteProduct(item.price, item.name, item.xmlId)
                                viewModel.launch(
                                    errorHandler = viewModel::checkError,
                                    action = { viewModel.removeProduct(item.id, item.xmlId) },
                                )
                            }
                        }
                    },
                    dismissListener = BasketFragmentUpdater(fragment, 1)
                )
            }

            else -> {
                // The product arrives whole here, so no position lookup or list redraw is needed.
                p1 as DeleteProduct
                fragment.showDeleteDialog(
                    clickListener = {
                        val viewModel = fragment.viewModel
                        viewModel.basketEvent.onDeleteProduct(p1.price, p1.name, p1.xmlId)
                        viewModel.launch(
                            errorHandler = viewModel::checkError,
                            action = { viewModel.removeProduct(p1.id, p1.xmlId) },
                        )
                    },
                    dismissListener = DeferredInitializer(5)
                )
            }
        }
    }
}
