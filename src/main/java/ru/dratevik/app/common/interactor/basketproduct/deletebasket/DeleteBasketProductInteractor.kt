package ru.dratevik.app.common.interactor.basketproduct.deletebasket

import ru.dratevik.app.common.android.framework.viewmodel.Toast

interface DeleteBasketProductInteractor {
    suspend operator fun invoke(info: BasketDeletionProductInfo): Toast.Resource

    /** Same as [invoke]; many callers use this name. */
    suspend fun deleteProduct(info: BasketDeletionProductInfo): Toast.Resource = invoke(info)
}
