package ru.dratevik.app.home

import app.callbacks.HandlerDispatchFunction

internal class HomeViewModelToNotificationOrder3(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {

    override fun invoke(orderId: String) {
        // Order details open in a block launched by the view model.
        viewModel.launch(HandlerDispatchFunction(11)) { openOrderDetailsBlock(viewModel, orderId) }
    }
}
