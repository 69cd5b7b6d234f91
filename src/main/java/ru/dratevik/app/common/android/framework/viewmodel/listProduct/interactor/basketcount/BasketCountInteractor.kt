package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount

import kotlinx.coroutines.flow.Flow

/**
 * Contract for basket quantity access.
 */
interface BasketCountInteractor {
    fun observeBasketCount(): Flow<List<BasketCount>>
}
