/*
 * Passes the chosen favorite pharmacy to the view model's delete handler, which runs inside a
 * coroutine started through viewModel.launch.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy

/**
 * Callback для удаления любимой аптеки
 */
internal class DeletePharmacyAction(
    val viewModel: NewProfileViewModel
) : (FavoritePharmacy) -> Unit {
    override fun invoke(pharmacy: FavoritePharmacy) {
        viewModel.launch {
            viewModel.onDeletePharmacy(pharmacy)
        }
    }
}
