/*
 * Responds to a change in user data by refreshing the save button's state.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

public suspend fun NewProfileViewModel.onUserDataChanged(data: UserData) {
  updateSaveButton()
}
