/*
 * Starts a coroutine on the view model to handle a selected-product header click.
 */
package ru.dratevik.app.purchase.firststep.old

class SelectedProductHeaderClickListener(
    val viewModel: BasketFragmentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            viewModel.onSelectedProductHeaderClick()
        }
    }
}
