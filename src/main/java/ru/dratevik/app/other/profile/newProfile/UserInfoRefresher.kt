/*
 * Folds loaded user data into the user-info state. Without data the state is kept as it is. A
 * shimmer becomes a full info state, and an edit state only has its profile data replaced.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoEditData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoShimmerData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

public suspend fun NewProfileViewModel.updateUserInfoState(
  data: UserInfoData, userData: UserData?): Any? {
  if (userData == null) return data
  return when (data) {
    is UserInfoShimmerData -> toProfileInfoData(userData)
    is UserInfoEditData -> data.copy(userProfileData = userData)
  }
}
