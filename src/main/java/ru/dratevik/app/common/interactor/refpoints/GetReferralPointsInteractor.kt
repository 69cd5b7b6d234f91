/*
 * Fetches the referral points through the remote source and returns whatever execute() produced,
 * unchanged. The onSuccess callback adds one side effect: it writes the points as a string under
 * the "referral_points" key in shared preferences. Any other outcome returns without writing
 * anything.
 */
package ru.dratevik.app.common.interactor.refpoints

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.refpoints.datasource.GetReferralPointsRemoteSource
import ru.dratevik.app.common.interactor.refpoints.datasource.GetReferralPointsRemoteSourceBase
import ru.dratevik.app.common.interactor.refpoints.datasource.module.ReferralPointsResponseEntity
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class GetReferralPointsInteractor(
    private val getReferralPointsRemoteSource: GetReferralPointsRemoteSource,
    private val userSettingsHelper: IUserSettingsHelper
) {
    suspend fun fetch(): RH<ReferralPointsResponseEntity> {
        // Both dependencies must be the concrete GetReferralPointsRemoteSourceBase and
        // UserSettingsHelper types, or these casts throw ClassCastException. If the response has
        // no data, the safe calls pass null to putString2.
        return (getReferralPointsRemoteSource as GetReferralPointsRemoteSourceBase).execute()
                .also { result ->
                    result.onSuccess { response ->
                        // Store the received points in the user settings
                        ((userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
                            .putString2("referral_points", response.data?.referralPoints?.toString())
                    }
                }
    }
}
