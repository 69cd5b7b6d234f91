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
        // The stored login state, not the isLoggedIn argument, picks this branch. The argument is
        // only passed on to fetchActualProfile. When logged out, the local result, including an
        // error, is returned without a remote call.
        if (!userSettingsHelper.isLoggedIn()) {
            return userInfoLocalSource.getUserInfo()
        }
        // A null profile falls back to the local copy. Any exception from the fetch or from
        // getOrThrow is logged and returned as RH.Error.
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
 * Points default to 0 unless loyaltyProgram is LoyaltyInfoWithBalances with loyalty info.
 * ordersCount fills two fields. purchaseCount is always 0 and cards always empty.
 */
private fun Profile.toProfileData(): ProfileData {
    return ProfileData(
        id = id,
        lastName = userData.surname,
        firstName = userData.name,
        middleName = userData.patronymic,
        email = userData.email,
        gender = userData.sex?.name,
        birthday = userData.birthDay,
        pointsBalance = (loyaltyProgram as? LoyaltyInfoWithBalances)?.loyaltyInfo?.sumBalance ?: 0,
        purchaseCount = 0,
        drugStoresCount = favoritePharmacies.count,
        drugStoresWithPreOrder = ordersCount,
        actualOrdersCount = ordersCount,
        promotionsCount = personalPromoCount,
        isNotificationsEnabled = isNotificationsEnabled,
        isEmployeeModeEnable = isEmployeeModeEnable,
        cards = listOf()
    )
}
