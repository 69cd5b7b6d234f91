/*
 * Declares the adapter for the pickup pharmacy list by giving the base adapter a fixed set of four
 * item builders: a graph holder, two skeleton items with their own layouts, and the pharmacy info
 * holder.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.viewholder.PickupListPharmacyInfoViewHolder
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.viewholder.PickupPharmacyGraphViewHolder

/**
 * PickupListPharmacyInfo and SkeletonPharmacyDataUI return as their type the same layouts that two
 * of these entries are built with.
 */
class BasketPharmaciesListAdapter : BaseRecyclerAdapter(
    listOf(
        PickupPharmacyGraphViewHolder.graphConstructor(),
        BaseSkeletonItem(R.layout.skeleton_item_pharmacies_basket),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        PickupListPharmacyInfoViewHolder.viewHolderConstructor
    ),
)
