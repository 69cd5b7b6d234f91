/*
 * Recycler adapter for the sort options list; its only registered row type is the radio item view
 * holder.
 */
package ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter

import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter

class AdapterBaseFilterForSort : BaseRecyclerAdapter(
    listOf(RadioItemViewHolder.viewHolderConstructor)
)
