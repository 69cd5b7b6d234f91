/*
 * Supplies the pharmacy screen's options menu. It inflates the menu, sets the view-mode and filter
 * icons from the fragment's isListMode and filterCount, and routes taps to the view model or to
 * tab switching. onPrepareMenu runs again whenever the handlers invalidate the menu, so they set
 * the fragment fields before that call.
 */
package ru.dratevik.app.other.pharmacies

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import ru.dratevik.app.R
import ru.dratevik.app.other.pharmacies.MyPharmacyFragment.PickupTabs

internal class MyPharmacyFragmentMenuProvider(
    private val fragment: MyPharmacyFragment
) : MenuProvider {
    override fun onPrepareMenu(menu: Menu) {
        // List mode shows the list icon and map mode the map icon. A missing view_state item is
        // skipped.
        if (fragment.isListMode) menu.findItem(R.id.view_state)
            ?.setIcon(fragment.requireActivity().applicationContext.getDrawable(R.drawable.ic_view_list))
        else menu.findItem(R.id.view_state)
            ?.setIcon(fragment.requireActivity().applicationContext.getDrawable(R.drawable.ic_view_map))
        // Any count above zero, e.g. 2, picks the filter-set icon, while zero shows the plain one.
        // This item is assumed to be present.
        menu.findItem(R.id.filter)
            .setIcon(fragment.requireContext().getDrawable(if (fragment.filterCount > 0) R.drawable.ic_view_filter_set else R.drawable.ic_view_filter))
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.filter -> {
                fragment.viewModel.pharmacyListAndOpenFilter()
                return true
            }

            R.id.view_state -> {
                // The toggle acts only while pendingSearchOpen is set, and it clears the flag, so
                // a repeat tap does nothing. It then posts the opposite of isListMode, e.g. false
                // while in list mode.
                if (fragment.pendingSearchOpen) {
                    fragment.pendingSearchOpen = false
                    if (!fragment.isListMode) fragment.selectTab(PickupTabs.PICKUP_MAP)
                    else fragment.selectTab(PickupTabs.PICKUP_LIST)
                    fragment.viewModel.mutableResultLiveData.value = !fragment.isListMode
                }
                return true
            }
        }
        // Returning false leaves other items to other menu handlers.
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.pharmacy_basket_screen_menu, menu)
    }
}
