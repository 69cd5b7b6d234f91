/*
 * Makes a product the selected one and updates the details list to match. It first marks every
 * not-picked selected-product item as loading, then calls setSelectedProduct with the xmlId. Only
 * an active, in-stock result for that same xmlId turns those items into the active state and opens
 * the add-to-cart dialog. Any other result goes to the view model's error handler with the xmlId
 * and alias.
 */
package ru.dratevik.app.catalog.productdetails

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsFragmentToAddToCardSelectedDialog
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.common.model.Month

internal class PickProductCoroutine(
    private val viewModel: ProductDetailsViewModel,
    private val xmlId: String,
    private val alias: String,
) {

    suspend operator fun invoke() {
        viewModel.itemsState.update {
            it.copy(
                items = it.items.map { item ->
                    if (item is SelectedProductDetails.NotPickedSelectedProductDetails) {
                        item.copy(buttonLoading = true)
                    } else {
                        item
                    }
                }
            )
        }

        val result = viewModel.setSelectedProduct.get()(xmlId)
        // A summary for a different xmlId is handled the same as a result that is not active in
        // stock.
        if (result !is SelectedProduct.ActiveInStock || result.summary.xmlId != xmlId) {
            viewModel.handleRepeatSelectedProductErrorJob(xmlId, alias)
            return
        }
        viewModel.itemsState.update {
            it.copy(
                items = it.items.map { item ->
                    if (item is SelectedProductDetails.NotPickedSelectedProductDetails) {
                        // The header is the formatted string filled with the current month's
                        // title.
                        SelectedProductDetails.ActiveInStockSelectedProductDetails(
                            header = viewModel.stringProvider.getFormattedString(
                                resId = R.string.selected_product_of_month_formatter,
                                Month.current().title,
                            ),
                            onInfo = ActiveInStockAction(viewModel)
                        )
                    } else {
                        item
                    }
                }
            )
        }


        // The dialog opens only after the list update above has been applied.
        viewModel.router2.get().navigation
            .emit(ProductDetailsFragmentToAddToCardSelectedDialog())
    }

}
