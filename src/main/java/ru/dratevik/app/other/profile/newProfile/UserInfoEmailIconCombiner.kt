/*
 * Combines the user-info state with the latest email end icon. An edit state takes the new icon
 * when it is CLEAR, and otherwise the icon computed by the view model. A shimmer state passes
 * through as it is.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlin.coroutines.Continuation
import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoEditData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoShimmerData

public class UserInfoEmailIconCombiner(private val viewModel: NewProfileViewModel) :
    Function3<UserInfoData, EmailEndIcon, Continuation<*>, Any?> {
  override fun invoke(data: UserInfoData, emailEndIcon: EmailEndIcon, continuation: Continuation<*>): Any? {
    return when (data) {
      is UserInfoEditData -> data.copy(emailVerifyEndIcon = if (emailEndIcon == EmailEndIcon.CLEAR) emailEndIcon
      else viewModel.getEmailEndIcon())
      UserInfoShimmerData -> data
    }
  }
}
