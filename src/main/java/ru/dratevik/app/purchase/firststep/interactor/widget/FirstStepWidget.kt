/*
 * States of the cart widget: nothing to show, loading, or a product list flagged as related
 * products or free-shipping products.
 */
package ru.dratevik.app.purchase.firststep.interactor.widget

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

sealed interface FirstStepWidget {
    data object Empty : FirstStepWidget
    data object Loading : FirstStepWidget
    data class Result(
        val isRelatedProducts: Boolean,
        val basketWidgetProducts: List<GoodInSearch>,
    ) : FirstStepWidget
}
