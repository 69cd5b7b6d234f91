/*
 * Diffs badges for ListAdapter by Badge equality for both identity and contents, so any changed
 * badge counts as a different item.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import androidx.recyclerview.widget.DiffUtil
import ru.dratevik.app.common.interactor.product.common.module.Badge

class BadgeDiffUtilCallBack : DiffUtil.ItemCallback<Badge>() {

    override fun areItemsTheSame(oldItem: Badge, newItem: Badge) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Badge, newItem: Badge) = oldItem == newItem
}
