/*
 * Records whether the fragment is in list mode, then rebuilds the activity's options menu so the
 * view-mode icon matches.
 */
package ru.dratevik.app.other.pharmacies

internal class ListModeChangedHandler(
    private val fragment: MyPharmacyFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.isListMode = it
        fragment.activity?.invalidateOptionsMenu()
    }
}
