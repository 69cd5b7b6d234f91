/*
 * Shows one promo as a recycler list driven by PromoTabViewModel. onCreate passes the promo id and
 * alias from the arguments into the view model, and starts a load only when no promo is held yet.
 * onViewCreated builds the adapter from the holder constructors, feeds it the view model's
 * totalData, scrolls to the top while refreshing and sends NavDirections events to the nav
 * controller. The scroll listener reports layout positions to viewModel.onScrolled on every
 * scroll.
 */
package ru.dratevik.app.catalog.promolist.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.tab.adapter.holder.PromoInfoViewHolder
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.FragmentPromoTabBinding
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerHolder
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Bundle key for the promo id read in onCreate; PROMO_ALIAS_KEY below carries the alias used as
 * the view model title.
 */
private const val PROMO_ID_KEY = "PROMO_ID"

private const val PROMO_ALIAS_KEY = "PROMO_ALIAS"

@AndroidEntryPoint
internal class PromoTabFragment :
    Hilt_PromoTabFragment<FragmentPromoTabBinding>(FragmentPromoTabBinding::inflate) {

    private val viewModel by viewModels<PromoTabViewModel>()

    val itemsLazy by lazy { emptyList<BaseAdapterData>() }

    /**
     * Constructors handed to BaseRecyclerAdapter: skeleton items built from layout resources
     * first, then the real item holders.
     */
    private val holderConstructors = listOf(
        //skeletons
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        //holders
        InterestProductViewHolder.createHolderConstructor(),
        HeaderCatalogViewHolder.factory,
        GridProductViewHolder.constructor,
        GridBannerHolder.factory,
        ProductCardSimpleViewHolder.newHolderConstructor(),
        PromoInfoViewHolder.creator
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val promoId = arguments?.getInt(PROMO_ID_KEY)
        val promoAlias = arguments?.getString(PROMO_ALIAS_KEY)
        // With no arguments bundle, promoId is null and selectedPosition becomes -1. When a bundle
        // exists but lacks the key, Bundle.getInt returns 0, so the position is 0 rather than -1.
        viewModel.selectedPosition = promoId ?: -1
        viewModel.title = promoAlias
        // Load only when the view model holds no promo yet
        if (viewModel.promoDetailsFlow.value.promo == null) {
            // itemsFlow is emptied before loadData is launched, so the load starts from an empty
            // item list. When the view model already holds a promo, this block is skipped and the
            // existing data is reused.
            viewModel.itemsFlow.update { emptyList() }
            viewModel.launch { viewModel.loadData() }
        }
    }

    override fun onStart() {
        super.onStart()

        setUiBar(
            SimpleToolBarAndBackBar(
                titleRes = R.string.promo_title_tab
            )
        )
        // Runs on every start, including when the user comes back to this screen, not only on
        // first creation.
        viewModel.launch { viewModel.checkNeedClearInterestProduct() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is captured once, so the refreshing collector below scrolls the recycler of
        // this view.
        val binding = this.binding
        // A new adapter is made for each view, and item actions from holders go to
        // viewModel.handleAction.
        val adapter = BaseRecyclerAdapter(holderConstructors, viewModel::handleAction)
        with(binding) {
            with(recyclerView) {
                this.adapter = adapter
                addItemDecoration(paddingBetweenCatalog(this@PromoTabFragment.context))
                // PREVENT_WHEN_EMPTY keeps RecyclerView from restoring a saved scroll position
                // until the adapter has items, so the position is not lost before data arrives.
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                disableChangeAnimations()
                addOnScrollListener(scrollListener)
            }
        }

        collectFlowOnce(viewModel.totalData, adapter::submitList)
        // While refreshing is true, the list jumps back to its first item.
        collectFlow(viewModel.refreshing) { refreshing ->
            if (refreshing) binding.recyclerView.scrollToPosition(0)
        }
        bindViewModel(viewModel)

        // Events that are not NavDirections are ignored here.
        viewModel.events.launchWhenCreated(viewLifecycleOwner) { (it as? NavDirections)?.let(::handleEvent) }
    }

    private fun handleEvent(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // GridLayoutManager extends LinearLayoutManager, so grid layouts pass the cast; other
            // managers end the callback early. childCount counts attached views, while itemCount
            // counts all adapter items.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val childCount: Int = layoutManager.childCount
            val itemCount: Int = layoutManager.itemCount
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            viewModel.onScrolled(
                visibleItemCount = childCount,
                totalItemCount = itemCount,
                firstVisibleItem = firstVisibleItemPosition,
                dy = dy,
            )
        }
    }
}
