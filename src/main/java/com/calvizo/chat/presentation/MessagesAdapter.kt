/*
 * Shows paged MessageModel rows in three layouts, chosen by subtype: service line, visitor message
 * or operator message. Each Holder carries a bind lambda closed over its own view binding, so
 * onBindViewHolder only looks up the item and calls it. DIFF matches rows by id and rebinds only
 * when the text, the search highlight or the date-header flag changes.
 */
package com.calvizo.chat.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.chat.databinding.ComCalvizoChatItemInfoMessageBinding
import com.calvizo.chat.databinding.ComCalvizoChatItemServerTextMessageBinding
import com.calvizo.chat.databinding.ComCalvizoChatItemUserTextMessageBinding
import com.calvizo.chat.presentation.model.InfoMessageItem
import com.calvizo.chat.presentation.model.MessageModel
import com.calvizo.chat.presentation.model.OperatorMessageItem
import com.calvizo.chat.presentation.model.UserMessageItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The chat list: the visitor's messages, operators' messages and service lines.
 */
class MessagesAdapter : PagedListAdapter<MessageModel, MessagesAdapter.Holder>(DIFF) {

    /**
     * bind is fixed per holder and fills that holder's views from a model.
     */
    class Holder(view: View, val bind: (MessageModel) -> Unit) : RecyclerView.ViewHolder(view)

    /**
     * Returns null outside the current item range instead of throwing.
     */
    fun getMessageByPosition(position: Int): MessageModel? =
        if (position in 0 until itemCount) getItem(position) else null

    /**
     * A null placeholder item falls through to the operator layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is InfoMessageItem -> TYPE_INFO
        is UserMessageItem -> TYPE_USER
        else -> TYPE_OPERATOR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Created once per holder and reused by every bind of that holder.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return when (viewType) {
            TYPE_INFO -> ComCalvizoChatItemInfoMessageBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) { b.infoMessage.text = it.text }
            }
            TYPE_USER -> ComCalvizoChatItemUserTextMessageBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) {
                    // A message without text shows its attachment's file name.
                    b.userMessage.text = it.text ?: (it as? UserMessageItem)?.fileName
                    // Selection state reflects the search highlight.
                    b.userMessage.isSelected = it.highlighted
                    b.includeMessageInfo.time.text = time.format(it.timestamp)
                    b.includeDate.date.text = date.format(it.timestamp)
                    // The date header appears only on the first message of a day.
                    b.includeDate.root.visibility = if (it.firstMessageInDay) View.VISIBLE else View.GONE
                }
            }
            else -> ComCalvizoChatItemServerTextMessageBinding.inflate(inflater, parent, false).let { b ->
                Holder(b.root) {
                    b.serverMessage.text = it.text ?: (it as? OperatorMessageItem)?.fileName
                    b.serverMessage.isSelected = it.highlighted
                    b.includeMessageInfo.authorName.text = (it as? OperatorMessageItem)?.operatorName
                    b.includeMessageInfo.time.text = time.format(it.timestamp)
                    b.includeDate.date.text = date.format(it.timestamp)
                    b.includeDate.root.visibility = if (it.firstMessageInDay) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null placeholder item leaves the holder showing whatever it last bound.
        getItem(position)?.let(holder.bind)
    }

    private companion object {
        const val TYPE_INFO = 0
        const val TYPE_USER = 1
        const val TYPE_OPERATOR = 2

        val DIFF = object : DiffUtil.ItemCallback<MessageModel>() {
            // Equal ids mean the same row, so the row is updated in place.
            override fun areItemsTheSame(oldItem: MessageModel, newItem: MessageModel) = oldItem.id == newItem.id

            // Only these three fields are compared, so a change confined to any other field does
            // not rebind.
            override fun areContentsTheSame(oldItem: MessageModel, newItem: MessageModel) =
                oldItem.text == newItem.text && oldItem.highlighted == newItem.highlighted &&
                    oldItem.firstMessageInDay == newItem.firstMessageInDay
        }
    }
}
