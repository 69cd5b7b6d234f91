/*
 * Error callback for event-tab loads whose effect depends on the kind given at construction. It
 * returns false for kind 0 and true for any other kind.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.card.WidgetProductState

class EventTabErrorHandler(
    private val viewModel: EventTabViewModel,
    private val kind: Int,
) : (Throwable) -> Boolean {
    // Kind 0 stops the bottom loader; any other kind drops interest products that still show skeletons.
    override fun invoke(it: Throwable): Boolean = when (kind) {
        0 -> {
            viewModel.setBottomLoading(false)
            false
        }
        else -> {
            // A state whose item list holds a skeleton becomes null. A null state, an empty list
            // or a fully loaded list is kept as it is.
            viewModel.interestFlow.update { current ->
                val value = current as RalteMex?
                val items = value?.items
                if (!items.isNullOrEmpty() && items.any { it is WidgetProductState.Skeleton }) {
                    null
                } else {
                    value
                }
            }
            true
        }
    }
}
