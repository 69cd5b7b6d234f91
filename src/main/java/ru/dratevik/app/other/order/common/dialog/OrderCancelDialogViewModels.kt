/*
 * Runs the cancel-order dialog: closeOrder reads the order id and details flag from navigation
 * arguments, asks the interactor to close the order, shows the outcome and navigates back, while
 * dismiss only navigates back. The interactor and router must be the Base classes the code casts
 * them to.
 */
package ru.dratevik.app.other.order.common.dialog

import androidx.lifecycle.SavedStateHandle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderCloseDialogInfo
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.close.Reason
import ru.dratevik.app.other.order.common.dialog.interactor.CloseOrderAndReturnResultInteractor
import ru.dratevik.app.other.order.common.dialog.interactor.CloseOrderAndReturnResultInteractorBase
import ru.dratevik.app.other.order.common.dialog.router.OrderCancelDialogViewModelsRouterBase
import timber.log.Timber

class OrderCancelDialogViewModels(
    private val savedStateHandle: SavedStateHandle,
    private val closeOrderAndReturnResultInteractor: CloseOrderAndReturnResultInteractor,
    private val router: OrderCancelDialogViewModelsRouter
) :
    BaseViewModel() {

    fun closeOrder() = launch(::onOrderCloseError) {
        val closeDialogInfo: MyOrderCloseDialogInfo? = savedStateHandle.getNavArguments()
        // Missing navigation arguments fall back to an empty order id and isDetails false, so the
        // interactor is still called.
        val orderId = closeDialogInfo?.orderId.orEmpty()
        val isDetails = closeDialogInfo?.isDetails ?: false
        setLoading(true)
        val isCanceled = (closeOrderAndReturnResultInteractor as CloseOrderAndReturnResultInteractorBase)
            .closeOrderAndReturn(
                orderId, isDetails, Reason(
                    "0",
                    null,
                    OriginSection.Order
                )
            )
        // A false result is not treated as an error; it shows the not-canceled message and the
        // dialog still closes.
        emitMessageRes(if (isCanceled) R.string.order_canceled else R.string.order_not_canceled)
        // Reached only when closeOrderAndReturn returns; a thrown error skips this and the back
        // navigation.
        setLoading(false)
        (router as OrderCancelDialogViewModelsRouterBase).navigationFlow.emit(SimpleBackAction)
    }

    fun dismiss() = launch {
        (router as OrderCancelDialogViewModelsRouterBase).navigationFlow.emit(SimpleBackAction)
    }

    // Logs the failure, shows a message and reports the error as handled
    fun onOrderCloseError(error: Throwable): Boolean {
        // The error is emitted inside launch because this function itself does not suspend.
        launch {
            Timber.e(error, this::class.java.simpleName)
            emitErrorMessage("Не смогли отменить заказ. Попробуйте ещё раз через несколько минут")
        }
        return true
    }
}
