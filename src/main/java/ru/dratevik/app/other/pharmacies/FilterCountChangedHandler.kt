/*
 * Stores the new active-filter count on the fragment, then asks the activity to rebuild its
 * options menu so the filter icon follows.
 */
package ru.dratevik.app.other.pharmacies

internal class FilterCountChangedHandler(
    private val fragment: MyPharmacyFragment,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.filterCount = it
        fragment.activity?.invalidateOptionsMenu()
    }
}
