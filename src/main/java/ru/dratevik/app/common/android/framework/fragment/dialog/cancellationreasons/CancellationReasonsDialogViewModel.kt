/*
 * Backs the order-cancellation dialog. It builds a list of reasons from the navigation arguments,
 * tracks which reason is selected and the typed comment in a single state flow, and turns user
 * actions into analytics events, back navigation through the router, or a cancel request to the
 * interactor. Each read of the navigation arguments goes back to the saved state handle rather
 * than a cached copy. `start` is expected once when the dialog shows, and `handleAction` for every
 * user action after that.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.analytics.CancellationReasonsAnalyticsImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.CancellationReasonsInteractor
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.router.CancellationReasonsDialogViewModelRouter
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogState
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.close.Reason

@HiltViewModel
class CancellationReasonsDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analytics: CancellationReasonsAnalyticsImpl,
    private val closeOrderInteractor: CancellationReasonsInteractor,
    private val router: CancellationReasonsDialogViewModelRouter,
) : BaseViewModel() {

    /**
     * Created during construction, so `initialReasons` runs before the UI can collect `state`. The
     * comment starts empty and every reason starts unchecked.
     */
    private val mutableState = MutableStateFlow(
        CancellationReasonsDialogState(
            cancellationReasons = initialReasons(),
            comment = ""
        )
    )
    val state: StateFlow<CancellationReasonsDialogState> = mutableState.asStateFlow()

    /**
     * Missing arguments or a null reason list give an empty list rather than a failure, so the
     * dialog can still open with no options.
     */
    private fun initialReasons(): ImmutableList<CancellationReasonsDialogState.Item> {
        val dialogArguments = savedStateHandle.getNavArguments<CancellationReasonsDialogArguments>()
        return dialogArguments?.cancellationReasons?.map {
            CancellationReasonsDialogState.Item(
                id = it.id,
                title = it.title,
                hasComment = it.hasComment,
                isChecked = false
            )
        }?.toImmutableList() ?: persistentListOf()
    }

    // Any failure while handling an action closes the dialog
    fun onHandleActionError() {
        // Runs on `viewModelScope` because the emit suspends, so a failed action can still be
        // followed by the back action from this non-suspending callback.
        viewModelScope.launch {
            router.navigationFlow.emit(SimpleBackAction)
        }
    }

    fun start() {
        // Reports the dialog-shown event. A missing order id is sent as an empty string rather
        // than skipping the event.
        launch({ true }) {
            val orderId = savedStateHandle.getNavArguments<CancellationReasonsDialogArguments>()
                ?.orderId ?: ""

            analytics.appMetric.reportEventWithParams(
                "order_cancel_popup_show",
                hashMapOf("order_id" to orderId)
            )
        }
    }

    fun handleAction(action: CancellationReasonsDialogAction) {
        // Every branch runs inside one coroutine with `ActionErrorHandler`, so an exception from
        // analytics, the router or the interactor goes to that handler instead of escaping.
        launch(ActionErrorHandler(this, 0)) {
            when (action) {
                is CancellationReasonsDialogAction.AbortAction -> {
                    // The abort path records a fixed `chosen_variant` label before closing, so it
                    // is logged apart from a plain close.
                    analytics.appMetric.reportEventWithParams(
                        "order_cancel_confirm",
                        hashMapOf("chosen_variant" to "Не отменять")
                    )
                    router.navigationFlow.emit(SimpleBackAction)
                }
                is CancellationReasonsDialogAction.SubmitAction -> {
                    val orderId = savedStateHandle.getNavArguments<CancellationReasonsDialogArguments>()
                        ?.orderId
                    // Without an order id, submit does nothing: no request is sent and the dialog
                    // stays open.
                    if (orderId != null) {
                        // Uses the comment carried by the action, not `state.comment`. An empty
                        // string becomes null, so the request carries no comment at all.
                        val comment = action.comment.ifEmpty { null }
                        // Falls back to `OriginSection.Order` when the caller did not pass a
                        // section.
                        val originSection =
                            savedStateHandle.getNavArguments<CancellationReasonsDialogArguments>()?.originSection
                                ?: OriginSection.Order
                        closeOrderInteractor.cancelOrder(
                            orderId = orderId,
                            reason = Reason(
                                id = action.id,
                                comment = comment,
                                originSection = originSection
                            )
                        )
                    }
                }
                is CancellationReasonsDialogAction.OnOptionCheckedAction -> {
                    // Keeps a single selection by rebuilding every item. Only items whose id
                    // equals the chosen id are checked. With ids 1, 2, 3 and a chosen id of 2,
                    // only item 2 ends up checked. An id that matches no item leaves all of them
                    // unchecked.
                    mutableState.update { state ->
                        state.copy(
                            cancellationReasons = state.cancellationReasons.map {
                                CancellationReasonsDialogState.Item(
                                    id = it.id,
                                    title = it.title,
                                    hasComment = it.hasComment,
                                    isChecked = it.id == action.id
                                )
                            }.toImmutableList()
                        )
                    }
                }
                is CancellationReasonsDialogAction.CloseCancellationDialogAction -> {
                    // Unlike abort, a close sends only the event name, with no parameters.
                    analytics.appMetric.reportEvent("order_cancel_popup_close")
                    router.navigationFlow.emit(SimpleBackAction)
                }
                is CancellationReasonsDialogAction.OnChangeCommentAction -> {
                    // Stores the text as typed, with no trimming or length limit, so
                    // `state.comment` mirrors the input field.
                    mutableState.update { state ->
                        state.copy(comment = action.comment)
                    }
                }
            }
        }
    }
}
