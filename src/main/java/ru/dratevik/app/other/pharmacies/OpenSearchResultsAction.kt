/*
 * Clears the pending-search flag, then picks a tab from isListMode: the map tab in list mode and
 * the list tab otherwise.
 */
package ru.dratevik.app.other.pharmacies

import ru.dratevik.app.other.pharmacies.MyPharmacyFragment.PickupTabs

internal class OpenSearchResultsAction(
    private val fragment: MyPharmacyFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.pendingSearchOpen = false
        if (fragment.isListMode) fragment.selectTab(PickupTabs.PICKUP_MAP)
        else fragment.selectTab(PickupTabs.PICKUP_LIST)
    }
}
