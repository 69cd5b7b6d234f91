/*
 * Shows the pharmacy filter options as a checkable list and counts how many pharmacies match the
 * chosen filters. The FilterPharmacyData passed in the arguments seeds the view model's current
 * data, its selected items, its count and its filter list. Checkbox changes from the adapter
 * update the selection and recompute the count, and the reset menu item clears them. Collectors on
 * the view model's flows redraw the list and the button label. An event from the view model sends
 * the selection back through a fragment result and leaves the screen.
 */
package ru.dratevik.app.pharmacyfilter

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.base.BaseFilterUiBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetween
import ru.dratevik.app.databinding.FragmentPickupPharmacyFilterBinding
import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType

@AndroidEntryPoint
class PharmacyFilterFragmentOld : Hilt_PharmacyFilterFragmentOld<FragmentPickupPharmacyFilterBinding>(
    FragmentPickupPharmacyFilterBinding::inflate
) {
    /**
     * Scoped to this fragment; its state is shared by the menu, the adapter listener and the flow
     * collectors below.
     */
    val viewModel: PharmacyFilterViewModel by viewModels()
    /**
     * dagger.Lazy builds the adapter on the first get() and returns that same instance afterwards,
     * so the RecyclerView, the listener and the filters collector all use one adapter.
     */
    @Inject
    lateinit var adapter: Lazy<PharmacyFilterAdapter>

    override fun onStart() {
        super.onStart()
        // Runs in the view lifecycle scope, so the toolbar with the choose_pharmacy title is
        // emitted again on every start.
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(
                BaseFilterUiBar(
                    TypeToolBarVisible.ToolBar(idTitle = R.string.choose_pharmacy)
                )
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view: bound to the view lifecycle at STARTED, the provider is removed
        // on stop and added again on start, so the menu item is not duplicated.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.filter_screen_menu, menu)
                // Restyles the first item of filter_screen_menu: both spans cover the whole title,
                // making it gray_3 and 0.8 of the normal text size.
                val item = menu[0]
                val spanString = SpannableString(item.title)
                spanString.setSpan(
                    /* what = */ ForegroundColorSpan(context!!.getColor(R.color.gray_3)),
                    /* start = */ 0,
                    /* end = */ spanString.length,
                    /* flags = */ 0
                )
                spanString.setSpan(
                    /* what = */ RelativeSizeSpan(0.8f),
                    /* start = */ 0,
                    /* end = */ spanString.length,
                    /* flags = */ 0
                )
                item.title = spanString
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Reset empties the selection and sets the count back to all pharmacies (12
                    // pharmacies give 12). resetFilter runs in viewModelScope, so it is not
                    // cancelled with the view.
                    R.id.action_reset -> {
                        with(viewModel) {
                            filterItems.clear()
                            countState.value = currentFilterData.itemsPharmacyInfo.size
                            viewModelScope.launch {
                                resetFilter()
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)

        arguments?.let {
            // From TIRAMISU on, the typed getSerializable is used. On older APIs the as? cast
            // gives null for a missing or mismatched value, and then no state is seeded.
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "FILTER_DATA_PHARMACY",
                    FilterPharmacyData::class.java
                )
                else it.getSerializable("FILTER_DATA_PHARMACY") as? FilterPharmacyData
            data?.let {
                viewModel.apply {
                    this.currentFilterData = it
                    filterItems.clear()
                    countState.value = it.itemsPharmacyInfo.size
                    // Filter codes with no matching FilterPharmacyType are dropped. ALL_AVAILABLE
                    // and SOCIAL are kept out of the list, and types for which toAdapterData
                    // returns null are dropped as well.
                    filtersState.value =
                        it.filters.asSequence()
                            .mapNotNull { code -> FilterPharmacyType.entries.find { type -> type.code == code } }
                            .filter { type -> type != FilterPharmacyType.ALL_AVAILABLE && type != FilterPharmacyType.SOCIAL }
                            .mapNotNull { type -> toAdapterData(type, it) }
                            .toList()
                }
            }
        }

        binding!!
            .pharmacyFilterRecyclerView.apply {
                addItemDecoration(paddingBetween(requireContext()))
                adapter = this@PharmacyFilterFragmentOld.adapter.get()
                setHasFixedSize(true)
            }

        // Called by the adapter when a checkbox changes. It sets isApplied in place on the filters
        // of the same type, adds or removes the item from filterItems, then recomputes the count.
        adapter.get().onFilterCheckedChangedListener =
            { filterData, isChecked ->
                viewModel.filtersState.update { filters ->
                    filters.map { filter ->
                        if (filter.type == filterData.type) {
                            filter.isApplied = isChecked
                        }
                    }
                    // Returns the same list instance, with its filters already changed in place.
                    filters
                }
                if (isChecked) viewModel.filterItems += filterData
                else viewModel.filterItems -= filterData
                viewModel.run {
                    // A pharmacy is counted if it has any selected type. With {A, B} selected, a
                    // pharmacy with {B, C} counts and one with only {C} does not.
                    val selectedTypes = filterItems.map { it.type }.toSet()
                    countState.value =
                        // показываем все аптеки, если не выбран ни один фильтр
                        if (selectedTypes.isEmpty()) currentFilterData.itemsPharmacyInfo.size
                        else currentFilterData.itemsPharmacyInfo
                            .filter { data ->
                                FilterPharmacyData.toSelectedTypes(data).intersect(selectedTypes).isNotEmpty()
                            }
                            .size
                }
            }

        binding!!
            .pharmacyFilterButton.run {
                setOnClickListener(PharmacyFilterApplyClickListener(this@PharmacyFilterFragmentOld))
            }

        // Each event value is sent as FILTERS_LIST under the FILTERS_PHARMACY_RESULT key before
        // going back, so the caller receives the result.
        viewModel.events.launchWhenCreated(viewLifecycleOwner) {
            val bundle = bundleOf("FILTERS_LIST" to it)
            parentFragmentManager.setFragmentResult("FILTERS_PHARMACY_RESULT", bundle)
            onBackPressed()
        }

        // Label is the show text, then the count, then the plural form chosen by the count, for
        // example 3 with its matching plural.
        viewModel.count.launchWhenStarted(viewLifecycleOwner) {
            val clicca = getString(R.string.main_screen_near_pharms_show)
            binding!!.pharmacyFilterButton.text = clicca +
                    " " + it +
                    " " + resources.getQuantityString(R.plurals.plurals_pharmacy_filter, it)
        }

        // Replaces all adapter items with each new list and redraws the whole list.
        viewModel.filters.launchWhenStarted(viewLifecycleOwner) {
            adapter.get().run {
                items.clear()
                items.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

}
