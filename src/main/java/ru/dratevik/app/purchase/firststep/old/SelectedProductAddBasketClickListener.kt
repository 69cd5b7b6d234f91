/*
 * Hands a clicked search result to the view model's add-to-basket handler, then reloads the basket
 * with true.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

class SelectedProductAddBasketClickListener(
    val viewModel: BasketFragmentViewModel
) : (GoodInSearch) -> Unit {
    override fun invoke(item: GoodInSearch) {
        // run puts BaseProductCardViewModel's toShortProductInfo extension in scope.
        viewModel.onAddBasketClick(BaseProductCardViewModel.run { item.toShortProductInfo(null) })
        viewModel.loadBasket(true)
    }
}
