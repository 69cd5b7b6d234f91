package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount

/**
 * Contract for local basket storage.
 */
interface BasketCountLocalSource {
    suspend fun isProductInBasket(xmlId: String): Boolean
}
