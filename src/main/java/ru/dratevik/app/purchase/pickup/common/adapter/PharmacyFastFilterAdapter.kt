/*
 * Sets up a BaseRecyclerAdapter for the quick-filter strip from three item kinds: filter chips,
 * the open-filter button, and a skeleton placeholder. BaseRecyclerAdapter matches data to these
 * entries.
 */
package ru.dratevik.app.purchase.pickup.common.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.purchase.pickup.common.adapter.holder.ItemFilterViewHolder
import ru.dratevik.app.purchase.pickup.common.adapter.holder.ItemOpenFilterButtonViewHolder

class PharmacyFastFilterAdapter : BaseRecyclerAdapter(
    listOf(
        ItemFilterViewHolder.createConstructor(),
        ItemOpenFilterButtonViewHolder.createConstructor(),

        BaseSkeletonItem(R.layout.item_layout_skeleton_filter_pharmacy_basket)
    )
)
