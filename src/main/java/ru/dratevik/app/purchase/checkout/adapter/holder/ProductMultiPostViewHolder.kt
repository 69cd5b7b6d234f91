/*
 * Shows one order group in checkout: a header with the order number and delivery text, over a
 * nested RecyclerView of that group's products. The nested adapter and its item decoration are
 * created once per holder. Each bind then only submits a new product list and updates the header
 * texts.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemCheckoutProductsListMultiBinding
import ru.dratevik.app.purchase.checkout.adapter.model.ProductCheckout

class ProductMultiPostViewHolder(
    containerView: View
) : BaseViewHolder<ProductCheckout.MultiPostProducts, ItemCheckoutProductsListMultiBinding>(
    containerView,{ ItemCheckoutProductsListMultiBinding.bind(it) }
) {
    // The lambda returns an Int key per item. Equal products share their hashCode, but any other
    // item gets a new generated view id on every call, so its key never repeats.
    val adapter = BaseRecyclerAdapter(listOf(
        ItemFromMultiPostViewHolder.holderConstructor
    )) {
        when (it) {
            is ProductCheckout.Product -> it.hashCode()
            else -> View.generateViewId()
        }
    }

    // This runs once per holder. Calling addItemDecoration in bind would stack another padding
    // decoration on each rebind.
    init {
        binding.recyclerProducts.adapter = adapter
        binding.recyclerProducts.addItemDecoration(context.getItemDecorationPaddingStartAndEnd(9, 9))
    }
    override fun bind(item: BaseAdapterData) {
        item as ProductCheckout.MultiPostProducts
        // toList hands submitList a read-only List, whatever collection type products is.
        adapter.submitList(item.products.toList())
        // The group's position fills the order_num format string.
        binding.orderPosition.text = formatString(R.string.order_num, item.position)
        binding.dateDelivery.text = item.dataText
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_checkout_products_list_multi,
            { view -> ProductMultiPostViewHolder(view) }
        )
    }
}
