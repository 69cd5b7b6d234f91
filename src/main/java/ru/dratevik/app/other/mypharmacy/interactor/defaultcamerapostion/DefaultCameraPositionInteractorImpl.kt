/*
 * Implements the memberless interactor interface and only stores the given user settings.
 */
package ru.dratevik.app.other.mypharmacy.interactor.defaultcamerapostion

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class DefaultCameraPositionInteractorImpl(
    val userSettings: IUserSettingsHelper
) : DefaultCameraPositionInteractor {

}
