/*
 * Shows a listing of discounted products in a recycler view and switches to a separate empty-state
 * list when there are no results. The view model is created lazily, scoped to this fragment.
 * onCreate reports a listing-show event and loads products only when no items are held yet.
 * onStart installs the filter bar and blocks search, and onStop lifts the block again.
 * onViewCreated builds one adapter per list, feeds each from a view model flow, and sends holder
 * actions and scroll positions back to the view model.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.uikit.model.ViewHolderAction
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.discounts.adapter.EnablePushesViewHolder
import ru.dratevik.app.common.android.framework.fragment.filter.BaseSearchFromFilterUiBar
import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.FragmentDiscountsBinding
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultViewHolder
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder
import ru.dratevik.uikit.model.BaseAdapterData

@AndroidEntryPoint
class DiscountsFragment : Hilt_DiscountsFragment<FragmentDiscountsBinding>(FragmentDiscountsBinding::inflate) {

    /**
     * Holds the fragment itself, so the store, factory and extras lambdas below read it only when
     * the view model is first requested; NONE mode adds no locking.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Builds the view model on first access of viewModel, kept in this fragment's viewModelStore.
     * Factory and creation extras come from the owner when it implements
     * HasDefaultViewModelProviderFactory; otherwise the fragment's default factory and
     * CreationExtras.Empty are used.
     */
    private val viewModelLazy: Lazy<DiscountViewModel> = ViewModelLazy(
        DiscountViewModel::class,
        { ownerLazy.value.viewModelStore },
        { ownerLazy.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory } ?: defaultViewModelProviderFactory },
        { ownerLazy.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras } ?: CreationExtras.Empty }
    )

    val viewModel get() = viewModelLazy.value

    /**
     * Holder types the main list adapter is built with: header, grid and interest product cards,
     * three skeleton layouts and the enable-pushes prompt.
     */
    private val productHolderConstructors: MutableList<BaseViewHolderConstructor<*, *>> = mutableListOf(
        HeaderCatalogViewHolder.factory,
        GridProductViewHolder.constructor,
        InterestProductViewHolder.createHolderConstructor(),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        EnablePushesViewHolder.creator
    )

    /**
     * Holder types for the empty-state list, including skeletons, simple product cards, the empty
     * search result and the horizontal rows for watched and today's products.
     */
    private val emptyHolderConstructors: MutableList<BaseViewHolderConstructor<*, *>> = mutableListOf(
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        ProductCardSimpleViewHolder.newHolderConstructor(),
        EmptySearchResultViewHolder.creator,
        HorizontalProductsViewHolder.create(ListType.WatchedProducts),
        HorizontalProductsViewHolder.create(ListType.ToDayProducts)
    )

    /**
     * Exactly one of the two lists is visible at a time. binding!! throws if this is called while
     * no view exists.
     */
    override fun showNoResults(showNoResults: Boolean) {
        binding!!.let {
            it.emptyLayout.setVisible(showNoResults)
            it.discountsRecyclerView.setVisible(!showNoResults)
        }
    }

    /**
     * Starts as a search-from-filter bar with a visible "sale" tripwire. applyUiBar replaces it,
     * and onStart installs whatever is stored, so a bar applied earlier is shown again after a
     * stop and start.
     */
    private var filterUiBar: FilterUiBar = BaseSearchFromFilterUiBar(mainBannerTripwire = MainBannerTripwire.Visible("sale", true))

    override fun createUiBar(): FilterUiBar = filterUiBar

    override fun applyUiBar(bar: FilterUiBar) {
        filterUiBar = bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // Runs on every onCreate, so a recreated fragment reports the event again.
            discountsEvent.metrica.reportEventWithParams("listing_page_show", discountsEvent.eventParams)
            // A view model that survived recreation already holds items, so products are not
            // loaded a second time.
            if (itemsFlow.value.isEmpty()) {
                loadProducts()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(filterUiBar)
        // Paired with blockSearch(false) in onStop, so search stays blocked only while the
        // fragment is started.
        blockSearch(true)
        viewModel.apply {
            // An expired interest holder clears interestFlow to null before the view model checks
            // whether the interest product itself must be cleared.
            if (canAddedInterestedItemsHolder.get().isExpired()) interestFlow.update { null }
            checkNeedClearInterestProduct()
        }
    }

    override fun onStop() {
        super.onStop()
        blockSearch(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            viewModel.apply {
                discountsRecyclerView.apply {
                    // Every holder action is cast to ViewHolderAction; any other type throws
                    // ClassCastException.
                    val productsAdapter = BaseRecyclerAdapter(productHolderConstructors, { viewModel.handleViewHolderAction(it as ViewHolderAction) }).apply {
                        // Scroll state is restored only after the adapter has items, so an empty
                        // first list does not lose the saved position.
                        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    }

                    adapter = productsAdapter
                    disableChangeAnimations()

                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                                // Runs only when the layout manager is a LinearLayoutManager or a
                                // subclass of it. It passes the attached child count, the total
                                // item count, the first visible position and the vertical delta.
                                viewModel.onScrolled(it.childCount, it.itemCount, it.findFirstVisibleItemPosition(), dy)
                            }
                        }
                    })

                    addItemDecoration(paddingBetweenCatalog(this@DiscountsFragment.context))

                    collectFlowOnce(totalData, productsAdapter::submitList)

                    FabUpScrollHelper(
                        this@DiscountsFragment,
                        discountsRecyclerView,
                        scrollUpBtn,
                        includeFiltersTab.layout
                    )

                    // Each emission of refreshFlow scrolls the main list back to its first item.
                    collectFlow(refreshFlow) { discountsRecyclerView.scrollToPosition(0) }
                }

                emptyLayout.apply {
                    val productsAdapter = BaseRecyclerAdapter(emptyHolderConstructors, { viewModel.handleViewHolderAction(it as ViewHolderAction) })
                    // Emissions pass through setTotalDataEmpty, which sets the list's gravity
                    // before it submits the items.
                    collectFlowOnce(totalDataEmpty, ::setTotalDataEmpty)
                    adapter = productsAdapter
                    disableChangeAnimations()
                }

                observeViewModel(viewModel = this)
            }
        }
    }

    // A single item is centred vertically, a longer list starts at the top
    private fun setTotalDataEmpty(list: List<BaseAdapterData>) {
        binding!!.emptyLayout.apply {
            updateLayoutParams<FrameLayout.LayoutParams> {
                // For example, a one-item list is centred vertically; a list of zero, two or more
                // items is pinned to the top-start corner.
                gravity = if (list.size == 1) Gravity.CENTER_VERTICAL
                else Gravity.TOP or Gravity.START
            }
            (adapter as BaseRecyclerAdapter).submitList(list)
        }
    }
}
