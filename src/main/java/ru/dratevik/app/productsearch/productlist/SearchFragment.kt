/*
 * Shows search results for the "word" or "barcode" fragment arguments in two RecyclerViews: the
 * main product list and emptyLayout, with showNoResults switching which one is visible. onCreate
 * passes the query to SearchViewModel, unless that same query already has items loaded. onStart
 * puts the view model's query text into the search bar. onViewCreated sets up both adapters,
 * reports scrolling and collects the view model's flows. Holder actions from either list go to
 * viewModel.handleViewHolderAction.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.uikit.model.ViewHolderAction
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProductsViewHolder
import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper
import ru.dratevik.app.common.android.ui.view.recyclerview.addOnScrolledListener
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentSearchBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultViewHolder
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerHolder
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder
import ru.dratevik.app.productsearch.productlist.adapter.CategoriesHorizontal
import ru.dratevik.app.productsearch.productlist.adapter.SingleProductViewHolder
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlockViewHolder

class SearchFragment :
    Hilt_SearchFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate) {

    val viewModel by viewModels<SearchViewModel>()

    /**
     * Holder factories for the main list's BaseRecyclerAdapter, built in onViewCreated. The list
     * is a fragment field, so the same instance is reused when the view is recreated.
     */
    private val productHolders = listOf(
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        HeaderCatalogViewHolder.factory,
        GridProductViewHolder.constructor,
        GridBannerHolder.factory,
        SingleProductViewHolder.holderConstructor,
        InterestProductViewHolder.createHolderConstructor(),
        HorizontalProductsViewHolder.create(listType = ListType.WatchedProducts),
        HorizontalProductsViewHolder.create(listType = ListType.ToDayProducts),
        CategoriesHorizontal.holderConstructor,
        RelatedProductsViewHolder.factory,
        // Блок с преимуществами
        FeaturingBlockViewHolder.HOLDER_CONSTRUCTOR
    )

    /**
     * Holder factories for emptyLayout. This set is separate from productHolders, though both
     * include the WatchedProducts and ToDayProducts horizontal holders and some of the same
     * skeleton layouts.
     */
    private val emptyHolders = listOf(
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        // Карточка товара
        ProductCardSimpleViewHolder.newHolderConstructor(),
        // Пустой поиск
        EmptySearchResultViewHolder.creator,
        // Недавно просмотренные товары
        HorizontalProductsViewHolder.create(listType = ListType.WatchedProducts),
        // Акции сегодня
        HorizontalProductsViewHolder.create(listType = ListType.ToDayProducts)
    )

    /**
     * Starts as a bar with empty text and true as its second argument. applyUiBar and the query
     * collector in onStart replace it, and createUiBar returns the current value.
     */
    private var filterBar: FilterUiBar = SearchUiBar("", true)

    override fun createUiBar(): FilterUiBar = filterBar

    override fun applyUiBar(uiBar: FilterUiBar) {
        filterBar = uiBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the fragment has no arguments, both values are null and are compared and stored as
        // null.
        val word = arguments?.getString("word")
        val barcode = arguments?.getString("barcode")

        // Same query already loaded: keep the current results
        if (viewModel.searchQuery == word &&
            viewModel.barcodeQuery == barcode &&
            viewModel.itemsFlow.value.isNotEmpty()
        ) {
            return
        }

        // These fields are set before onContentChanged so that the reload sees the new word and
        // barcode. searchNullResult is cleared so an earlier "nothing found" state does not carry
        // over.
        viewModel.searchQuery = word
        viewModel.mutableSearchQuery.value = word
        viewModel.searchNullResult.value = null
        viewModel.barcodeQuery = barcode
        viewModel.onContentChanged()
    }

    override fun onStart() {
        super.onStart()

        // Shows the stored bar right away. The collector below then replaces it with the current
        // query text and keeps the elevation.
        setUiBar(filterBar)

        (activity as MainActivityReDesign).viewModel?.source = "listing"

        collectFlowOnce(viewModel.searchQueryState) { searchQuery ->
            when (searchQuery) {
                // A null query leaves the bar as it is.
                null -> Unit
                else -> {
                    filterBar = SearchUiBar(searchQuery, filterBar.isElevated)
                    setUiBar(filterBar)
                }
            }
        }

        KeyboardUtils.hideKeyboard(activity)

        viewModel.launch { viewModel.checkNeedClearInterestProduct() }
    }

    override fun onStop() {
        super.onStop()

        // Cancels any running animation on the scroll-up button so it does not continue while the
        // fragment is stopped.
        binding.scrollUpBtn.animate()?.cancel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)

        val listAdapter = BaseRecyclerAdapter(productHolders) { action ->
            viewModel.handleViewHolderAction(action as ViewHolderAction)
        }.also { adapter ->
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.list.apply {
            // On every scroll, reports the number of attached children, the total item count, the
            // first visible position and the vertical delta, for example 8, 40, 30 and 12. The
            // cast depends on the LinearLayoutManager set below.
            addOnScrolledListener { view, _, dy ->
                val layoutManager = view.layoutManager as LinearLayoutManager
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                viewModel.onScrolled(childCount, itemCount, firstVisibleItem, dy)
            }

            disableChangeAnimations()

            adapter = listAdapter

            addItemDecoration(paddingBetweenCatalog(context))

            layoutManager = LinearLayoutManager(context)
        }

        FabUpScrollHelper(
            this,
            binding.list,
            binding.scrollUpBtn,
            binding.includeFiltersTab.layout
        )

        // Each emission replaces the whole contents of the main list.
        collectFlowOnce(viewModel.totalData) { items ->
            listAdapter.submitList(items)
        }

        // Each refreshFlow emission scrolls the list back to initialIndex, the first position.
        collectFlow(
            flow = viewModel.refreshFlow,
            action = {
                binding.list.scrollToPosition(initialIndex)
            }
        )

        // apply returns the RecyclerView itself, so the adapter parameter in also below is the
        // view. That is why its real adapter is read as adapter.adapter.
        binding.emptyLayout.apply {
            adapter = BaseRecyclerAdapter(emptyHolders) { action ->
                viewModel.handleViewHolderAction(action as ViewHolderAction)
            }
            disableChangeAnimations()
        }.also { adapter ->
            collectFlowOnce(viewModel.totalDataEmpty) { items ->
                val gravity = when (items.size) {
                    1 -> Gravity.CENTER_VERTICAL
                    else -> Gravity.TOP or Gravity.START
                }
                adapter.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = gravity
                }

                (adapter.adapter as BaseRecyclerAdapter).submitList(items)
            }
        }
    }

    /**
     * Always shows exactly one of the two lists, never both.
     */
    override fun showNoResults(isShow: Boolean) {
        binding.emptyLayout.setVisible(isShow)
        binding.list.setVisible(!isShow)
    }

    companion object {

        /**
         * Position 0, the top of the main list, used when the list is refreshed.
         */
        private const val initialIndex = 0
    }
}
