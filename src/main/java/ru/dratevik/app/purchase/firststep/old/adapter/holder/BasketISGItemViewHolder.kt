/*
 * Renders a group row by inflating one product view per item into a container and binding each
 * view through BasketItemViewHolder. Each item's checkbox is set from its itemInfo. On click, it
 * asks the basket view model to flip that item's checked state using its priceTypeId and xmlId.
 * Bindings built in one bind are kept in a list that is reset on the next bind.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel
import android.view.LayoutInflater
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.IncludeBasketItemBinding
import ru.dratevik.app.databinding.ItemLayoutBasketItemProductIsgBinding
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketISGData
import ru.dratevik.uikit.model.BaseAdapterData

class BasketISGItemViewHolder (
    containerView: View
) : BaseViewHolder<ProductBasketISGData, ItemLayoutBasketItemProductIsgBinding>(
    containerView, ItemLayoutBasketItemProductIsgBinding::bind
) {

    private val bindingList: MutableList<IncludeBasketItemBinding> = mutableListOf()

    override fun bind(data: BaseAdapterData) {
        with(data as ProductBasketISGData) {
            // Clearing both the kept bindings and the container first stops views from a previous
            // row piling up when the holder is reused.
            bindingList.clear()
            binding.contentLayout.removeAllViews()

            items.forEach { item ->
                val bindingProduct = IncludeBasketItemBinding.bind(
                    LayoutInflater
                        .from(itemView.context)
                        .inflate(R.layout.item_layout_basket_item_product, null, false)
                )
                val itemCheck = bindingProduct.selectItemCheckBox
                val itemView = BasketItemViewHolder(bindingProduct.root, true)
                binding.contentLayout.addView(bindingProduct.root)
                bindingList.add(bindingProduct)

                itemView.bind(item)

                with(item.itemInfo) {
                    // If the listener is not a BasketFragmentViewModel, the safe cast yields null
                    // and the click does nothing.
                    val productActionClickListener: ProductISGActionClickListener? = productISGActionClickListener

                    // A disabled checkbox ignores taps, so items not available for select cannot
                    // be toggled from here.
                    itemCheck.isEnabled = availableForSelect
                    itemCheck.isChecked = isChecked
                    itemCheck.setOnClickListener {
                        // The listener is the basket view model; the tap flips this row's checked state.
                        (productActionClickListener as? BasketFragmentViewModel)?.setItemChecked(priceTypeId, xmlId, !isChecked)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A new constructor is built on every call.
         */
        fun createViewHolderConstructor() =
            GeneralViewHolderConstructor(
                R.layout.item_layout_basket_item_product_isg,
                ::BasketISGItemViewHolder
            )
    }
}
