/*
 * Builds the callbacks the discounts screen hands out: two throwable handlers that return a
 * Boolean, a checkbox handler that writes into pendingState, and a scroll action bound to the
 * fragment's list.
 */
package ru.dratevik.app.catalog.discounts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.databinding.FragmentDiscountsBinding
import ru.dratevik.uikit.card.WidgetProductState
import timber.log.Timber

/**
 * Logs the throwable wrapped in DiscountsSubscribePushesError, turns the spinner off inside
 * launch, and returns false.
 */
fun DiscountViewModel.onSubscribePushesErrorAction(): (Throwable) -> Boolean = {
    val exception = DiscountsSubscribePushesError(it)
    Timber.e(exception, exception.message)
    launch(
        {},
    ) {
        // If pendingState is null, the safe call leaves it null.
        pendingState.value = pendingState
            .value
            ?.copy(
                progressVisible = false,
            )
    }
    false
}

/**
 * A null state, or one with no skeleton item, is kept as is; this handler always returns true.
 */
fun DiscountViewModel.onSkeletonErrorAction(): (Throwable) -> Boolean = {
    // при ошибке убираем блок, если в нём ещё показан скелетон
    interestFlow.update { oldState ->
        if (oldState?.items?.any { item -> item is WidgetProductState.Skeleton } == true) null else oldState
    }
    true
}

fun DiscountViewModel.onCheckBoxChangeAction(): (Boolean) -> Unit = { checked ->
    pendingState.update { it?.copy(checkBoxChecked = checked) }
}

fun FragmentDiscountsBinding.onProductsScrollToPositionAction() = {
    index: Int ->
    discountsRecyclerView.scrollToPosition(index)
}
