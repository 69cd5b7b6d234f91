/*
 * Contract for adding a product to the basket, returning a toast resource.
 */
package ru.dratevik.app.common.interactor.basketproduct.addbasket

import ru.dratevik.app.common.android.framework.viewmodel.Toast

interface AddBasketProductInteractor {
    suspend fun addProduct(info: BasketAdditionProductInfo): Toast.Resource
}
