/*
 * Shows a Compose basket widget inside a list view holder. The binding's root view draws its
 * content from one Compose state. bindData replaces that state, so the widget recomposes with new
 * data and the view is not rebuilt. Actions raised inside the widget go to the handleAction
 * callback given by the adapter.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.ItemLayoutBasketWidgetBinding
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

class BasketWidgetViewHolder(
    view: View,
    private val handleAction: (ViewHolderAction) -> Unit
) : BaseViewHolder<BasketWidgetState, ItemLayoutBasketWidgetBinding>(
    view, ItemLayoutBasketWidgetBinding::bind
) {

    /**
     * Starts as the empty state, so the content set in init has something to draw before the first
     * bind.
     */
    private val state = mutableStateOf(BasketWidgetState.EMPTY)

    override fun bindData(data: BaseAdapterData) {
        // The cast throws if the adapter binds any other kind of data to this holder.
        val model = data as BasketWidgetState
        state.value = model
    }

    init {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached, so recycled rows keep their composition.
        binding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.root.setContent {
            state.value.BasketWidgetContent(handleAction)
        }
    }

    companion object
}
