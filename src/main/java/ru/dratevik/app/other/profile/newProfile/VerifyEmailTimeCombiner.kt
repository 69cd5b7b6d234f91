/*
 * Wraps the view model's combineVerifyEmailTime as a suspend function that takes the user-info
 * state and an optional time.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData

internal class VerifyEmailTimeCombiner(
  private val viewModel: NewProfileViewModel) : suspend (UserInfoData, Long?) -> Any? {
  override suspend fun invoke(data: UserInfoData, long: Long?) : Any? {
    return viewModel.combineVerifyEmailTime(data, long)
  }
}
