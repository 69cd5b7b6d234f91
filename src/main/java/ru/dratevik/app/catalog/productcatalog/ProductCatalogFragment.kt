/*
 * Shows a product catalog listing in a RecyclerView backed by ProductCatalogViewModel, with a
 * second RecyclerView for the no-results state. onCreate copies the fragment arguments into the
 * view model and starts loading only while its items flow is still empty, so a recreated fragment
 * reuses data already loaded. onViewCreated builds one adapter per list from holder factories and
 * routes every holder action to the view model. It then renders totalData and totalDataEmpty while
 * the view is started. Scroll positions are reported back to the view model, and showNoResults
 * decides which of the two lists is visible.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.uikit.model.ViewHolderAction
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProductsViewHolder
import ru.dratevik.app.common.android.framework.fragment.filter.BaseSearchFromFilterUiBar
import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.FragmentProductCatalogBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultViewHolder
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerHolder
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder
import ru.dratevik.uikit.model.BaseAdapterData

@AndroidEntryPoint
class ProductCatalogFragment : Hilt_ProductCatalogFragment<FragmentProductCatalogBinding>(FragmentProductCatalogBinding::inflate) {

    val viewModel by viewModels<ProductCatalogViewModel>()

    /**
     * Default bar until applyUiBar replaces it; onStart reinstalls whatever is stored here, so a
     * bar applied while stopped takes effect on the next start.
     */
    private var filterUiBar: FilterUiBar = BaseSearchFromFilterUiBar(mainBannerTripwire = MainBannerTripwire.Visible("catalog list", isBottom = true))

    override fun createUiBar(): FilterUiBar = filterUiBar

    override fun applyUiBar(bar: FilterUiBar) {
        filterUiBar = bar
    }

    override fun showNoResults(visible: Boolean) {
        // The two lists are always toggled in opposite directions, so exactly one of them is
        // visible after each call.
        binding.emptyLayout.setVisible(visible)
        binding.list.setVisible(!visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Each argument may be missing, in which case the matching view model property becomes
            // null.
            listTitle = arguments?.getString("name_catalog")
            categoryTitle = arguments?.getString("category_alias")
            categoryCode = arguments?.getString("category_code")
            sortOrder = arguments?.getString("category_url")

            // Products, banners and widgets load only on a first start; with items already
            // present, recreation skips all three requests.
            if (itemsFlow.value.isEmpty()) {
                loadProducts()
                // Banners and widgets run as separate coroutines from the view model's launch, so
                // neither waits for the other.
                launch { loadBannersRun() }
                launch { loadWidgets() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(filterUiBar)

        (activity as MainActivityReDesign).viewModel?.source = "listing"
        KeyboardUtils.hideKeyboard(activity)

        viewModel.apply {
            // If the holder's value reports expiry, the interest item is cleared before the view
            // model's check is launched.
            if (canAddedInterestedItemsHolder.get().isExpired()) {
                interestFlow.update { null }
            }
            launch { checkNeedClearInterestProduct(this@apply) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels any running scroll-up button animation so it does not continue while the
        // fragment is stopped.
        binding.scrollUpButton.animate()?.cancel()
    }

    /**
     * Holder factories for the main list; each BaseSkeletonItem wraps only a layout resource.
     */
    private val listItems = buildList {
        add(BaseSkeletonItem(R.layout.indicator_recycler_view))
        add(BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid))
        add(HeaderCatalogViewHolder.factory)
        add(GridProductViewHolder.constructor)
        add(GridBannerHolder.factory)
        add(InterestProductViewHolder.createHolderConstructor())
        add(HorizontalProductsViewHolder.create(ListType.WatchedProducts))
        add(HorizontalProductsViewHolder.create(ListType.ToDayProducts))
        add(RelatedProductsViewHolder.factory)
    }

    /**
     * Holder factories for the empty-state list, which uses its own adapter.
     */
    private val emptyItems = buildList {
        add(BaseSkeletonItem(R.layout.skeleton_watched_horizontal))
        add(BaseSkeletonItem(R.layout.indicator_recycler_view))
        add(BaseSkeletonItem(R.layout.search_nothing_found_item))
        add(BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid))
        add(ProductCardSimpleViewHolder.newHolderConstructor())
        add(EmptySearchResultViewHolder.creator)
        add(HorizontalProductsViewHolder.create(ListType.WatchedProducts))
        add(HorizontalProductsViewHolder.create(ListType.ToDayProducts))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback payload is cast to ViewHolderAction, so a holder emitting another type
        // would throw ClassCastException here.
        val adapterList = BaseRecyclerAdapter(
            listItems,
            { viewModel.handleAction(it as ViewHolderAction) }
        )
        val adapterEmpty = BaseRecyclerAdapter(
            emptyItems,
            { viewModel.handleAction(it as ViewHolderAction) }
        )
        binding.list.apply {
            adapter = adapterList
            // The saved scroll position is restored only once the adapter holds items, so an early
            // empty list does not consume it.
            adapterList.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            addItemDecoration(paddingBetweenCatalog(this@ProductCatalogFragment.context))
            disableChangeAnimations()

            FabUpScrollHelper(this@ProductCatalogFragment, this, binding.scrollUpButton, binding.filtersTab.layout)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Passes visible child count, total item count, first visible position and
                    // vertical delta; with 10 children, 40 items and position 28 visible, the view
                    // model receives 10, 40, 28 and dy.
                    viewModel.onScrolled(
                        (recyclerView.layoutManager as LinearLayoutManager).childCount,
                        (recyclerView.layoutManager as LinearLayoutManager).itemCount,
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                        dy
                    )
                }
            })
        }
        // The empty-state list gets no scroll listener, so scrolling it never reaches the view
        // model's onScrolled.
        binding.emptyLayout.apply {
            adapter = adapterEmpty
            disableChangeAnimations()
        }

        // Submits each totalData emission to the main adapter, only while the view lifecycle is
        // started.
        viewModel.totalData.launchWhenStarted(viewLifecycleOwner, adapterList::submitList)
        // Every refreshFlow emission scrolls the main list back to its first item.
        collectFlow(viewModel.refreshFlow) { binding.list.scrollToPosition(0) }
        observeViewModel(viewModel)
        // Empty-state data goes through setDataEmptyList, which also adjusts gravity.
        viewModel.totalDataEmpty.launchWhenStarted(viewLifecycleOwner, ::setDataEmptyList)
    }

    // A single item in the empty state is centred vertically, otherwise items start at the top.
    private fun setDataEmptyList(data: List<BaseAdapterData>) {
        // The adapter is cast back to the BaseRecyclerAdapter set on emptyLayout in onViewCreated.
        binding.emptyLayout.apply {
            updateLayoutParams<FrameLayout.LayoutParams> {
                // An empty list of zero items falls into the top-start branch, as does any list of
                // two or more.
                gravity = if (data.size == 1) Gravity.CENTER_VERTICAL else Gravity.TOP or Gravity.START
            }
            (adapter as BaseRecyclerAdapter).submitList(data)
        }
    }
}
