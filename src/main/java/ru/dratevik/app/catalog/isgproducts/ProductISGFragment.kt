/*
 * Shows a product listing in one RecyclerView and, when there are no results, a second list in its
 * place. Both lists get their items from the view model's flows, and any item action is cast to
 * ViewHolderAction and sent back to the view model. Scroll positions from the main list are also
 * passed to the view model. The filter bar given by applyUiBar is stored and installed again in
 * each onStart. Loading starts in onCreate only when the view model holds no items yet.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.uikit.model.ViewHolderAction
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.catalog.analog.RecyclerScrollAction
import ru.dratevik.app.common.android.framework.fragment.filter.BaseSearchFromFilterUiBar
import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper
import ru.dratevik.app.common.android.ui.view.recyclerview.addOnScrolledListener
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentProductIsgBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultViewHolder
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder

@AndroidEntryPoint
class ProductISGFragment : Hilt_ProductISGFragment<FragmentProductIsgBinding>(
    FragmentProductIsgBinding::inflate
) {

    val viewModel: ProductISGViewModel by viewModels()

    /**
     * These are the view holder builders for the main list: a header, grid cards and interest
     * product cards. It also has layout-only items for the loading indicator, the nothing-found
     * state and the grid skeleton.
     */
    private val primaryConstructors: List<BaseViewHolderConstructor<*, *>> = listOf(
        HeaderCatalogViewHolder.factory,
        GridProductViewHolder.constructor,
        InterestProductViewHolder.createHolderConstructor(),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
    )

    /**
     * These are the builders for the empty-state list: simple product cards, an empty search
     * result, and horizontal rows of watched and today's products. It also has the skeleton,
     * indicator and nothing-found layouts.
     */
    private val secondaryConstructors: List<BaseViewHolderConstructor<*, *>> = listOf(
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        ProductCardSimpleViewHolder.newHolderConstructor(),
        EmptySearchResultViewHolder.creator,
        HorizontalProductsViewHolder.create(ListType.WatchedProducts),
        HorizontalProductsViewHolder.create(ListType.ToDayProducts),
    )

    /**
     * This starts as a default bar and is replaced by whatever applyUiBar receives. createUiBar
     * returns this same instance, so onStart installs the last applied bar, not a new default.
     */
    private var filterUiBar: FilterUiBar = BaseSearchFromFilterUiBar()

    override fun createUiBar(): FilterUiBar = filterUiBar

    override fun applyUiBar(bar: FilterUiBar) {
        filterUiBar = bar
    }

    /**
     * Only one of the two lists is visible at a time: emptyLayout when isEmpty is true, the main
     * list when it is false.
     */
    override fun showNoResults(isEmpty: Boolean) {
        binding.emptyLayout.setVisible(isEmpty)
        binding.list.setVisible(!isEmpty)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model from viewModels() survives configuration changes. Checking its items
        // first avoids starting another load when it already holds data.
        if (viewModel.itemsFlow.value.isEmpty()) viewModel.loadProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)

        binding.list.apply {
            // On each scroll this sends four values to the view model: the attached child count,
            // the adapter's total item count, the first visible position and the vertical delta
            // dy.
            val onScrolled: (RecyclerView, Int, Int) -> Unit = { rv: RecyclerView, _: Int, dy: Int ->
                val lm = rv.layoutManager as LinearLayoutManager

                viewModel.onScrolled(
                    visibleItemCount = lm.childCount,
                    totalItemCount = lm.itemCount,
                    firstVisibleItem = lm.findFirstVisibleItemPosition(),
                    dy = dy
                )
            }

            addOnScrolledListener(onScrolled)

            val productsAdapter = BaseRecyclerAdapter(
                primaryConstructors,
                { viewModel.onAction(it as ViewHolderAction) }
            ).apply {
                // With PREVENT_WHEN_EMPTY, the saved scroll position is restored only once the
                // adapter has items. A recreated list therefore returns to its old place after
                // totalData arrives, instead of resetting to the top.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
            adapter = productsAdapter

            addItemDecoration(paddingBetweenCatalog(this.context))
            disableChangeAnimations()

            // The helper connects the list, the scroll-up button and the filters tab layout. It is
            // created only for this effect and is not stored.
            FabUpScrollHelper(
                this@ProductISGFragment,
                binding.list,
                binding.scrollUpBtn,
                binding.includeFiltersTab.layout
            )

            collectFlowOnce(viewModel.totalData) {
                productsAdapter.submitList(it)
            }

            // RecyclerScrollAction handles each event from interestIndexEvents on this list, and
            // gets 1 as its second argument.
            collectFlow(
                flow = viewModel.interestIndexEvents,
                action = RecyclerScrollAction(
                    this,
                    1
                )
            )
        }

        binding.emptyLayout.apply {
            adapter = BaseRecyclerAdapter(
                secondaryConstructors,
                { viewModel.onAction(it as ViewHolderAction) }
            )
            addItemDecoration(getItemPaddingsDefaultHorizontal(this@ProductISGFragment.context))
        }

        collectFlowOnce(viewModel.totalDataEmpty) { new ->
            with(binding.emptyLayout) {
                // A single item is centered vertically, otherwise items start at the top
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    // Only a size of exactly 1 centers the list. For example, an empty list or two
                    // rows both get START or TOP.
                    gravity = if (new.size == 1)
                        Gravity.CENTER_VERTICAL
                    else
                        Gravity.START or Gravity.TOP
                }

                (adapter as BaseRecyclerAdapter).submitList(new)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the stored bar is shown again each time the fragment
        // becomes visible.
        setUiBar(filterUiBar)

        (activity as MainActivityReDesign).viewModel?.source = "listing"
        KeyboardUtils.hideKeyboard(activity)
        // checkNeedClearInterestProduct runs through viewModel.launch each time the fragment
        // starts, after the source is set to "listing" and the keyboard is hidden.
        viewModel.launch { viewModel.checkNeedClearInterestProduct() }
    }

    override fun onStop() {
        super.onStop()
        // This cancels any running animation on the scroll-up button, so it does not keep going
        // while the fragment is stopped.
        binding.scrollUpBtn.animate()?.cancel()
    }

}
