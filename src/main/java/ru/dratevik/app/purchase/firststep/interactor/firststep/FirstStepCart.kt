/*
 * Models the three outcomes of loading the first-step cart: Empty, Result with the cart info and a
 * selected product, or Error with its exception. Every case carries the region name and a
 * FirstStepWidget. A when over this sealed type must cover all three cases.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct
import ru.dratevik.app.purchase.firststep.interactor.widget.FirstStepWidget

sealed interface FirstStepCart {

    data class Empty(
        val regionName: String,
        val firstStepWidget: FirstStepWidget
    ) : FirstStepCart

    data class Result(
        val cartInfo: CartInfo,
        val regionName: String,
        val selectedProduct: SelectedProduct,
        val firstStepWidget: FirstStepWidget
    ) : FirstStepCart

    data class Error(
        val regionName: String,
        val exception: Exception,
        val firstStepWidget: FirstStepWidget
    ) : FirstStepCart
}
