/*
 * Routes a value to the map fragment according to an integer action code. Details data opens a
 * dialog, a pin list is handed to the fragment's view, and a boolean switches favorites mode and
 * reloads the marks. The showDetails extension opens the details dialog and wires its favorite and
 * location callbacks back to the fragment.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsDialog

/**
 * Callback for the map fragment: [action] 0 opens pharmacy details,
 * 1 shows the received pins, any other value applies a boolean state.
 */
class MyPharmacyFragmentCallback(
    private val fragment: MapYandexMyPharmacyFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> fragment.showDetails(value as PharmacyDetailsData)
            1 -> {
                val pins = value as List<*>
                // Posting runs showPins on the view's thread. If the view is already gone, the
                // pins are dropped.
                fragment.view?.post { fragment.showPins(pins) }
            }
            else -> {
                // A null value fails the !! and throws instead of changing the mode.
                fragment.isFavoritesMode = (value as Boolean?)!!
                fragment.reloadMarks()
            }
        }
    }
}

fun MapYandexMyPharmacyFragment.showDetails(data: PharmacyDetailsData) {
    // Returning early while the fragment is detached keeps requireActivity from throwing.
    if (this.activity == null || !isAdded) return
    requireActivity().apply {
        PharmacyDetailsDialog.show(
            pharmInfo = data,
            activity = this,
            favorite = data.isFavorite,
            onFavoriteChange = { pharmacy, isFavorite -> updateIconFavorite(pharmacy.id.orEmpty(), isFavorite) },
            onLocationClick = { pharmacy -> pharmacy.phones.firstOrNull()?.let { checkPermissionAndCall(it.toString()) } }
        )
    }
}
