/*
 * Draws one notification row: the body from the item's searchText, an icon chosen by type, event
 * type and read state, and a date whose dot and colour mark whether it was viewed. The companion
 * object pairs this holder with the same layout that NotificationAdapterData reports as its type.
 */
package ru.dratevik.app.other.notification.list.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.NotificationItemBinding
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.app.other.notification.list.adapter.data.NotificationAdapterData
import ru.dratevik.uikit.model.BaseAdapterData

class ItemNotificationHolder(
    view: View
): BaseViewHolder<NotificationAdapterData, NotificationItemBinding>(view, NotificationItemBinding::bind) {

    override fun bind(item: BaseAdapterData) {
        // Any item that is not a NotificationAdapterData throws ClassCastException here.
        val holder = item as NotificationAdapterData
        binding.run {
            itemBody.text = holder.searchText.trim()
            itemImg.setImageResource(getImageResource(holder))
            // A null date is passed on as an empty string.
            itemDate.text = DateUtils.formatDayMonthTime(holder.date ?: "")
            // Viewed rows get a gray dot and gray_3 text, and unread rows get an orange dot and
            // black text. Both branches set a value, so a reused view never keeps the previous
            // row's look.
            itemDate.setCompoundDrawablesWithIntrinsicBounds(
                if (holder.viewed)
                    R.drawable.ic_gray_circle
                else
                    R.drawable.ic_orange_circle,
                0, 0, 0
            )
            itemDate.setTextColor(if (holder.viewed) containerView.context.getColor(R.color.gray_3) else containerView.context.getColor(R.color.black))
            containerView.setOnClickListener(ActionClickListener(1, holder))
        }
    }

    /**
     * Type "order" takes priority over eventType. Otherwise eventType picks the icon: "stock" and
     * "discount" share one set, and null or unknown values get the event icons. Local items are
     * fixed to "stock", so they always show discount icons.
     */
    private fun getImageResource(item: NotificationAdapterData): Int {
        return if (item.notificationType == "order") {
            if (item.viewed) {
                R.drawable.ic_order_read
            } else {
                R.drawable.ic_order_unread
            }
        } else {
            when (item.eventType) {
                "stock", "discount" ->
                    if (item.viewed) R.drawable.ic_discount_read else R.drawable.ic_discount_unread
                "blog" ->
                    if (item.viewed) R.drawable.ic_blog_read else R.drawable.ic_blog_unread
                "information" ->
                    if (item.viewed) R.drawable.ic_info_read else R.drawable.ic_info_unread
                else ->
                    if (item.viewed) R.drawable.ic_event_read else R.drawable.ic_event_unread
            }
        }
    }

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.notification_item,
            ::ItemNotificationHolder
        )
    }
}
