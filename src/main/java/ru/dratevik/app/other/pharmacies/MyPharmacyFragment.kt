package ru.dratevik.app.other.pharmacies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.databinding.FragmentPickupCommonBinding
import ru.dratevik.app.other.pharmacies.listmypharmacy.ListMyPharmacyFragment
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyFragment
import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyFragment

/**
 * The older "my pharmacy" screen: hosts the map or the list of pharmacies in its container, with
 * the list/map and filter items in the options menu (MyPharmacyFragmentMenuProvider).
 */
@AndroidEntryPoint
class MyPharmacyFragment : Hilt_MyPharmacyFragment<FragmentPickupCommonBinding>(MyPharmacyFragmentBindingInflater) {

    val viewModel: MyPharmacyViewModel by viewModels()

    /** True while the map is shown (the menu then offers the list icon). */
    var isListMode: Boolean = true
    var filterCount: Int = 0

    /** Armed after each tab switch; the menu's view_state tap consumes it. */
    var pendingSearchOpen: Boolean = false
    var searchActive: Boolean = false

    enum class PickupTabs {
        PICKUP_MAP,
        PICKUP_LIST,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("FILTERS_PHARMACY_RESULT", FiltersResultListener(this))
        childFragmentManager.setFragmentResultListener("REFRESH_ICON_RESULT", this, RefreshIconResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUiBar(SimpleToolBarAndBackBar(R.string.other_my_pharmacies))
        requireActivity().addMenuProvider(MyPharmacyFragmentMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewModel.resultLiveData.observe(viewLifecycleOwner, MyPharmacyFragmentObserver { ListModeChangedHandler(this)(it as Boolean) })
        viewModel.filterCountLiveData.observe(viewLifecycleOwner, MyPharmacyFragmentObserver { FilterCountChangedHandler(this)(it as Int) })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, MyPharmacyFragmentObserver(MyPharmacyFragmentAction(this, 1)))
        viewModel.updateCounter()

        if (childFragmentManager.findFragmentById(binding.rootView.id) == null) {
            selectTab(if (isListMode) PickupTabs.PICKUP_MAP else PickupTabs.PICKUP_LIST)
        } else {
            pendingSearchOpen = true
        }
    }

    /**
     * Puts the map or the list into the container and arms the next view_state tap.
     */
    fun selectTab(tab: PickupTabs) {
        val fragment: Fragment = when (tab) {
            PickupTabs.PICKUP_MAP -> MapYandexMyPharmacyFragment()
            PickupTabs.PICKUP_LIST -> ListMyPharmacyFragment()
        }
        childFragmentManager.beginTransaction()
            .replace(binding.rootView.id, fragment, tab.name)
            .setReorderingAllowed(true)
            .commit()
        pendingSearchOpen = true
    }

    /**
     * Shows the search screen over the current tab; back returns to the tab.
     */
    fun openSearchResults(fragmentSearch: SearchMyPharmacyFragment) {
        childFragmentManager.beginTransaction()
            .replace(binding.rootView.id, fragmentSearch, SearchMyPharmacyFragment::class.simpleName)
            .setReorderingAllowed(true)
            .addToBackStack(SearchMyPharmacyFragment::class.simpleName)
            .commit()
    }

    /**
     * Opens the search screen (MyPharmacyFragmentAction kind 0).
     */
    fun openSearch() {
        MyPharmacyFragmentAction(this, 0).invoke(null)
    }

    /**
     * The search screen's result: leaves the search and shows the tab again.
     */
    fun onBackSearch() {
        childFragmentManager.popBackStack()
        searchActive = false
        OpenSearchResultsAction(this).invoke()
    }
}
