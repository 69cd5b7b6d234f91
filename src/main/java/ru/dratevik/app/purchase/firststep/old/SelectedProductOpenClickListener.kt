/*
 * Converts a clicked search result to short product info, with null as the argument, and passes it
 * to the view model's onOpenItemClick.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

class SelectedProductOpenClickListener(
    val viewModel: BasketFragmentViewModel
) : (GoodInSearch) -> Unit {
    override fun invoke(item: GoodInSearch) {
        viewModel.onOpenItemClick(BaseProductCardViewModel.run { item.toShortProductInfo(null) })
    }
}
