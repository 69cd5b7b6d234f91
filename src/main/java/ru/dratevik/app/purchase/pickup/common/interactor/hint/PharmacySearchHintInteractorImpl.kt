/*
 * Loads pharmacy search hints. It reads the current region code from user settings on every call.
 * It then sets the bound, query and region on the remote source and runs it. getOrThrow returns
 * the list or rethrows the failure.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.interactor.hint.datasource.PharmacySearchHintRemoteSource

class PharmacySearchHintInteractorImpl(
    private val userSettings: IUserSettingsHelper,
    private val pharmacySearchHintDataSource: PharmacySearchHintDataSource,
) : PharmacySearchHintInteractor {

    override suspend operator fun invoke(
        customBound: CustomBound,
        query: String
    ): List<PharmacySearchHint> {

        val currentRegionCode = (userSettings as UserSettingsHelper).getRegionCode()

        (pharmacySearchHintDataSource as PharmacySearchHintRemoteSource).customBound = customBound
        // The cast above smart-casts the val, so these lines need no cast.
        pharmacySearchHintDataSource.query = query
        pharmacySearchHintDataSource.regionCode = currentRegionCode

        val hintList = pharmacySearchHintDataSource.execute().getOrThrow()

        return hintList
    }
}
