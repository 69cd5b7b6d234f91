/*
 * Shows a list of BaseAdapterData items in a RecyclerView, with each item's type, a layout
 * resource id, choosing one of four row kinds. getItemViewType passes that id through,
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder fills views
 * only for real history rows. Empty, loader and skeleton rows carry no per-item data. Lists arrive
 * through ListAdapter, so DiscountPointsHistoryDiffCallback decides which rows are added, moved or
 * rebound.
 */
package ru.dratevik.app.other.discountpoints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SkeletonViewHolder
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.databinding.EmptyDiscountPointsHistoryItemBinding
import ru.dratevik.app.databinding.ItemDiscountPointsHistoryBinding
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.viewholders.ProgressBarViewHolder
import ru.dratevik.uikit.model.BaseAdapterData

class DiscountPointsHistoryAdapter :
    ListAdapter<BaseAdapterData, RecyclerView.ViewHolder>(DiscountPointsHistoryDiffCallback()) {

    /**
     * The view type is the item's layout id, for example R.layout.item_discount_points_history for
     * DiscountPointsHistoryAdapterData, so the view type and the layout to inflate are the same
     * number.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Any view type not matched below falls to the history row holder, including
     * item_discount_points_history; a new row kind needs its own branch here, or it is inflated as
     * a history row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The empty-state binding is built by casting the inflated root to FrameLayout, so
            // that layout's root must stay a FrameLayout or the cast throws.
            R.layout.empty_discount_points_history_item -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.empty_discount_points_history_item, parent, false
                ), { EmptyDiscountPointsHistoryItemBinding(it as FrameLayout) }
            )

            // Serves DiscountPointsHistoryLoader, whose type is this layout.
            R.layout.indicator_recycler_view -> {
                ProgressBarViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.indicator_recycler_view, parent, false
                    )
                )
            }

            R.layout.points_skeleton_layout -> {
                SkeletonViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.points_skeleton_layout, parent, false)
                )
            }

            else -> {
                DiscountHistoryItemHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_discount_points_history, parent, false
                    ), ItemDiscountPointsHistoryBinding::bind
                )
            }
        }
    }

    /**
     * Each branch casts the holder to the kind created for that item's type, so an item whose type
     * and class disagree throws ClassCastException here. Items that match no branch, such as
     * DiscountPointsHistoryLoader, are left as they were inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DiscountPointsHistoryEmptyData -> {
                holder as EmptyViewHolder
            }

            is DiscountPointHistorySkeletonData -> {
                holder as SkeletonViewHolder
            }

            is DiscountPointsHistoryAdapterData -> {
                // History rows copy each field into its view; the optional order, action date and
                // balance go through setTextOrHide.
                holder as DiscountHistoryItemHolder
                with(holder.binding) {
                    pointsDifference.text = item.pointsDiff
                    // pointsDiffColor is a color resource id resolved against the row's context,
                    // not a raw ARGB value.
                    pointsDifference.setTextColor(holder.containerView.context.getColor(item.pointsDiffColor))
                    operationDate.text = item.date
                    operationTypeHeader.text = item.header
                    orderDesc.setTextOrHide(item.order)
                    extraDate.setTextOrHide(item.actionDate)
                    operationPointsType.setTextOrHide(item.balance)
                }
            }
        }
    }

    /**
     * Holder for history rows; the ItemDiscountPointsHistoryBinding::bind factory is passed on to
     * BaseViewHolderBinding together with the inflated view.
     */
    class DiscountHistoryItemHolder(
        view: View,
        bind: (View) -> ItemDiscountPointsHistoryBinding
    ) :
        BaseViewHolderBinding<ItemDiscountPointsHistoryBinding>(view, bind)
}
