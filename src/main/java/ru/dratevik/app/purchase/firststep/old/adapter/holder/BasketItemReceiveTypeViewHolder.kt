/*
 * Shows receive-type choices as a grid inside a basket row, using one nested adapter created with
 * the holder. Each bind resizes the grid, replaces the adapter's items and marks the one matching
 * the selected type as checked. It also routes selections to the row's callback. The title shows
 * only when the data has items.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemLayoutBasketItemReceiveTypeBinding
import ru.dratevik.app.purchase.firststep.old.adapter.BasketReceiveTypeAdapter
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep
import ru.dratevik.uikit.model.BaseAdapterData

class BasketItemReceiveTypeViewHolder(
    containerView: View
) : BaseViewHolder<BasketReceiveTypeFirstStep, ItemLayoutBasketItemReceiveTypeBinding>(
    containerView, ItemLayoutBasketItemReceiveTypeBinding::bind
) {

    private val adapter = BasketReceiveTypeAdapter()

    init {
        binding.rvReceiveType.adapter = adapter
    }

    override fun bind(data: BaseAdapterData) {
        with(data as BasketReceiveTypeFirstStep) {
            val layoutManager = (binding.rvReceiveType.layoutManager as GridLayoutManager)

            val dataInfo = listData
            val listSize = dataInfo.size
            // Sets one span per option, so three types give three spans. An empty list falls back
            // to one because GridLayoutManager requires a span count of at least one.
            layoutManager.spanCount = if (listSize == 0) 1 else listSize
            adapter.items = dataInfo

            val selectedReceiveType = selectOrderReceiveType
            // Checked flags are written onto the item objects themselves. The whole range is then
            // redrawn so every option's mark follows the selection.
            adapter.items.forEach {
                it.isChecked = it.type == selectedReceiveType
            }
            adapter.notifyItemRangeChanged(0, adapter.items.size)
            adapter.onTypeSelected = { receiveType -> onReceiveTypeSelected(receiveType) }

            binding.titleType.setVisible(hasItems)
        }
    }

    companion object {
        fun createViewHolderConstructor() =
            GeneralViewHolderConstructor(
                R.layout.item_layout_basket_item_receive_type,
                ::BasketItemReceiveTypeViewHolder
            )
    }
}
