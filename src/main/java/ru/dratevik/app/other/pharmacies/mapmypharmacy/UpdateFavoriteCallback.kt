/*
 * Asks the view model to change a favourite flag, then redraws that pharmacy's pins in its
 * completion callback.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy

class UpdateFavoriteCallback(
    private val fragment: MapYandexMyPharmacyFragment
) : Function2<String, Boolean, Unit> {
    override fun invoke(cleaned: String, isFav: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.updateIconFavorite(cleaned, isFav) {
            fragment.reloadMarkerIcon(cleaned, isFav)
        }
    }
}
