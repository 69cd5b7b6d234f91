/*
 * Passes a favorite pharmacy to the view model's cancel-delete handler, which runs inside a
 * coroutine started through viewModel.launch.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy

/**
 * Отмена удаления любимой аптеки
 */
internal class CancelDeletePharmacyAction(
    val viewModel: NewProfileViewModel
) : (FavoritePharmacy) -> Unit {
    override fun invoke(pharmacy: FavoritePharmacy) {
        viewModel.launch {
            viewModel.onCancelDeletePharmacy(pharmacy)
        }
    }
}
