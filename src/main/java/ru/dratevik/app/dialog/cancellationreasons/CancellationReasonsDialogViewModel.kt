/*
 * Backs the cancellation-reasons dialog: it seeds its state from navigation arguments, turns user
 * actions into the next dialog state and reports analytics events along the way. Each action runs
 * in its own coroutine on viewModelScope. Submitting calls the close-order interactor and shows a
 * success or failure notification. Closing after a successful cancel emits a navigation action
 * with the order id. Two atomic flags carry state between actions: one gates the close event, the
 * other records whether the last submit closed the order.
 */
package ru.dratevik.app.dialog.cancellationreasons

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments
import ru.dratevik.app.common.android.framework.navigation.myorder.CloseOrderReturnResultOrdersNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractor
import ru.dratevik.app.common.interactor.orderhistory.close.Reason
import ru.dratevik.app.other.order.common.dialog.interactor.CloseOrderAndReturnInteractorRouter
import ru.dratevik.app.other.order.common.dialog.interactor.router.CloseOrderAndReturnInteractorRouterBase
import timber.log.Timber

@HiltViewModel
class CancellationReasonsDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analytics: CancellationReasonsAnalyticsImpl,
    private val closeOrderInteractor: CloseOrderInteractor,
    private val router: CloseOrderAndReturnInteractorRouter
) : BaseViewModel() {

    /**
     * Private writable source behind state; after init only the compareAndSet in handleAction
     * changes it.
     */
    private val mutableState: MutableStateFlow<CancellationReasonsDialogState>
    val state: StateFlow<CancellationReasonsDialogState>

    // The close event is reported at most once, and not after a submit or abort
    private val closePopupPending = AtomicBoolean(true)
    /**
     * Each submit sets this to whether the order was closed; closeDialog reads it to decide
     * whether to navigate away with the order id.
     */
    private val cancellationSucceeded = AtomicBoolean(false)

    init {
        val args = getNavArguments<CancellationReasonsDialogArguments>(savedStateHandle)
        // Missing arguments or a null reason list give an empty list, so the dialog starts with no
        // reasons instead of failing.
        val reasons = args?.reasons ?: emptyList()
        mutableState =
            MutableStateFlow(CancellationReasonsDialogState.CancellationReasons(reasons))
        state = mutableState.asStateFlow()
    }

    /**
     * Each call launches one report of the popup-shown event on viewModelScope.
     */
    fun start() {
        viewModelScope.launch {
            trackPopupShown()
        }
    }

    fun handleAction(action: CancellationReasonsDialogAction) {
        viewModelScope.launch {
            // Optimistic update: if another action replaced the state while this one ran, this
            // result is dropped and the handler does not run again.
            val currentState = mutableState.value
            // Abort ignores the current state, while close and submit can hand it back unchanged
            // when the navigation arguments or order id are missing.
            val newState = when (action) {
                is CancellationReasonsDialogAction.AbortAction -> abortCancellation()
                is CancellationReasonsDialogAction.CloseDialogAction -> closeDialog(currentState)
                is CancellationReasonsDialogAction.SubmitAction -> submitCancellation(
                    currentState,
                    action.cancellationReason,
                    action.comment
                )
            }
            // The comparison uses equals, so the result is dropped only when the state now differs
            // from the snapshot taken above.
            mutableState.compareAndSet(currentState, newState)
        }
    }

    private fun trackPopupShown() {
        val args = getNavArguments<CancellationReasonsDialogArguments>(savedStateHandle)
        analytics.appMetrica.reportEventWithParams(
            "order_cancel_popup_show",
            hashMapOf("order_id" to (args?.orderId ?: ""))
        )
    }

    /**
     * Example: after a successful submit the close flag is already cleared, so no close event is
     * sent, the result-orders nav action is emitted with the order id, and the state becomes
     * CloseDialog.
     */
    private suspend fun closeDialog(state: CancellationReasonsDialogState): CancellationReasonsDialogState {
        if (closePopupPending.getAndSet(false)) {
            analytics.appMetrica.reportEvent("order_cancel_popup_close")
        }

        if (cancellationSucceeded.get()) {
            val args =
                getNavArguments<CancellationReasonsDialogArguments>(savedStateHandle) ?: return state
            val orderId = args.orderId ?: return state
            (this.router as CloseOrderAndReturnInteractorRouterBase).navActionFlow.emit(
                CloseOrderReturnResultOrdersNavAction(
                    orderId
                )
            )
        }

        return CancellationReasonsDialogState.CloseDialog
    }

    private suspend fun abortCancellation(): CancellationReasonsDialogState {
        analytics.trackCancelConfirm(false)
        closePopupPending.set(false)

        return CancellationReasonsDialogState.CloseDialog
    }

    private suspend fun submitCancellation(
        currentState: CancellationReasonsDialogState,
        cancellationReason: CancellationReason,
        otherComment: String
    ): CancellationReasonsDialogState {
        analytics.trackCancelConfirm(true)
        closePopupPending.set(false)

        // The confirm event and the flag change happen before this check, so they are recorded
        // even when no close request is sent.
        val args =
            getNavArguments<CancellationReasonsDialogArguments>(savedStateHandle) ?: return currentState
        val orderId = args.orderId ?: return currentState

        val reason = Reason(
            id = cancellationReason.id,
            comment = otherComment.takeIf { it.isNotEmpty() }
        )
        val closeSucceeded = closeOrder(orderId, reason)
        // A failed attempt resets the flag to false, so a later close does not navigate even if an
        // earlier submit succeeded.
        cancellationSucceeded.set(closeSucceeded)

        if (closeSucceeded) {
            return CancellationReasonsDialogState.Notification(
                title = "Заказ отменён",
                text = "Спасибо за\u00a0обратную связь! Каждый день мы стараемся стать лучше для\u00a0вас",
                buttonText = "Хорошо"
            )
        } else {
            return CancellationReasonsDialogState.Notification(
                title = "Не смогли отменить заказ",
                text = "Попробуйте ещё раз через несколько минут",
                buttonText = "Понятно"
            )
        }
    }

    private suspend fun closeOrder(
        orderId: String,
        reason: Reason
    ): Boolean {
        // Any exception other than cancellation counts as a failed close and shows the failure notification.
        return try {
            closeOrderInteractor.closeOrder(orderId, reason)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being shown as a
            // failed close.
            throw e
        } catch (e: Exception) {
            Timber.e(e, e.message)
            false
        }
    }
}
