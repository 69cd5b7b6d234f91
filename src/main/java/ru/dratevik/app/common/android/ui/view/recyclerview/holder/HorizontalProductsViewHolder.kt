/*
 * Shows a horizontally scrolling list of simple product cards under a header with an open-all link
 * and item count, a subtitle and a banner. The init block builds the inner adapter once and
 * attaches it to rvWatched. After that, bind only refreshes views and click handlers and submits
 * the new product list. bind also records the bound list type's ordinal, which getStateKey
 * returns, so a saved scroll position is tied to the list type. restoreState hands a saved
 * Parcelable straight to the inner layout manager.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.ProductsWithBannerHorizontalBinding
import ru.dratevik.uikit.model.BaseAdapterData

class HorizontalProductsViewHolder(
    containerView: View,
    handleAction: (Any) -> Unit,
) : BaseHorizontalProductsViewHolder<HorizontalProducts.Data, ProductsWithBannerHorizontalBinding>(
    containerView,
    ProductsWithBannerHorizontalBinding::bind
) {

    private val adapter: BaseRecyclerAdapter

    companion object {
        /**
         * Matches a view type only when it equals this listType's ordinal, so each ListType value
         * gets its own holder factory.
         */
        fun create(listType: ListType) = GeneralViewHolderConstructorForAction(
            R.layout.products_with_banner_horizontal,
            ::HorizontalProductsViewHolder
        ) { type: Int -> type == listType.ordinal }
    }

    init {
        adapter = BaseRecyclerAdapter(
            viewHolderItems = listOf(ProductCardSimpleViewHolder.newHolderConstructor()),
            handleAction = handleAction
        ).apply {
            // The adapter waits until it has items before restoring the layout manager's saved
            // state, so a restored scroll position is not lost on an empty list.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.rvWatched.apply {
            adapter = this@HorizontalProductsViewHolder.adapter
            disableChangeAnimations()
            addItemDecoration(getItemPaddingsDefaultHorizontal(containerView.context))
        }
    }

    /**
     * Stays 0 until the first bind, so the state key is meaningful only after binding.
     */
    private var typeOrdinal: Int = 0

    override fun getStateKey(): Int {
        return typeOrdinal
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.rvWatched.layoutManager
    }

    override fun bind(data: BaseAdapterData) = with(binding) {
        data as HorizontalProducts.Data
        val products = data.items
        typeOrdinal = data.listType.ordinal
        allWatchedItem.apply {
            textAll.setVisible(data.isOpenAll)
            textAllArrow.setVisible(data.isOpenAll)
            textItemAllOpen.text = containerView.context.getText(data.nameId)
            root.setOnClickListener { data.openAll() }
            // With showItemCountAlways the count is shown even when the open-all link is hidden.
            // For example, 3 products gives "3".
            if (data.showItemCountAlways) {
                sizeItem.setVisible(true)
                sizeItem.text = products.size.toString()
            } else {
                sizeItem.setVisible(data.isOpenAll)
            }
        }
        subTitle.apply {
            text = containerView.context.getText(data.subtitleId)
            // An empty subtitle resource hides the subtitle view.
            isVisible = text.isNotEmpty()
        }
        binding.banner.apply {
            root.setVisible(data.hasBannerText)
            // The image load is requested even when the banner root is hidden by hasBannerText.
            bannerImage.loadImageWithPlaceholders(
                imageUrl = data.bannerData?.bannerLink ?: "",
                placeholder = R.drawable.ic_skeleton_main_rectangle_banner,
                errorPlaceholder = R.drawable.ic_skeleton_main_rectangle_banner
            )
            adLabel.setVisible(data.showBanner)
            apply {
                root.setOnClickListener { data.onBannerClick() }
                adLabel.setOnClickListener { data.onBannerInfoClick() }
            }
        }
        // Runs last, after all header and banner views are updated for this item.
        adapter.submitList(products)
    }

    override fun restoreState(state: Parcelable?) {
        // A null state or a missing layout manager leaves the scroll position unchanged.
        state?.let { binding.rvWatched.layoutManager?.onRestoreInstanceState(it) }
    }
}
