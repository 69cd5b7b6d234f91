/*
 * Binds a basket row: the products go into a nested list, and the order button runs the row's
 * callback. Each holder sets up its own inner adapter once in init, and each bind only resubmits
 * the products and replaces the click listener.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PurchaseSummaryItemProductInBasketBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ProductInBasketViewHolder(contentView: View) :
    BaseViewHolder<ProductInBasketData, PurchaseSummaryItemProductInBasketBinding>(
        contentView, PurchaseSummaryItemProductInBasketBinding::bind) {

    private val adapter = BaseRecyclerAdapter(listOf(ProductViewHolder.creator))

    init {
        binding.products.adapter = adapter
        // This runs in init, not in bind, so rebinding never stacks extra decorations.
        binding.products.addItemDecoration(context.getItemDecorationPaddingStartAndEnd(16, 8))
    }

    override fun bind(data: BaseAdapterData) {
        data as ProductInBasketData

        // toList hands the adapter a copy, so later edits to the ArrayList do not reach it.
        adapter.submitList(data.products.toList())

        binding.makeOrderButton.setOnClickListener { data.makeOrder.invoke() }
    }

    companion object {

        val creator = GeneralViewHolderConstructor(R.layout.purchase_summary_item_product_in_basket, ::ProductInBasketViewHolder)

    }

}
