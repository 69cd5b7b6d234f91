/*
 * Adapts the selected-product block's GoodInSearch callback to the view model's product-info event
 * handling. The conversion uses createProductInfo with null as its second argument, and nothing is
 * returned.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

/**
 * Событие корзины из блока выбранного товара.
 * Делегирует в [BasketFragmentViewModel.basketEvent].
 */
internal class SelectedProductBasketEventAction(private val viewModel: BasketFragmentViewModel) :
    (GoodInSearch) -> Unit {

    override fun invoke(goodInSearch: GoodInSearch) {
        viewModel.basketEvent(BaseProductCardViewModel.createProductInfo(goodInSearch, null))
    }
}
