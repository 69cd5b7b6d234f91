package ru.dratevik.app.favorit.personalproducts.ui

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.widget.StartTimeOutInterestedItemsHolderImpl
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Branch 0 runs when the lifecycle start/stop effect starts. Branch 1 and every other value
 * forward argument to handleAction.
 */
class PersonalProductsEventHandler(
    val viewModel: PersonalProductsViewModel,
    val branch: Int
) : Function1<@ParameterName(name = "it") Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (branch) {
            0 -> {
                argument as LifecycleStartStopEffectScope
                val subscription: MutableStateFlow<PersonalProductsState> = viewModel.stateFlow
                var state: PersonalProductsState
                // Each pass rereads the current value and rebuilds newState from it. The loop ends
                // only once compareAndSet(old, newState) returns true.
                do {
                    val old = subscription.value
                    state = old
                    val newState = if (state is PersonalProductsState.Result) {
                        val newItems = if (
                            (viewModel
                                .interestedItemsHolder
                                .get() as StartTimeOutInterestedItemsHolderImpl)
                                .isExpired()
                        ) {
                            // Expired interest items drop every RalteMex entry; otherwise
                            // the list is kept unchanged.
                            state.items.filterNot { it is RalteMex }.toImmutableList()
                        } else {
                            state.items
                        }
                        PersonalProductsState.Result.copyWithDefaults(state, newItems, null, null, 2)
                    } else {
                        state
                    }
                } while (!subscription.compareAndSet(old, newState))

                // A result still holding skeleton placeholders is reloaded; any other non-result state too
                if (state is PersonalProductsState.Result) {
                    if (state.items.any { it is GridProduct.Skeleton }) {
                        viewModel.loadData(true)
                    }
                } else {
                    viewModel.loadData(true)
                }

                // Runs on every start, after any reload request.
                viewModel.subscribeForEvents()

                return argument.onStopOrDispose { }
            }
            1 -> {
                viewModel.handleAction(argument as ViewHolderAction)
                return Unit
            }
            else -> {
                viewModel.handleAction(argument as ViewHolderAction)
                return Unit
            }
        }
    }
}
