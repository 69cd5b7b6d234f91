/*
 * Sets a favorite pharmacy only for a logged-in user. The id is stored on the shared remote source
 * before execute runs, so these two steps must stay in that order. Two concurrent calls on one
 * instance can overwrite each other's id. The injected source must be an
 * UpdateFavoritePharmacyGraphRemoteSourceBase, otherwise the cast throws ClassCastException.
 */
package ru.dratevik.app.common.interactor.changepharmacy

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.changepharmacy.datasource.UpdateFavoritePharmacyGraphRemoteSourceBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class ChangePharmacyFavoriteInteractorBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val stringProvider: StringProvider,
    private val updateFavoritePharmacyGraphRemoteSource: UpdateFavoritePharmacyGraphRemoteSource
) : ChangePharmacyFavoriteInteractor {

    override suspend fun updateFavoritePharmacy(pharmacyId: String): RH<UpdateFavoriteResult> {
        // A guest gets an RH.Error with the localized error_login_map text, and no request is
        // sent.
        if (!userSettingsHelper.isLoggedIn()) {
            return RH.Error(
                DratevikException(
                    stringProvider.getString(R.string.error_login_map)
                )
            )
        }
        (updateFavoritePharmacyGraphRemoteSource as UpdateFavoritePharmacyGraphRemoteSourceBase).pharmacyId =
            pharmacyId
        // Whatever RH the source produces, success or error, is returned unchanged.
        return updateFavoritePharmacyGraphRemoteSource.execute()
    }
}
