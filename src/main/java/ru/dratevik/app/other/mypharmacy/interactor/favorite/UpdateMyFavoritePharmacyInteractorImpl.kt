/*
 * Toggles a pharmacy's favorite flag on the server for a logged-in user and mirrors the outcome in
 * the shared in-memory favorites list. Each injected interface is cast to its concrete class. The
 * remote source receives the pharmacy id and token as fields and runs the mutation. Its Boolean
 * result picks the FavoritesListUpdate mode that is applied to the cache's atomic list, and that
 * same Boolean is returned.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorite

import java.util.function.UnaryOperator
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.mypharmacy.interactor.common.NeedAuthMyPharmaciesException
import ru.dratevik.app.other.mypharmacy.interactor.favorite.datasource.UpdateMyFavoritePharmaciesRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.favorites.FavoritesListUpdate
import ru.dratevik.app.other.mypharmacy.interactor.favorites.UpdateFavoritePharmaciesCache
import ru.dratevik.app.other.mypharmacy.interactor.favorites.UpdateFavoritePharmaciesCacheImpl

class UpdateMyFavoritePharmacyInteractorImpl(
    private val userSettings: IUserSettingsHelper,
    private val updateMyFavoritePharmaciesDataSource: UpdateMyFavoritePharmaciesDataSource,
    private val updateFavoritePharmaciesCache: UpdateFavoritePharmaciesCache
) : UpdateMyFavoritePharmacyInteractor {

    /**
     * Silences the warning from casting FavoritesListUpdate, an operator over Any, to an operator
     * over List<String>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateFavorite(pharmacyId: String): Boolean {
        return if ((userSettings as UserSettingsHelper).isLoggedIn()) {
            val token = userSettings.getRegionCode()

            (updateMyFavoritePharmaciesDataSource as UpdateMyFavoritePharmaciesRemoteSource).apply {
                // Both fields must be set before execute, because getOperation reads these
                // lateinit properties when it builds the mutation.
                this.pharmacyId = pharmacyId
                this.token = token
            }.execute().getOrThrow().also { isFavorite ->
                // Add the pharmacy to the cached favorites or remove it from them
                (updateFavoritePharmaciesCache as UpdateFavoritePharmaciesCacheImpl)
                    .favorites
                    .getAndUpdate(
                        (if (isFavorite) FavoritesListUpdate(0, pharmacyId)
                        else FavoritesListUpdate(1, pharmacyId)) as UnaryOperator<List<String>>
                    )
            }
        } else {
            throw NeedAuthMyPharmaciesException()
        }
    }
}
