/*
 * Shows a NotificationsForHome.Data item as a horizontally snapping list of NotificationOrder
 * entries with a page indicator. In init the adapter is attached once, and snapping, padding and
 * the indicator are linked to that same list. bind only submits a new list and toggles the
 * indicator. restoreState, getStateKey and getLayoutManager let the base horizontal holder save
 * the scroll position and bring it back when the row is bound again.
 */
package ru.dratevik.app.home.adapter.holder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemHomeNotificationsBinding
import ru.dratevik.app.main.fragment.main.adapter.NotificationOrder
import ru.dratevik.app.main.fragment.main.adapter.NotificationOrderAdapter
import ru.dratevik.uikit.model.BaseAdapterData

class NotificationItemViewHolder(
    override val containerView: View
) : BaseHorizontalViewHolder<NotificationsForHome.Data, ItemHomeNotificationsBinding>(
    containerView, { ItemHomeNotificationsBinding.bind(it) }
) {

    companion object {
        /**
         * Creates this holder for the notifications layout, which NotificationsForHome.Data
         * reports as its type.
         */
        val constructor = GeneralViewHolderConstructor<NotificationsForHome.Data, ItemHomeNotificationsBinding>(R.layout.item_home_notifications) {
            NotificationItemViewHolder(it)
        }
    }

    private val orderAdapter: NotificationOrderAdapter = NotificationOrderAdapter()

    init {
        with(binding) {
            rvNotificationOrders.adapter = orderAdapter
            rvNotificationOrders.run {
                LinearSnapHelper().attachToRecyclerView(this)
                addItemDecoration(
                    containerView.context.getItemDecorationPaddingStartAndEnd(
                        6,
                        10
                    )
                )
                binding.pvIndicatorNotification.setRecyclerView(this)
            }
        }

    }

    override fun bind(data: BaseAdapterData) {
        data as NotificationsForHome.Data
        with(binding) {
            val items = data.notifications
            orderAdapter.submitList(items.filterIsInstance<NotificationOrder>())
            // Visibility is judged on the raw list before filtering: two items, only one of them a
            // NotificationOrder, still show the indicator over a single card.
            pvIndicatorNotification.setVisible(items.size > 1)
        }
    }

    override fun restoreState(state: Parcelable?) {
        // A null state leaves the current scroll position as it is, and nothing is restored while
        // the list has no layout manager.
        state?.let { binding.rvNotificationOrders.layoutManager?.onRestoreInstanceState(state) }
    }

    // Key under which the horizontal scroll state of this holder type is kept.
    override fun getStateKey(): Int = NotificationItemViewHolder::class.hashCode()

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.rvNotificationOrders.layoutManager
}
