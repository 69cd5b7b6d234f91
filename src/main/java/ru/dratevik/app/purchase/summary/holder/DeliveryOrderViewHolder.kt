/*
 * Binds one delivery order row: icon, title, delivery date, price, payment method, product count
 * and a nested product list. The nested list is shown through an inner adapter. In bind, most
 * views switch between two states driven by item.isPayError. The normal state shows the date,
 * notice, price and payment icons. The pay-error state shows the error text and the new-order
 * button instead. The new-order, details and cancel buttons each get a DeliveryOrderClickListener
 * that carries the item and a distinct integer code (2, 0 and 1).
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.PurchaseSummaryItemDeliveryOrderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryOrderViewHolder(
    containerView: View
) : BaseViewHolder<DeliveryOrderData, PurchaseSummaryItemDeliveryOrderBinding>(
    containerView,
    PurchaseSummaryItemDeliveryOrderBinding::bind
) {
    /**
     * Created once per holder and reused on every bind, so the product rows are swapped through
     * submitList rather than by building a new adapter.
     */
    private val adapter = BaseRecyclerAdapter(
        listOf(
            ProductViewHolder.creator
        )
    )

    init {
        binding.products.adapter = adapter
        // This runs in init rather than bind so the decoration is added only once; adding it in
        // bind would stack another decoration on every rebind.
        binding.products.addItemDecoration(context.getItemDecorationPaddingStartAndEnd(16, 8))
    }

    override fun bind(item: BaseAdapterData) {
        item as DeliveryOrderData

        binding.titleImage.setImageResource(item.orderIcon.icon)
        binding.title.text = item.orderTitle
        binding.deliveryDate.text = context.getString(
            R.string.order_summary_courier_delivery,
            item.deliveryDate
        )
        binding.deliveryDate.setVisible(!item.isPayError)
        binding.notificationText.setVisible(!item.isPayError)
        binding.priceLabel.setText(item.priceLabel)
        binding.priceLabel.setVisible(!item.isPayError)
        binding.price.text = item.price
        binding.price.setVisible(!item.isPayError)
        binding.payTypes.setVisible(!item.isPayError)
        // Both flags must agree: with isCardPay true and isPayError true, the card icon stays
        // hidden.
        binding.cardPay.setVisible(item.isCardPay && !item.isPayError)
        binding.cashPay.setVisible(item.isCashPay && !item.isPayError)
        binding.payErrorText.setVisible(item.isPayError)
        binding.newOrderButton.setVisible(item.isPayError)
        // A fresh listener is attached on every bind so that it captures the current item when the
        // holder is recycled for another order.
        binding.newOrderButton.setOnClickListener(
            DeliveryOrderClickListener(
                item,
                2
            )
        )

        binding.productCount.text = item.productCount
        binding.detailsButton.setOnClickListener(
            DeliveryOrderClickListener(
                item,
                0
            )
        )

        // toList builds a new list instance from products before handing it to the inner adapter.
        adapter.submitList(item.products.toList())

        // Unlike the price block, cancel button visibility ignores isPayError and depends only on
        // isShowCancelOrder.
        binding.cancelOrderButton.setVisible(item.isShowCancelOrder)
        binding.cancelOrderButton.setOnClickListener(
            DeliveryOrderClickListener(
                item,
                1
            )
        )
    }

    companion object {
        /**
         * Pairs the row layout with this constructor so the adapter can inflate and create the
         * holder.
         */
        val factory = GeneralViewHolderConstructor(
            R.layout.purchase_summary_item_delivery_order,
            ::DeliveryOrderViewHolder
        )
    }
}
