package ru.dratevik.app.purchase.basket

/**
 * Обработчик клика по заголовку блока выбранного товара.
 * Запускает корутину через [BasketFragmentViewModel.launchWithErrorHandler].
 */
internal class SelectedProductHeaderClickAction(
    private val viewModel: BasketFragmentViewModel,
) : () -> Unit {

    override fun invoke() {
        // The error handler `{ true }` returns true for every Throwable without inspecting it.
        viewModel.launchWithErrorHandler({ true }) {
            viewModel.onSelectedProductHeaderClick()
        }
    }
}
