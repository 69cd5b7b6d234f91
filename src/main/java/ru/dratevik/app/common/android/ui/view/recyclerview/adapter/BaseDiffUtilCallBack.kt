/*
 * Tells DiffUtil how to compare list entries: the same id means the same entry, and equal hashCode
 * values mean unchanged content.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.dratevik.uikit.model.BaseAdapterData

class BaseDiffUtilCallBack : DiffUtil.ItemCallback<BaseAdapterData>() {

    override fun areItemsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: BaseAdapterData,
        newItem: BaseAdapterData
    ): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    /**
     * A changed entry is returned whole as the payload, but the adapter only checks that some
     * payload exists.
     */
    override fun getChangePayload(oldItem: BaseAdapterData, newItem: BaseAdapterData): Any? =
        if (oldItem.hashCode() == newItem.hashCode()) null else newItem
}
