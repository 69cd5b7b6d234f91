/*
 * Shows the promos list screen: a paged RecyclerView of promos and a separate empty-state list,
 * both filled from flows of PromosListViewModel. onCreate starts the first load only while the
 * list still holds skeleton placeholders, and the scroll listener reports positions back to the
 * view model so it can page further. The filter bar is kept in a field so the base class can swap
 * it through applyUiBar and onStart can reapply it on every start. showNoResults keeps the empty
 * layout and the promo list mutually exclusive on screen.
 */
package ru.dratevik.app.catalog.promolist

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.catalog.promolist.adapter.PromoSimpleSkeleton
import ru.dratevik.app.catalog.promolist.adapter.PromosAdapter
import ru.dratevik.app.catalog.promolist.event.PromosListViewModelEventBase
import ru.dratevik.app.common.android.framework.fragment.filter.BaseSearchFromFilterUiBar
import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.addItemDecorationTopPadding
import ru.dratevik.app.common.android.ui.view.recyclerview.addOnScrolledListener
import ru.dratevik.app.common.android.ui.view.recyclerview.itemDecorationsPaddingBottom
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentPromosListBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.ProductsEmptyListAdapter

@AndroidEntryPoint
class PromosListFragment : Hilt_PromosListFragment<FragmentPromosListBinding>(
    FragmentPromosListBinding::inflate,
) {

    val viewModel by viewModels<PromosListViewModel>()

    /**
     * Starts as a plain search bar; applyUiBar replaces it and createUiBar hands back the current
     * one.
     */
    private var filterUiBar: FilterUiBar = BaseSearchFromFilterUiBar()

    @Inject
    lateinit var adapterEmptyList: ProductsEmptyListAdapter

    override fun createUiBar(): FilterUiBar {
        return filterUiBar
    }

    override fun applyUiBar(filterUiBar: FilterUiBar) {
        this.filterUiBar = filterUiBar
    }

    override fun showNoResults(noResults: Boolean) {
        binding.emptyLayout.setVisible(noResults)
        binding.fragmentPromosListPromosRecyclerView.setVisible(!noResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.run {
            val items = itemsState.value
                .filterIsInstance<PromoSimpleSkeleton>()

            // Skeleton items mean no real data has arrived yet, so filters are cleared and loading
            // starts; a recreated fragment whose view model already holds promos skips this.
            if (items.isNotEmpty()) {
                _hasActiveFilters.value = false
                loadProducts()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The bar is reapplied on every start; the source tag is set only when the host activity
        // is MainActivityReDesign, otherwise the safe cast leaves it untouched.
        setUiBar(filterUiBar)
        (activity as? MainActivityReDesign)?.viewModel?.source = "promo"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            fragmentPromosListPromosRecyclerView.apply {
                // The listener reads layoutManager at scroll time, so assigning it a few lines
                // below is early enough; it must stay a LinearLayoutManager for the cast to hold.
                addOnScrolledListener { recyclerView, _, dy ->
                    with(recyclerView.layoutManager as LinearLayoutManager) {
                        viewModel.onScrolled(
                            visibleItemCount = childCount,
                            totalItemCount = itemCount,
                            firstVisibleItem = findFirstVisibleItemPosition(),
                            dy = dy,
                        )
                    }
                }
                layoutManager = LinearLayoutManager(context)
                val promosAdapter = PromosAdapter()
                adapter = promosAdapter
                // PREVENT_WHEN_EMPTY holds back the saved scroll position until a non-empty list
                // has been submitted from the flow.
                promosAdapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

                addItemDecorationTopPadding()
                // 14 dp is converted to pixels for the gap below each item.
                val padding = UnitUtils.dpToPx(14, context)
                addItemDecoration(itemDecorationsPaddingBottom(padding))

                viewModel.totalDataPromo.collectFlowOnce {
                    promosAdapter.submitList(it)
                }
            }

            binding.emptyLayout.apply {
                setAdapter(adapterEmptyList)

                viewModel.totalDataEmpty.collectFlowOnce { emptyData ->
                    updateLayoutParams<CoordinatorLayout.LayoutParams> {
                        // A single empty-state entry is centered vertically; with two or more
                        // entries the layout stacks them from the top-start corner.
                        gravity =
                            if (emptyData.size == 1) {
                                Gravity.CENTER_VERTICAL
                            } else {
                                Gravity.TOP or Gravity.START
                            }
                    }
                    adapterEmptyList.submitList(emptyData)
                }
            }

            (viewModel.event as PromosListViewModelEventBase).run {
                // Reported each time the view is created, with the source parameters held by the
                // event object.
                appMetricaHelper.reportEventWithParams(
                    eventName = "listing_page_show",
                    eventParameters = sourceParams,
                )
            }

            observeViewModel(viewModel)
        }
    }
}
