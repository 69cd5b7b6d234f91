/*
 * Shows the receive-type choices of a BasketReceiveTypeFirstStep as a grid with one column per
 * choice. The grid is backed by a nested BasketReceiveTypeAdapter that is created once per holder.
 * On bind it sorts the choices by type and marks the one matching selectOrderReceiveType. It also
 * forwards selections to clickAction and toggles the error text.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemLayoutBasketItemReceiveTypeBinding
import ru.dratevik.app.purchase.basket.adapter.BasketReceiveTypeAdapter
import ru.dratevik.app.purchase.basket.adapter.model.BasketReceiveTypeFirstStep
import ru.dratevik.uikit.model.BaseAdapterData

class BasketItemReceiveTypeViewHolder(
    containerView: View
) : BaseViewHolder<BasketReceiveTypeFirstStep, ItemLayoutBasketItemReceiveTypeBinding>(
    containerView, ItemLayoutBasketItemReceiveTypeBinding::bind
) {

    companion object {
        val creator get() = GeneralViewHolderConstructor(
            R.layout.item_layout_basket_item_receive_type,
            ::BasketItemReceiveTypeViewHolder
        )
    }

    private val adapter = BasketReceiveTypeAdapter()

    init {
        // The adapter is attached once, and later binds only swap its steps.
        vb.rv.adapter = adapter
    }

    override fun bind(data: BaseAdapterData) {
        data as BasketReceiveTypeFirstStep
        // This assumes the layout gives the list a GridLayoutManager, otherwise the cast throws.
        val layoutManager = vb.rv.layoutManager as GridLayoutManager
        val dataList = data.listData
        // For example, three choices give three columns, and an empty list gives 1 because a grid
        // needs at least one span.
        layoutManager.spanCount = if (dataList.size == 0) 1 else dataList.size
        adapter.steps = dataList.sortedBy { it.type }
        adapter.notifyItemRangeChanged(0, dataList.size)
        val orderReceiveType = data.selectOrderReceiveType
        // sortedBy copies the list but keeps the same elements, so this marks the objects inside
        // data.listData too.
        adapter.steps.forEach { it.isChecked = it.type == orderReceiveType }
        adapter.notifyItemRangeChanged(0, adapter.steps.size)
        adapter.onTypeSelected = { data.clickAction(it) }
        // The error text is visible exactly when hasItems is true.
        vb.tvError.setVisible(data.hasItems)
    }
}
