/*
 * Suspending wrapper passing the count to the view model's delete-or-update handler.
 */
package ru.dratevik.app.catalog.productdetails

internal class DeleteOrUpdateProductCoroutine(
    private val viewModel: ProductDetailsViewModel,
) {
    suspend operator fun invoke(count: Int) = viewModel.onDeleteOrUpdateProduct(count)
}
