/*
 * Shows a row of quick filters and a paged list of pharmacies, each fed by observing state from
 * PickupListViewModel. A chosen filter arrives as an event and is written back into the activity
 * intent. Scrolling down to the last loaded item asks the view model's pager for the next page.
 * The initial item id and filters are passed to updateFilters only after every observer is
 * registered.
 */
package ru.dratevik.app.purchase.pickup.pickuplist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.dratevik.app.common.android.ui.view.recyclerview.recyclerPadding
import ru.dratevik.app.common.android.ui.view.recyclerview.setRecyclerPadding
import ru.dratevik.app.common.android.ui.view.setVisibility
import ru.dratevik.app.databinding.FragmentPickupAndBookingListGraphBinding
import ru.dratevik.app.purchase.pickup.common.adapter.PharmacyFastFilterAdapter
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.BasketPharmaciesListAdapter

class PickupListFragment : Hilt_PickupListFragment<FragmentPickupAndBookingListGraphBinding>(
    FragmentPickupAndBookingListGraphBinding::inflate
) {

    private val viewModel: PickupListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pharmacyFastFilterAdapter = PharmacyFastFilterAdapter()
        with(requireBinding().recyclerFilter) {
            adapter = pharmacyFastFilterAdapter
            addItemDecoration(recyclerPadding(this@PickupListFragment.context, horizontal = 14, vertical = 14))
        }
        observe(viewModel.filterItemsState, pharmacyFastFilterAdapter::submitList)
        observeEvents(viewModel.chosenFilterEvents) { finishWithResult(it) }

        with(requireBinding().includeLayoutChangeRegion) {
            // Видимость баннера смены региона
            observe(viewModel.changeRegionBannerState) { rootCard.setVisibility(it) }
            // Сменить регион
            changeRegionIcon.setOnClickListener { openRegionsScreen() }
            // Закрыть баннер
            closeRegionIcon.setOnClickListener { viewModel.closeChangePharmacyBanner() }
        }


        val pickupListAdapter = BasketPharmaciesListAdapter()

        // With PREVENT_WHEN_EMPTY, a saved scroll position is held back until the adapter has
        // items, so it lands on the first loaded page instead of an empty list.
        pickupListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        with(requireBinding().pickupListRecyclerView) {
            adapter = pickupListAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setRecyclerPadding(horizontal = 4)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // для определения направления скроллинга
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        val pastVisibleItems = it.findFirstVisibleItemPosition()

                        with(viewModel) {
                            // Paging starts only when scrolling down, the list is non-empty, no
                            // load job is running, currentPage exceeds the loaded item count, and
                            // the last item is visible. For example, 5 children, first visible at
                            // 15 and 20 items gives 20 >= 20, so loading starts.
                            if (dy > 0 &&
                                itemsFlow.value.isNotEmpty() &&
                                (loadJob == null || loadJob?.isActive == false) &&
                                currentPage > itemsFlow.value.size &&
                                (visibleItemCount + pastVisibleItems) >= totalItemCount
                            ) {
                                setLoaderVisible(isVisible = true)
                                // The index is raised before launch so that loadList asks for the
                                // next page. Storing the job in loadJob makes later scroll events
                                // skip while it is still active.
                                pager.index++
                                loadJob = launchSafe(
                                    onError = ::checkErrorLoadList,
                                ) {
                                    loadList()
                                }
                            }
                        }

                    }
                }
            })
        }

        observe(viewModel.items, pickupListAdapter::submitList)

        subscribeToViewModel(viewModel)

        // The item id is null when the argument is absent, and the filters default to an empty
        // list when the intent lacks them.
        viewModel.updateFilters(
            itemId = arguments?.getString("QUERY_BASKET_PICKUP"),
            chosenFilters = activity?.intent?.getStringArrayListExtra("FILTERS_LIST") ?: listOf(),
        )
    }

    // Сохраняет выбранные фильтры в intent активности
    private fun finishWithResult(filters: List<String>) {
        // The list is copied into an ArrayList because the intent extra requires that type.
        // onViewCreated reads the same key, so a recreated fragment starts with these filters.
        activity?.intent?.putStringArrayListExtra("FILTERS_LIST", ArrayList(filters))
    }
}
