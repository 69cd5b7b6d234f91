package ru.dratevik.app.other.order.orderdetail.dialog.repeat

import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.common.BasketNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.other.order.orderdetail.dialog.repeat.router.OrderRepeatDialogViewModelsRouterBase

/**
 * The sheet shown after an order's products were put into the basket again: one button opens the
 * basket, the other closes the sheet.
 */
class OrderRepeatDialogViewModels(
    private val router: OrderRepeatDialogViewModelsRouter
) : BaseViewModel() {

    fun openBasket() = launch {
        (router as OrderRepeatDialogViewModelsRouterBase).navigationFlow.emit(SimpleBackAction)
        router.navigationFlow.emit(BasketNavAction())
    }

    fun dismiss() = launch {
        (router as OrderRepeatDialogViewModelsRouterBase).navigationFlow.emit(SimpleBackAction)
    }
}
