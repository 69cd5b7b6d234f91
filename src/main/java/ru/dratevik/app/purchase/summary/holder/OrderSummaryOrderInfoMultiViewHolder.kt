/*
 * Binds one order's card in the summary list: an icon and a header whose order number is tinted
 * gray, error-dependent groups, payment options, total, delivery text, product count, a nested
 * product list and two buttons. The nested adapter and its decoration are set up once per holder
 * in init, so each bind only pushes fresh values, a new product list and new click listeners built
 * from the same data.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.ItemLayoutSummaryMultiInfoBinding
import ru.dratevik.uikit.model.BaseAdapterData

class OrderSummaryOrderInfoMultiViewHolder(
    containerView: View
) : BaseViewHolder<OrderSummaryOrderInfoMulti, ItemLayoutSummaryMultiInfoBinding>(
    containerView,
    ItemLayoutSummaryMultiInfoBinding::bind
) {

    /**
     * One adapter per holder, kept across rebinds; it builds product rows only through
     * ProductViewHolder.creator.
     */
    private val adapter = BaseRecyclerAdapter(
        listOf(
            ProductViewHolder.creator,
        )
        
    )

    init {
        with(binding.products) {
            adapter = this@OrderSummaryOrderInfoMultiViewHolder.adapter
            // Done once here because each addItemDecoration call adds another decoration, so
            // calling it in bind would stack padding on every rebind.
            addItemDecoration(context.getItemDecorationPaddingStartAndEnd(16, 8))
        }
    }

    override fun bind(data: BaseAdapterData) {
        with((data as OrderSummaryOrderInfoMulti)) {
            with(binding) {
                tvOrderNumber.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
                // The position and order number are formatted into the string resource, then the
                // part matching orderNumberText is colored with gray_3.
                tvOrderNumber.text = with(StringFormatter) { StringFormatter.highlightSpanPlain(
                    formatString(R.string.order_position_and_num, position,
                        orderNumberText),
                    spannedPart = orderNumberText, colorRes = R.color.gray_3
                ) }

                // The notification and the order info group are both shown only when noError is
                // true.
                notificationText.setVisible(noError)
                orderInfoGroup.setVisible(noError)

                tvOrderTotal.setHidableText(totalAmount)
                cardOnlinePayOption.setVisible(cardPayAvailable)
                cashPayOption.setVisible(cashPayAvailable)
                inPharmacyPayOption.setVisible(isAvailableInPharmacyPay)
                tvDeliveryInfo.text = detailText
                // binding also has a productCount view, so the model value is read through data
                productCount.text = data.productCount
                // Details and cancel share one listener class with the same data; the integer
                // tells them apart, 0 here and 1 for cancel.
                detailsButton.setOnClickListener(
                    OrderSummaryOrderInfoMultiClickListener(
                        data,
                        0
                    )
                )

                // The products are copied with toList and passed to the nested adapter, replacing
                // what the previous bind showed.
                adapter.submitList(data.products.toList())

                // Visibility follows isShowCancelOrder, while the listener is set either way.
                cancelOrderButton.run {
                    setVisible(data.isShowCancelOrder)
                    setOnClickListener(
                        OrderSummaryOrderInfoMultiClickListener(
                            data,
                            1
                        )
                    )
                }
            }
        }
    }

    companion object {

        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_layout_summary_multi_info,
            ::OrderSummaryOrderInfoMultiViewHolder
        )

    }
}
