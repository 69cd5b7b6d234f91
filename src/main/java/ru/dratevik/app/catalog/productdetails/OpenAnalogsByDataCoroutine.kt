/*
 * Navigates from product details to the analogs screen, keyed by the xmlId held in the given
 * analog data.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.catalog.productdetails.adapter.holder.AnalogProductsDetails
import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsToAnalogsNavAction

internal class OpenAnalogsByDataCoroutine(
    private val data: AnalogProductsDetails.Data,
    private val viewModel: ProductDetailsViewModel,
) {

    suspend operator fun invoke() {
        // A null xmlId emits nothing, so no navigation happens.
        data.xmlId?.let {
            viewModel.router2.get().navigation.emit(
                ProductDetailsToAnalogsNavAction(xmlId = it)
            )
        }
    }
}
