/*
 * Calls the delete-from-favourites interactor, then on the main dispatcher starts a countdown
 * timer whose ticks go to updateTimeLeftToDelete and whose end goes to PharmacyDeleteRequest.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.other.common.interactor.pharmacy.DeletePharmacyFromFavoriteBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy

internal suspend fun NewProfileViewModel.onDeletePharmacy(pharmacy: FavoritePharmacy) {
    (deletePharmacyFromFavorite.get() as DeletePharmacyFromFavoriteBase)(pharmacy.id)
    withContext((dispatcherProvider as DispatcherProviderBase).mainDispatcher) {
        FavoritePharmacyDeleteTimer(
            pharmacyId = pharmacy.id,
            onTick = ::updateTimeLeftToDelete,
            onFinish = PharmacyDeleteRequest(this@onDeletePharmacy)
        ).apply {
            start()
            // The timer is tracked so onCancelDeletePharmacy and onDeleteNotCancelled can find and
            // cancel it by pharmacy id.
            pendingPharmacyIds.add(this)
        }
    }
}
