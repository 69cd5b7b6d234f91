/*
 * Shows the favorite pharmacies section as a horizontal list with a count label, switching to an
 * add button and a guide when there are no items. init attaches the inner adapter, the state
 * policy and a scroll listener once. bind posts the list to that adapter and swaps in the item's
 * paging callback, which the listener calls on every scroll.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.FavoritePharmaciesItemsViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

data class FavoritePharmaciesViewHolder(override val containerView: View) : BaseHorizontalViewHolder<FavoritePharmaciesInfoData, FavoritePharmaciesItemsViewHolderBinding>(containerView, FavoritePharmaciesItemsViewHolderBinding::bind) {

    /**
     * The inner adapter mixes a skeleton row built on the horizontal progress bar layout with
     * pharmacy rows.
     */
    val adapter = BaseRecyclerAdapter(
        viewHolderItems = listOf(
            BaseSkeletonItem(R.layout.progress_bar_horizontal),
            FavoritePharmacyViewHolder.constructor,
        )
    )

    /**
     * A no-op until the first bind, so scrolls before then report nothing.
     */
    var paginationCallback: (Int, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.list.layoutManager

    override fun getStateKey(): Int =
        R.layout.favorite_pharmacy_item_view_holder

    init {
        with(binding) {
            list.addItemDecoration(
                containerView.context.getItemDecorationPaddingStartAndEnd(6, 10)
            )
            list.adapter = adapter
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Assumes the list uses a LinearLayoutManager, since any other manager fails
                    // the cast. The arguments are the visible child count, the 1-based last
                    // visible position, the total item count and the horizontal delta; for
                    // example, last visible index 7 out of 20 items gives 8 and 20.
                    val layoutManager = binding.list.layoutManager as LinearLayoutManager
                    paginationCallback(
                        layoutManager.childCount,
                        layoutManager.findLastVisibleItemPosition() + 1,
                        layoutManager.itemCount,
                        dx
                    )
                }
            })
            (list.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun bind(data: BaseAdapterData) {
        data as FavoritePharmaciesInfoData
        with(binding) {
            list.post {
                adapter.submitList(data.list)
            }
            pharmaciesCount.setText(data.totalCount)
            // The list shows only when there are items; the add button and the guide show only
            // when the list is empty.
            list.isVisible = !data.empty
            addAddress.isVisible = data.empty
            addAddress.setOnClickListener { data.onAddPharmacy() }
            addAddressGuide.isVisible = data.empty
        }
        // Replaced on each bind, so a recycled holder reports to the latest item's callback.
        paginationCallback = data.paginationCallback
    }

    override fun restoreState(state: Parcelable?) {
        if (state != null) {
            binding.list.layoutManager?.onRestoreInstanceState(state)
        }
    }

    companion object {
        val creator = GeneralViewHolderConstructor(
            R.layout.favorite_pharmacies_items_view_holder, ::FavoritePharmaciesViewHolder
        )
    }
}
