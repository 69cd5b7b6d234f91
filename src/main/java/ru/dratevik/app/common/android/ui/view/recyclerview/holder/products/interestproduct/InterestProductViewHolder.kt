/*
 * Shows the "you may be interested in" product row inside a RecyclerView item by hosting Compose
 * in the item's ComposeView. The init block sets the Compose content once. After that, bind only
 * writes the new RalteMex into productsState, so Compose recomposes the existing content instead
 * of building it again. Actions raised in the row are passed on to onAction.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMexContent
import ru.dratevik.app.databinding.ItemLayoutRalteMexBinding
import ru.dratevik.uikit.theme.AppTheme
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Вью холдер "Вас могут заинтересовать".
 */
class InterestProductViewHolder(
    view: View,
    val onAction: (Any) -> Unit
) : BaseViewHolder<RalteMex, ItemLayoutRalteMexBinding>(
    view,
    InterestProductViewHolderBinder
) {

    /**
     * Starts as RalteMex.EMPTY so the composable has a value before the first bind. Each
     * bind replaces the value, which triggers recomposition.
     */
    val productsState: MutableState<RalteMex> = mutableStateOf(RalteMex.EMPTY)

    init {
        binding.composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the item is detached from the window, so a recycled holder keeps its content.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The content reads productsState.value here, which subscribes it to every
                    // later write made in bind.
                    RalteMexContent(productsState.value, { onAction(it) })
                }
            }
        }
    }

    override fun bind(data: BaseAdapterData) {
        // Any data other than RalteMex makes this cast throw, so the adapter must route only this
        // type to this holder.
        data as RalteMex
        productsState.value = data
    }

    companion object {
        /**
         * Функция создания холдера.
         */
        fun createHolderConstructor() = GeneralViewHolderConstructorForAction(
            R.layout.item_layout_interest_products,
            ::InterestProductViewHolder
        )
    }
}
