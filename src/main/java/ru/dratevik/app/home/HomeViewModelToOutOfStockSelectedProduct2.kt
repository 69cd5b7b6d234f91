package ru.dratevik.app.home

import app.callbacks.HandlerDispatchFunction

internal class HomeViewModelToOutOfStockSelectedProduct2(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {

    override fun invoke(productId: String) {
        // Opening analogs for productId runs in a block launched by the view model.
        viewModel.launch(HandlerDispatchFunction(11)) { onSelectAnalogsBlock(viewModel, productId) }
    }
}
