/*
 * Shows the checkout delivery-date picker as a horizontal list, with a skeleton in its place while
 * no dates are present. One OrderDatesListAdapter lives as long as the holder and receives a fresh
 * list and click callback on each bind. The holder exposes the list's layout manager and a
 * layout-based state key, and restoreState feeds a saved state back into that layout manager so
 * the scroll position can be restored.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.HorizontalSpaceItemDecoration
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationForDataOrder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemLayoutOrderDateDeliveryBinding
import ru.dratevik.app.purchase.checkout.adapter.OrderDatesListAdapter
import ru.dratevik.app.purchase.checkout.adapter.model.DateDeliveryInfoData
import ru.dratevik.uikit.model.BaseAdapterData

class DateDeliveryOrderInfoViewHolder(containerView: View) :
    BaseHorizontalViewHolder<DateDeliveryInfoData, ItemLayoutOrderDateDeliveryBinding>(
        containerView,
        ItemLayoutOrderDateDeliveryBinding::bind
    ) {
    private val adapter = OrderDatesListAdapter()

    init {
        // Twelve dp converted to pixels by screen density; at a density of 2.0 this gives 24 px,
        // used for both arguments.
        val pad = (12 * containerView.context.resources.displayMetrics.density).toInt()
        getItemDecorationForDataOrder(pad, pad).apply {
            binding.rvDates.addItemDecoration(this)
        }

        with(binding.rvDates) {
            // A second decoration, sized at one dp, is added on top of the one above, so both
            // apply to the list.
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    UnitUtils.dpToPx(1, containerView.context)
                )
            )
            adapter = this@DateDeliveryOrderInfoViewHolder.adapter
        }
    }

    override fun getStateKey(): Int {
        // The layout id doubles as this holder's state key, so every holder of this layout type
        // shares one key.
        return R.layout.item_layout_order_date_delivery
    }

    override fun bind(data: BaseAdapterData) {
        val dateInfoData = data as DateDeliveryInfoData
        with(binding) {
            adapter.apply {
                dateClickListener = dateInfoData.onClickDateDelivery
                val dates = dateInfoData.items
                submitList(dates)
                // Finds the first selected date to scroll to. With dates [a, b selected, c] the
                // index is 1. With no selection, indexOfFirst gives -1 and the scroll is skipped.
                val selectedIndex = dates.indexOfFirst { it.selected }
                if (selectedIndex != -1) {
                    rvDates.scrollToPosition(selectedIndex)
                }
            }

            // No dates yet: hide the list and title, show the loading skeleton
            if (dateInfoData.items.isEmpty()) {
                rvDates.setVisible(false)
                tvDatesTitle.setVisible(false)
                skeletonDate.setVisible(true)
            } else {
                rvDates.setVisible(true)
                tvDatesTitle.setVisible(true)
                skeletonDate.setVisible(false)
            }
        }

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.rvDates.layoutManager
    }

    override fun restoreState(state: Parcelable?) {
        // A null state is ignored, and nothing is restored if the list has no layout manager yet.
        if (state != null) getLayoutManager()?.onRestoreInstanceState(state)
    }

    companion object {
        fun creator() = GeneralViewHolderConstructor(
            R.layout.item_layout_order_date_delivery,
            ::DateDeliveryOrderInfoViewHolder
        )
    }
}
