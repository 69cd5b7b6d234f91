package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

/**
 * Действие добавления товара в корзину из блока выбранного товара.
 * Делегирует в [BasketFragmentViewModel.onAddToBasket] и затем
 * [BasketFragmentViewModel.loadSelectedProduct].
 */
internal class SelectedProductAddToBasketAction(private val viewModel: BasketFragmentViewModel) :
    (GoodInSearch) -> Unit {

    override fun invoke(goodInSearch: GoodInSearch) {
        // createProductInfo always gets null as its second argument here.
        viewModel.onAddToBasket(BaseProductCardViewModel.createProductInfo(goodInSearch, null))
        // Reloading starts only after onAddToBasket returns and always passes reloadStep = true.
        viewModel.loadSelectedProduct(reloadStep = true)
    }
}
