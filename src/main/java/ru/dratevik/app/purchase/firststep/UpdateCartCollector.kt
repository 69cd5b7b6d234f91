/*
 * Collects FirstStepCart results and writes the matching screen state into the view model's
 * mutableState. Error and Empty both produce an Empty state built from the cart's region name and
 * widget. A Result is converted by the view model's toResultState, and then the view model's trace
 * is stopped if it is set. Each write is a compare-and-set retry loop, so an update by another
 * writer between the read and the write makes the loop read the value again and retry.
 */
package ru.dratevik.app.purchase.firststep

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.purchase.firststep.interactor.firststep.FirstStepCart
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarState
import timber.log.Timber

private class UpdateCartCollector(
    private val viewModel: FirstStepCartViewModel
) : FlowCollector<FirstStepCart> {

    override suspend fun emit(value: FirstStepCart) {
        val flow = viewModel.mutableState
        // Error and Empty build the same Empty state, with the clear button and toolbar skeleton
        // hidden. The error is only logged, never shown.
        if (value is FirstStepCart.Error) {
            // The new state does not depend on current, which is read only so that compareAndSet
            // can detect a change made in between.
            while (true) {
                val current = flow.value
                if (flow.compareAndSet(
                        current,
                        FirstStepCartState.Empty(
                            FirstStepToolBarState(
                                visibleClear = false,
                                regionName = value.regionName,
                                visibleSkeleton = false
                            ),
                            with(FirstStepCartViewModel) {
                                value.firstStepWidget.toBasketWidgetState()
                            }
                        )
                    )
                ) break
            }
            // Logs an empty message when the exception carries none.
            Timber.i(value.exception, value.exception.message ?: "")
        } else if (value is FirstStepCart.Empty) {
            while (true) {
                val current = flow.value
                if (flow.compareAndSet(
                        current,
                        FirstStepCartState.Empty(
                            FirstStepToolBarState(
                                visibleClear = false,
                                regionName = value.regionName,
                                visibleSkeleton = false
                            ),
                            with(FirstStepCartViewModel) {
                                value.firstStepWidget.toBasketWidgetState()
                            }
                        )
                    )
                ) break
            }
        } else if (value is FirstStepCart.Result) {
            // Retries in the same way as the Empty branches, but the new state comes from the view
            // model's conversion of the Result.
            while (true) {
                val current = flow.value
                val result = value
                if (flow.compareAndSet(
                        current,
                        with(viewModel) { result.toResultState() }
                    )
                ) break
            }
            // trace may be null, and it is stopped only after the Result state has been stored.
            viewModel.trace?.stop()
        } else {
            // Any FirstStepCart that is not an Error, Empty or Result ends here with an exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
