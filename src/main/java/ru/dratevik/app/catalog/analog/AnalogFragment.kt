/*
 * Shows a list of analog products and swaps it for a separate empty-state list when the view model
 * asks for it. The fragment starts AnalogViewModel in onCreate, then sets up two
 * BaseRecyclerAdapters in onViewCreated. The main list reports its scroll position to onScrolled
 * and renders totalData. The empty list renders totalDataEmpty. Item actions from both adapters
 * are cast to ViewHolderAction and passed to handleAction. emptyViewState toggles the two lists in
 * opposite directions, so exactly one of them is visible.
 */
package ru.dratevik.app.catalog.analog

import ru.dratevik.uikit.model.ViewHolderAction
import kotlinx.coroutines.flow.Flow
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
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
import ru.dratevik.app.databinding.FragmentProductCatalogBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultViewHolder

class AnalogFragment :
    Hilt_AnalogFragment<FragmentProductCatalogBinding>(FragmentProductCatalogBinding::inflate) {

    /**
     * The lazy holder is kept separately, and the getter below resolves it on each access, so the
     * view model is first created when onCreate touches it.
     */
    private val analogViewModelLazy = viewModels<AnalogViewModel>()

    private val analogViewModel: AnalogViewModel
        get() = analogViewModelLazy.value

    /**
     * Holder factories for the main list: grid and interest products, plus three plain layouts
     * built with BaseSkeletonItem.
     */
    private val productConstructors = listOf(
        GridProductViewHolder.constructor,
        InterestProductViewHolder.createHolderConstructor(),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid)
    )

    /**
     * The empty-state list needs a wider set of holders: simple product cards, the empty search
     * result, and horizontal carousels for watched and today products.
     */
    private val emptyConstructors = listOf(
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        ProductCardSimpleViewHolder.newHolderConstructor(),
        EmptySearchResultViewHolder.creator,
        HorizontalProductsViewHolder.create(ListType.WatchedProducts),
        HorizontalProductsViewHolder.create(ListType.ToDayProducts)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onStartLoad runs on every onCreate, before the emptiness check below.
        analogViewModel.onStartLoad()
        // Products load only when itemsFlow is empty, so a recreated fragment reuses items the
        // view model already holds instead of fetching them again.
        if (analogViewModel.itemsFlow.value.isEmpty()) {
            analogViewModel.loadProducts()
        }
    }

    override fun onStart() {
        super.onStart()
        KeyboardUtils.hideKeyboard(activity)
        setUiBar(AnalogsUiBar)
        (activity as MainActivityReDesign).viewModel?.source = "listing"
        // onStart runs each time the fragment becomes visible, so the keyboard, bar and source are
        // reapplied on every return.
        analogViewModel.checkNeedClearInterestProduct()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            addOnScrolledListener { recyclerView, _, dy ->
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Passes the number of attached children, the total item count, the first visible
                // position and the vertical delta. For example, 6 children out of 40 items,
                // starting at 30, scrolled by 12px.
                analogViewModel.onScrolled(
                    layoutManager.childCount,
                    layoutManager.itemCount,
                    layoutManager.findFirstVisibleItemPosition(),
                    dy
                )
            }
            val listAdapter = BaseRecyclerAdapter(productConstructors) { analogViewModel.handleAction(it as ViewHolderAction) }
            // Scroll restoration waits until the adapter has items, so a saved position is not
            // spent on an empty list before totalData arrives.
            listAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            adapter = listAdapter
            addItemDecoration(paddingBetweenCatalog(context))
            disableChangeAnimations()

            observe(analogViewModel.totalData, listAdapter::submitList)

            FabUpScrollHelper(
                this@AnalogFragment,
                binding.list,
                binding.scrollUpButton,
                binding.filtersTab.layout
            )

            // Each refreshFlow emission jumps the list back to the top.
            observeEvent(analogViewModel.refreshFlow) { scrollToPosition(0) }
        }

        binding.emptyLayout.apply {
            val listAdapter = BaseRecyclerAdapter(emptyConstructors) { analogViewModel.handleAction(it as ViewHolderAction) }
            adapter = listAdapter
            disableChangeAnimations()

            // A single empty-state item is centred vertically, otherwise items start at the top
            observe(analogViewModel.totalDataEmpty) {
                // This cast requires the parent of emptyLayout to be a FrameLayout.
                val layoutParams = binding.emptyLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity =
                    if (it.size == 1) Gravity.CENTER_VERTICAL else Gravity.TOP or Gravity.START
                binding.emptyLayout.layoutParams = layoutParams
            }
            // This collector runs independently of the gravity collector above, though both read
            // the same flow.
            observe(analogViewModel.totalDataEmpty, listAdapter::submitList)
            // Both lists are driven from this one flag, so their visibility cannot drift apart.
            observe(analogViewModel.emptyViewState) { needEmptyState: Boolean ->
                binding.emptyLayout.setVisible(needEmptyState)
                binding.list.setVisible(!needEmptyState)
            }
        }
        bindViewModel(analogViewModel)
    }

    /**
     * observe and observeEvent both delegate to collectFlow in the same way. The two names only
     * mark state streams and one-off events at the call site.
     */
    private fun <T> observe(flow: Flow<T>, action: (T) -> Unit) = collectFlow(flow, action)

    private fun <T> observeEvent(flow: Flow<T>, action: (T) -> Unit) = collectFlow(flow, action)
}
