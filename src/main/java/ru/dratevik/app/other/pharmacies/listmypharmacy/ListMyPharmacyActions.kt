/*
 * One callback class whose behaviour is fixed by caseId at construction. Case 0 opens the details
 * dialog for the pharmacy it receives. Case 1 and every other value add a progress bar to the
 * favorites or nearest adapter when given true.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsDialog

class ListMyPharmacyActions(
    private val fragment: ListMyPharmacyFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // caseId decides the type of value. Case 0 expects PharmacyDetailsData and the others expect
        // Boolean, so any other type throws ClassCastException.
        when (caseId) {
            0 -> {
                val pharmacy = value as PharmacyDetailsData
                val activity = fragment.activity
                // Showing the dialog needs an attached activity, so a value that arrives after the
                // fragment is detached is ignored.
                if (activity != null && fragment.isAdded) {
                    // A null pharmacy id is sent as an empty string when toggling favorites.
                    // Calling uses only the first phone and does nothing if the list is empty.
                    PharmacyDetailsDialog.show(
                        pharmacy,
                        fragment.requireActivity(),
                        fragment.userSettingsHelper?.isLoggedIn() == true,
                        { details, isFavorite -> fragment.viewModel.updateIconFavorite(details.id.orEmpty(), isFavorite) },
                        { details -> details.phones.firstOrNull()?.let { fragment.callPhoneWithPermissionCheck(it.toString()) } }
                    )
                }
            }

            1 -> if (value as Boolean) fragment.favoriteAdapter?.addProgressBar()

            else -> if (value as Boolean) fragment.nearestAdapter?.addProgressBar()
        }
    }
}
