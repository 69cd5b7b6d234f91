/*
 * Binds a FeaturingBlock.Data to a card made of a banner image, an advertising badge, a title and
 * a nested horizontal list of FeaturingItem. The nested adapter is created once per holder in
 * init, and each bind only submits the new item list to it. The nested layout manager is exposed
 * through getLayoutManager and restored in restoreState under a key equal to the layout id. Every
 * bind also reports the banner as shown.
 */
package ru.dratevik.app.productsearch.productlist.adapter.featuring

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemFeaturingBlockBinding
import ru.dratevik.uikit.model.BaseAdapterData

class FeaturingBlockViewHolder(itemView: View) :
    BaseHorizontalProductsViewHolder<FeaturingBlock.Data, ItemFeaturingBlockBinding>(itemView, ItemFeaturingBlockBinding::bind) {

    val productsAdapter: FeaturingProductsAdapter

    init {
        productsAdapter = FeaturingProductsAdapter().apply {
            // Scroll state is not restored while the nested list is empty, so a saved position
            // waits for the first submitList.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.apply {
            advBadge.textBadge.setPressScaleTouchListener()
            recycler.adapter = productsAdapter
            // With no animator, updates to counts or favorites redraw items without change
            // animations.
            recycler.itemAnimator = null
            recycler.addItemDecoration(getItemPaddingsDefaultHorizontal(context))
        }
    }

    override fun bind(data: BaseAdapterData) {
        data as FeaturingBlock.Data

        binding.apply {
            // The background and the badge get separate listeners that differ only in the integer
            // passed.
            featuringBackground.setOnClickListener(FeaturingBlockClickListener(data, 1))

            val bannerLink = data.featuringBanner.bannerLink
            featuringBackground.loadImageWithPlaceholders(imageUrl = bannerLink)

            // The badge is hidden when the banner has no advertiser name, but its click listener
            // is still set.
            advBadge.textBadge.setVisible(data.featuringBanner.hasAdvName())
            advBadge.textBadge.setOnClickListener(FeaturingBlockClickListener(data, 0))

            featuringTitle.text = data.featuringBannerTitle
            productsAdapter.submitList(data.items)
        }

        // Runs on every bind, so rebinding the same data reports the banner again.
        data.featuringBannerShownMetrics(data.featuringBanner.bannerLink)
    }

    override fun restoreState(parcelable: Parcelable?) {
        // A null state is ignored, and so is a missing layout manager.
        parcelable?.let {
            binding.recycler.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun getStateKey(): Int = R.layout.item_featuring_block

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.recycler.layoutManager

    companion object {
        /**
         * Pairs the featuring layout id with a factory that wraps the inflated view in this
         * holder.
         */
        val HOLDER_CONSTRUCTOR = GeneralViewHolderConstructor(
            R.layout.item_featuring_block,
            {
                FeaturingBlockViewHolder(it)
            }
        )
    }
}
