/*
 * Builds the profile data for the user-info screen, preferring a freshly fetched profile over the
 * locally stored one. If the stored settings say nobody is logged in, the local result is returned
 * as it is. Otherwise the fetched profile is mapped through toProfileData. The local copy is used
 * only when the fetch returns null. Any exception is logged and wrapped as an error result,
 * including a failed local read surfaced by getOrThrow.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo.graph

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.isNotificationsEnabled
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ProfileData
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoLocalSource

import timber.log.Timber

class UserInfoGraphInteractorBase(
    private val getActualProfile: GetActualProfile,
    private val userInfoLocalSource: UserInfoLocalSource,
    private val userSettingsHelper: IUserSettingsHelper
) : UserInfoInteractor {
    override suspend fun invoke(isLoggedIn: Boolean): RH<ProfileData> {
        // This guard reads the stored login state, not the isLoggedIn argument, which is only
        // passed on to fetchActualProfile.
        if (!userSettingsHelper.isLoggedIn()) {
            return userInfoLocalSource.getUserInfo()
        }
        return try {
            RH.Success(
                getActualProfile.fetchActualProfile(isLoggedIn)?.toProfileData()
                    ?: userInfoLocalSource.getUserInfo().getOrThrow())
        } catch (e: Exception) {
            Timber.e(e, e.message)
            RH.Error(DratevikException(e))
        }
    }
}

/**
 * points fall back to 0 when loyaltyProgram is not a LoyaltyInfoWithBalances or has no balance.
 * ordersCount fills both order counters, newNotifications is fixed at 0 and topics is always
 * empty.
 */
private fun Profile.toProfileData(): ProfileData {
    return ProfileData(
        agentId = id,
        surname = userData.surname,
        agentName = userData.name,
        surname1 = userData.patronymic,
        loginEMail = userData.email,
        gender = userData.sex?.name,
        birth = userData.birthDay,
        points = (loyaltyProgram as? LoyaltyInfoWithBalances)?.sumBalance?.pointsCount ?: 0,
        newNotifications = 0,
        favorPharms = favoritePharmacies.allFavoritePharmaciesCount,
        orderInProcessCount = ordersCount,
        totalOrderCount = ordersCount,
        personalPromoCount = personalPromoCount,
        doSubscribe = isNotificationsEnabled(),
        isWorker = isEmployeeModeEnable,
        topics = listOf()
    )
}
