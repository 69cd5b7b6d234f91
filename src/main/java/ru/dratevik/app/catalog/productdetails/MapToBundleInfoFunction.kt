/*
 * Handles bundle item buttons: it launches a coroutine on the view model that emits navigation to
 * the products info dialog, passing the given string through unchanged.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsFragmentToProductsInfoDialog

internal class MapToBundleInfoFunction(private val viewModel: ProductDetailsViewModel) {
    operator fun invoke(productInfo: String) {
        viewModel.launch({ }) {//Реализация экшена для кнопок из комплекта
            viewModel.router2.get().navigation.emit(ProductDetailsFragmentToProductsInfoDialog(productInfo))
        }
    }
}
