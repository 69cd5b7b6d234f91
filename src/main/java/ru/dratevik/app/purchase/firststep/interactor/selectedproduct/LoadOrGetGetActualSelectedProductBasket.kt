/*
 * Declares a single suspending lookup of the current SelectedProduct, with a forceRefresh flag.
 */
package ru.dratevik.app.purchase.firststep.interactor.selectedproduct

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct

interface LoadOrGetGetActualSelectedProductBasket {
    suspend fun loadActualSelectedProduct(forceRefresh: Boolean): SelectedProduct
}
