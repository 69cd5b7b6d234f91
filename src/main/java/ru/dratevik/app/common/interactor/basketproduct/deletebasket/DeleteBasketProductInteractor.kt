package ru.dratevik.app.common.interactor.basketproduct.deletebasket

import ru.dratevik.app.common.android.framework.viewmodel.Toast

interface DeleteBasketProductInteractor {
    suspend fun invoke(info: BasketDeletionProductInfo): Toast.Resource
}
