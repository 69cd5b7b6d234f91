/*
 * Declares the use case that picks a product by id and returns the product's resulting state.
 */
package ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct

interface SetSelectedProduct {
    suspend operator fun invoke(productId: String): SelectedProduct
}
