/*
 * Shows the products-of-day list in a RecyclerView fed by ProductsOfDayViewModel. onCreate starts
 * the first load only when the view model's itemsFlow is empty, so a recreated fragment reuses the
 * list its view model still holds. onViewCreated wires the adapter and forwards every scroll, with
 * layout metrics, to viewModel.onScrolled. It then submits each list emitted by totalData to the
 * adapter, tied to the view's lifecycle.
 */
package ru.dratevik.app.catalog.productsofday

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.databinding.ActivityProductsOfDayBinding
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder

@AndroidEntryPoint
class ProductsOfDayFragment : Hilt_ProductsOfDayFragment<ActivityProductsOfDayBinding>(
    ActivityProductsOfDayBinding::inflate
) {
    private val viewModel: ProductsOfDayViewModel by viewModels()

    /**
     * The holder factories passed to BaseRecyclerAdapter: the header, the grid product card, and
     * three fixed-layout items built from the indicator, nothing-found and skeleton layouts.
     */
    private val holderConstructors = listOf(
        HeaderCatalogViewHolder.factory,
        GridProductViewHolder.constructor,
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.itemsFlow.value.isEmpty()) {
            viewModel.loadProducts()
        }
    }

    override fun onStart() {
        super.onStart()
        setUiBar(
            SimpleToolBarAndBackBar(R.string.products_of_day)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BaseRecyclerAdapter(holderConstructors).apply {
            // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter
            // has items, so a restored position is not applied to an empty list and lost.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = null
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the recycler's layout manager to be a LinearLayoutManager or a
                // subclass; any other type throws ClassCastException on the first scroll callback.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Called on every scroll event, including the dy = 0 calls RecyclerView makes
                // after a layout pass, so the view model receives zero deltas too.
                viewModel.onScrolled(
                    layoutManager.childCount,
                    layoutManager.itemCount,
                    layoutManager.findFirstVisibleItemPosition(),
                    dy,
                )
            }
        })
        binding.recycler.addItemDecoration(paddingBetweenCatalog(context))
        // Each list from totalData replaces the adapter contents via submitList, scoped to
        // viewLifecycleOwner rather than the fragment so collection follows the view's lifetime.
        viewModel.totalData.launchWhenStarted(viewLifecycleOwner, adapter::submitList)

        bindViewModel(viewModel)
    }
}
