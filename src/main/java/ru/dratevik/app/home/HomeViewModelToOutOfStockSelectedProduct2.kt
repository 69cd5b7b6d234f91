package ru.dratevik.app.home


internal class HomeViewModelToOutOfStockSelectedProduct2(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {

    override fun invoke(productId: String) {
        // Opening analogs for productId runs in a block launched by the view model.
        viewModel.launch { viewModel.runSelectAnalogs(productId) }
    }
}
