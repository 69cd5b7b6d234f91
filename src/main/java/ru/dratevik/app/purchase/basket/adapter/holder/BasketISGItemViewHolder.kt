/*
 * Renders a ProductBasketISGData group as one row with a stacked child view for each contained
 * item. Each bind throws away the previous children and inflates include_basket_item once per
 * item. It passes that item's content to a BasketItemViewHolder in ISG mode. It then wires the
 * child's selection checkbox to the group's clickActionCheckbox callback.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import android.view.LayoutInflater
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.IncludeBasketItemBinding
import ru.dratevik.app.databinding.ItemLayoutBasketItemProductIsgBinding
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketISGData
import ru.dratevik.uikit.model.BaseAdapterData

class BasketISGItemViewHolder(
    containerView: View
) : BaseViewHolder<ProductBasketISGData, ItemLayoutBasketItemProductIsgBinding>(
    containerView, ItemLayoutBasketItemProductIsgBinding::bind
) {

    companion object {
        val creator get() = GeneralViewHolderConstructor(R.layout.item_layout_basket_item_product_isg,::BasketISGItemViewHolder)
    }

    /**
     * Holds the child bindings from the latest bind and is emptied together with the views on each
     * rebind.
     */
    private val bindings = ArrayList<IncludeBasketItemBinding>()

    override fun bind(data: BaseAdapterData) {
        val isgData = data as ProductBasketISGData
        bindings.clear()
        // Holders are reused, so old children must be removed first, or items from an earlier
        // group would stay on screen.
        vb.mainLayout.removeAllViews()
        isgData.items.forEach { item ->
            val itemBinding = IncludeBasketItemBinding.bind(
                LayoutInflater.from(this.containerView.context).inflate(R.layout.include_basket_item, null, false)
            )
            val itemViewHolder = BasketItemViewHolder(itemBinding.root, isForIsg = true)
            vb.mainLayout.addView(itemBinding.root)
            bindings.add(itemBinding)
            // The checkbox fields are set after this call, so they win over anything this bind
            // sets on the same checkbox.
            itemViewHolder.bind(item)
            val itemInfo = item.itemInfo
            val enabledToSelect = itemInfo.availableForSelect
            itemBinding.selectItemCheckBox.isEnabled = enabledToSelect
            itemBinding.selectItemCheckBox.isChecked = itemInfo.isChecked
            itemBinding.selectItemCheckBox.setOnClickListener {
                // Sends the item's info rather than a new checked value, so the callback decides
                // the resulting state.
                isgData.clickActionCheckbox(itemInfo)
            }
        }
    }
}
