package ru.dratevik.app.home


internal class HomeViewModelToNotificationOrder3(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {

    override fun invoke(orderId: String) {
        // Order details open in a block launched by the view model.
        viewModel.launch { viewModel.openOrderDetailsBlock(orderId) }
    }
}
