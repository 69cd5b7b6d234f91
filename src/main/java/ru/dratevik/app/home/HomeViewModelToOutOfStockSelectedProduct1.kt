package ru.dratevik.app.home


internal class HomeViewModelToOutOfStockSelectedProduct1(
    private val viewModel: HomeViewModel,
) : () -> Unit {

    override fun invoke() {
        // Picking a new product runs in a block launched by the view model.
        viewModel.launch { viewModel.onPickNewProductBody() }
    }
}
