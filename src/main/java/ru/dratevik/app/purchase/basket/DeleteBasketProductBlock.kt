/*
 * Invokes the delete interactor with the deletion info and passes whatever it returns to
 * showMessage; no item list or other state is changed here.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractorBase

internal suspend fun BasketFragmentViewModel.deleteBasketProductBlock(data : BasketDeletionProductInfo) {
    val res = run {
        val baseField = deleteBasketProductInteractor
(baseField.get() as DeleteBasketProductInteractorBase)(data)
    }
    run {
        val err = res
        showMessage(err)
    }
}
