/*
 * Contract for resolving the current selected product; callers invoke it like a function.
 */
package ru.dratevik.app.home.interactor.loyalty.selectedproduct.getselectedproduct

import ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct.SelectedProduct

interface GetActualSelectedProduct {
    suspend operator fun invoke(): SelectedProduct

}
