/*
 * Builds the text for a bottom sheet that reports whether an order was canceled, and turns its two
 * user actions into navigation events. The order id and the cancellation flag are read from the
 * SavedStateHandle once, at construction. Texts for title, body and button are chosen from that
 * flag. handleAction pushes events into the navigationFlow of the router implementation, and
 * whoever supplied that flow collects them.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.router.CancellationReasonsNotificationDialogViewModelRouterImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheetAction
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheetState
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.myorder.CloseOrderReturnResultOrdersNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel

class CancellationReasonsNotificationDialogViewModel(
    savedStateHandle: SavedStateHandle,
    stringProvider: StringProvider,
    val router: CancellationReasonsNotificationDialogViewModelRouter
) : BaseViewModel() {
    /**
     * May be null when the key is absent; then the apply action only navigates back.
     */
    private val orderId = savedStateHandle.get<String>("Cancellation_Reasons_Order_Id")

    private val _state: MutableStateFlow<CancellationReasonsNotificationBottomSheetState> = savedStateHandle.run {
        // A missing flag counts as false, so the not-canceled wording is the default.
        val isCanceled = get<Boolean>("Cancellation_Reasons_Result") ?: false

        MutableStateFlow(
            if (isCanceled) {
                // After the cast on title, Kotlin smart-casts stringProvider, so text and
                // buttonText also resolve through StringProviderBase; a provider of another type
                // throws ClassCastException while the view model is being built.
                CancellationReasonsNotificationBottomSheetState(
                    title = (stringProvider as StringProviderBase).getString(R.string.order_canceled),
                    text = stringProvider.getString(R.string.order_canceled_body),
                    buttonText = stringProvider.getString(R.string.okay)
                )
            } else {
                CancellationReasonsNotificationBottomSheetState(
                    title = (stringProvider as StringProviderBase).getString(R.string.order_not_canceled_title),
                    text = stringProvider.getString(R.string.order_not_canceled_body),
                    buttonText = stringProvider.getString(R.string.understand)
                )
            }
        )
    }

    /**
     * Read-only view of the state for the composable.
     */
    val state: StateFlow<CancellationReasonsNotificationBottomSheetState> = _state.asStateFlow()

    /**
     * Both branches need router to be a CancellationReasonsNotificationDialogViewModelRouterImpl,
     * because navigationFlow is only reachable through that cast.
     */
    fun handleAction(action: CancellationReasonsNotificationBottomSheetAction) {
        when (action) {
            is CancellationReasonsNotificationBottomSheetAction.ApplyNotificationDialogAction -> {
                // Both emits run in order inside one coroutine, so the back step is always sent
                // before the order-closing event.
                launch {
                    val cancellationReasonsNotificationRouter = router as CancellationReasonsNotificationDialogViewModelRouterImpl
                    cancellationReasonsNotificationRouter.navigationFlow.emit(
                        SimpleBackAction
                    )
                    // With orderId "42" the flow receives SimpleBackAction, then
                    // CloseOrderReturnResultOrdersNavAction("42"); with null it receives only the
                    // first.
                    orderId?.let {
                        cancellationReasonsNotificationRouter.navigationFlow.emit(
                            CloseOrderReturnResultOrdersNavAction(it)
                        )
                    }
                }
            }
            is CancellationReasonsNotificationBottomSheetAction.CloseNotificationDialogAction -> {
                // Dismissing only goes back and never sends the order-closing event, even when an
                // order id exists.
                launch {
                    val cancellationReasonsNotificationRouter = router as CancellationReasonsNotificationDialogViewModelRouterImpl
                    cancellationReasonsNotificationRouter.navigationFlow.emit(
                        SimpleBackAction
                    )
                }
            }
        }
    }
}
