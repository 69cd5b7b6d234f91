/*
 * Fragment that lists pharmacy basket filters, feeds view-model item emissions into the adapter
 * and routes its three buttons through one click listener. The starting selection comes from the
 * activity intent's "FILTERS_LIST" extra and the query from the fragment arguments, both set on
 * the view model before filters load. When the view model emits the selected keys, they are
 * written back into that same extra and the screen pops, so the earlier screen reads the result
 * from the shared intent.
 */
package ru.dratevik.app.purchase.pickup.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.common.android.ui.view.recyclerview.recyclerPadding
import ru.dratevik.app.databinding.FragmentFilterPharmacyBasketBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.purchase.pickup.filter.adapter.FilterPharmacyBasketAdapter

@AndroidEntryPoint
class FilterPharmacyBasketFragment:
    BaseBindingFragment<FragmentFilterPharmacyBasketBinding>(FragmentFilterPharmacyBasketBinding::inflate) {

    /**
     * Dagger Lazy creates the adapter on the first get() and returns that same instance
     * afterwards.
     */
    @Inject
    lateinit var adapter: Lazy<FilterPharmacyBasketAdapter>
    private val viewModel: FilterPharmacyBasketViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        setUiBar(FilterPharmacyBasketUIBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonBackBtn.setOnClickListener(onFilterClickListener())
        binding.tvBasketBarClear.setOnClickListener(onFilterClickListener())

        binding.recycler.adapter = adapter.get()
        binding.recycler.addItemDecoration(recyclerPadding(context))
        viewModel.itemsFlow.observeFlow(viewLifecycleOwner) { adapter.get().submitList(it) }

        binding.pharmacyFilterButton.setOnClickListener(onFilterClickListener())

        // A null emission becomes an empty list, so it still overwrites the extra and navigates
        // back.
        viewModel.selectedEventsFlow.observeFlow(viewLifecycleOwner) { updateFilters(ArrayList(it.orEmpty())) }
        viewModel.selectedCountFlow.observeFlow(viewLifecycleOwner, onDismiss())

        val selectedFiltersList = activity?.intent?.getStringArrayListExtra("FILTERS_LIST")

        viewModel.searchQuery = arguments?.getString("QUERY_BASKET_PICKUP")
        // With no extra present, filtering starts with no keys selected.
        viewModel.selectedFilterKeys = selectedFiltersList ?: arrayListOf()
        // Only the first emission is awaited. Failures are routed to the view model's onError.
        viewModel.launchSafely(viewModel::onError) {
            viewModel.loadFilters(0).first()
        }
    }

    private fun onDismiss(): (Boolean) -> Unit = {
    }

    /**
     * One listener serves all three buttons and picks the branch by the clicked view's id.
     */
    private fun onFilterClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                binding.buttonBackBtn.id -> {
                    (activity as? MainActivityReDesign)?.onBackPressedDispatcher?.onBackPressed()
                }
                // The adapter's current list is saved before reset() runs, so the save sees the
                // list as shown.
                binding.tvBasketBarClear.id -> {
                    viewModel.saveFilter(positionType = ArrayList(adapter.get().currentList))
                    viewModel.reset()
                }
                binding.pharmacyFilterButton.id -> {
                    viewModel.saveFilter(positionType = ArrayList(adapter.get().currentList))
                }
            }
        }
    }

    /**
     * The result goes into the activity's own intent before popping, so it outlives this fragment.
     */
    private fun updateFilters(filterList: ArrayList<String>) {
        activity?.intent?.putStringArrayListExtra("FILTERS_LIST", filterList)
        (activity as? MainActivityReDesign)?.onBackPressedDispatcher?.onBackPressed()
    }
}
