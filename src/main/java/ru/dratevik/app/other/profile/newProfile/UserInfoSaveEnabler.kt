/*
 * Sets the save button's enabled flag on an edit state to the given availability. A shimmer state
 * is returned unchanged.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoEditData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoShimmerData

public fun UserInfoSaveEnabler(data: UserInfoData, isSaveAvailable: Boolean): UserInfoData {
  return when (data) {
    is UserInfoShimmerData -> data
    is UserInfoEditData -> data.copy(isEnableSaveButton = isSaveAvailable)
  }
}
