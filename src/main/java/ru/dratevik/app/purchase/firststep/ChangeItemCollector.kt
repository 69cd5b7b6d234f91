package ru.dratevik.app.purchase.firststep

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCart
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarState
import timber.log.Timber

/**
 * Writes each cart emitted by the change-item flow into the view model's state, replacing the
 * previous state, unless the collecting job was cancelled meanwhile (a newer tap then owns the state).
 */
internal class ChangeItemCollector(
    private val viewModel: FirstStepCartViewModel
) : FlowCollector<FirstStepCart> {
    override suspend fun emit(value: FirstStepCart) {
        val job = currentCoroutineContext().job
        value.let { cart: FirstStepCart ->
            val state = viewModel.mutableState
            when (cart) {
                is FirstStepCart.Error -> {
                    state.update {
                        if (!job.isActive) return@update it
                        FirstStepCartState.Empty(
                            FirstStepToolBarState(
                                visibleClear = false,
                                regionName = cart.regionName,
                                visibleSkeleton = false
                            ),
                            with(FirstStepCartViewModel) { cart.firstStepWidget.toBasketWidgetState() },
                        )
                    }
                    // Error shows the same empty screen as Empty. The exception is only logged,
                    // with an empty message when it has none.
                    Timber.i(cart.exception, cart.exception.message ?: "")
                }
                is FirstStepCart.Empty -> {
                    state.update {
                        if (!job.isActive) return@update it
                        FirstStepCartState.Empty(
                            FirstStepToolBarState(
                                visibleClear = false,
                                regionName = cart.regionName,
                                visibleSkeleton = false
                            ),
                            with(FirstStepCartViewModel) { cart.firstStepWidget.toBasketWidgetState() },
                        )
                    }
                }
                is FirstStepCart.Result -> {
                    state.update {
                        if (!job.isActive) return@update it
                        with(viewModel) { cart.toResultState() }
                    }
                    // The trace is stopped only when a Result arrives, so Error and Empty leave it
                    // running. Nothing happens when trace is null.
                    viewModel.trace?.stop()
                }
            }
        }
    }
}
