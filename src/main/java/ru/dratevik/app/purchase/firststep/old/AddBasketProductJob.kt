/*
 * Adds a product to the basket through the add-basket interactor, shows the toast the interactor
 * returns, then refreshes the step data so the basket list reflects the addition.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.viewmodel.Toast
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractorBase
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo

internal suspend fun BasketFragmentViewModel.addBasketProductJob(info: BasketAdditionProductInfo) {
    val toast: Toast = (addBasketProductInteractor.get() as AddBasketProductInteractorBase).addProduct(info)
    emitToast(toast)
    updateStepData()
}
