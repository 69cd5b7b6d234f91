/*
 * Contract whose suspending invoke yields exactly one SelectedProduct state.
 */
package ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct

interface SelectedProductRepository {
    suspend fun invoke(): SelectedProduct
}
