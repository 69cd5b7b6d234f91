/*
 * Closed set of states for a selected product. Three objects carry no data. Four cases carry a
 * GoodInSearch summary and are split into active or expired, and in stock or out of stock. A when
 * over SelectedProduct can cover all seven cases without an else branch.
 */
package ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

sealed class SelectedProduct {

    data object NotSelected : SelectedProduct()
    data object NotAvailable : SelectedProduct()
    data object NotLogin : SelectedProduct()

    data class ActiveInStock(
        val summary: GoodInSearch
    ) : SelectedProduct()

    /**
     * Of all the cases, only this one records whether analogs exist.
     */
    data class ActiveOutOfStock(
        val hasAnalogs: Boolean,
        val summary: GoodInSearch
    ) : SelectedProduct()

    data class ExpiredInStock(
        val summary: GoodInSearch
    ) : SelectedProduct()

    data class ExpiredOutOfStock(
        val summary: GoodInSearch
    ) : SelectedProduct()
}
