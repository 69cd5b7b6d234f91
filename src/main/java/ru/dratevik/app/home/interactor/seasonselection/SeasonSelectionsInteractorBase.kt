/*
 * Loads season selections for the user's region. It passes the number 4 and the possibly null list
 * to take.
 */
package ru.dratevik.app.home.interactor.seasonselection

import ru.dratevik.app.common.android.lib.basictype.take
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.seasonselection.datasource.SeasonSelectionsRemoteSourceBase

class SeasonSelectionsInteractorBase(
        private val seasonSelectionsRemoteSource: SeasonSelectionsRemoteSource,
        private val userSettings: UserSettingsHelper
) : SeasonSelectionsInteractor {

    override suspend operator fun invoke(): SeasonSelectionsResult {
        val regionCode = userSettings.getRegionCode()
        // The cast requires the injected source to be SeasonSelectionsRemoteSourceBase. The region
        // code is passed as the seasonId argument.
        val result = (seasonSelectionsRemoteSource as SeasonSelectionsRemoteSourceBase)
                .fetchSeasonSelections(regionCode)
        return SeasonSelectionsResult(take(4, result?.selections))
    }
}
