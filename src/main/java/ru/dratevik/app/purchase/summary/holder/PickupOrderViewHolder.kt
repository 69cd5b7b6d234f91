/*
 * Binds a PickupOrderData to a pickup-order card: header, pay-error state, pickup date and price,
 * pay methods, a nested product list and the repeat, details and cancel buttons. The nested
 * adapter and its decoration are set up once per holder in init. Each bind only feeds them new
 * data, so a recycled holder reuses them.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.PurchaseSummaryItemPickupOrderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PickupOrderViewHolder(containerView: View) : BaseViewHolder<PickupOrderData, PurchaseSummaryItemPickupOrderBinding>(containerView, PurchaseSummaryItemPickupOrderBinding::bind) {

    private val productAdapter = BaseRecyclerAdapter(
        listOf(ProductViewHolder.creator),
        { }
    )

    /**
     * Doing this in init rather than bind keeps one adapter and one decoration per holder. Adding
     * the decoration on every bind would stack the padding.
     */
    init {
        with(binding) {
            products.adapter = productAdapter
            products.addItemDecoration(
                context.getItemDecorationPaddingStartAndEnd(
                        16,
                        8
                    )
            )
        }
    }

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException if the adapter passes any other data type.
        data as PickupOrderData
        with(data) {
            with(binding) {
                titleImage.setImageResource(orderIcon.icon)
                title.text = data.orderTitle

                // A pay error hides the pickup date, storage, notification and price block and
                // shows the error text and the new-order button instead.
                val show = !isPayError
                payErrorText.setVisible(isPayError)

                pickupDateLabel.setVisible(show)
                pickupDate.text = data.pickupDate
                pickupDate.setVisible(show)

                storageLife.setVisible(show)
                notificationText.setVisible(show)
                priceLabel.setText(data.priceLabel)
                priceLabel.setVisible(show)
                price.text = data.price
                price.setVisible(show)

                // Example: with isOnlinePay false, card available and isInPharmacyPay true,
                // payTypes and pharmacyPay are shown while cardPay and cashPay are hidden. With
                // isOnlinePay true, all four are hidden.
                payTypes.setVisible(data.isNotOnlinePay)
                cardPay.setVisible(isAvailableCardPay && isNotOnlinePay && !isInPharmacyPay)
                cashPay.setVisible(isAvailableCashPay && isNotOnlinePay && !isInPharmacyPay)
                pharmacyPay.setVisible(isInPharmacyPay && isNotOnlinePay)
                newOrderButton.apply {
                    setVisible(isPayError)
                    // Listeners are set on every bind so a recycled holder calls the current
                    // item's callbacks with the current orderNumber.
                    setOnClickListener { repeatOrder() }
                }

                productCount.text = data.productCount

                detailsButton.setOnClickListener { showAllProducts(orderNumber) }
                // Hands the adapter a new list copied from products, so later changes to that
                // ArrayList do not alter what the nested adapter holds.
                productAdapter.submitList(data.products.toList())

                cancelOrderButton.setVisible(isShowCancelOrder)
                cancelOrderButton.setOnClickListener{
                    cancelOrder(orderNumber)
                }
            }
        }
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.purchase_summary_item_pickup_order,
            ::PickupOrderViewHolder
        )
    }
}
