/*
 * Hosts a Compose horizontal products widget inside a recycler row. Each bound BasketWidgetState
 * is fed into a state holder that the composition reads, and user actions are forwarded to
 * handleAction.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import ru.dratevik.app.purchase.firststep.ui.BasketWidgetHorizontalProducts
import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.ItemLayoutBasketWidgetBinding
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState

class BasketWidgetViewHolder(
    view: View,
    private val handleAction: (Any) -> Unit
) : BaseViewHolder<BasketWidgetState, ItemLayoutBasketWidgetBinding>(
    view,
    ItemLayoutBasketWidgetBinding::bind
) {

    /**
     * The state starts at EMPTY until the first bind. Because setContent reads value, each
     * assignment recomposes the widget.
     */
    private val stateHolder: MutableState<BasketWidgetState> = mutableStateOf(BasketWidgetState.EMPTY)

    override fun bind(data: BaseAdapterData) {
        // This is an unchecked cast, so data of any other type throws ClassCastException.
        this.stateHolder.value = data as BasketWidgetState
    }

    init {
        binding.rootView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed rather than
            // on detach, so it survives the row scrolling out of view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BasketWidgetHorizontalProducts(
                    data = stateHolder.value,
                    handleAction = handleAction
                )
            }
        }
    }

    companion object
}
