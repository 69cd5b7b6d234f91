/*
 * Responds to a change in notification settings by refreshing the save button's state.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.ProfileNotificationsData

public suspend fun NewProfileViewModel.onProfileNotificationsChanged(
  data: ProfileNotificationsData) {
  updateSaveButton()
}
