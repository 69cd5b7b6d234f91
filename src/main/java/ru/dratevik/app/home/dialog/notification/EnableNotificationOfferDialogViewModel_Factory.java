/*
 * Creates EnableNotificationOfferDialogViewModel by passing a UserInfoInteractor, two raw Lazy
 * values and an IUserSettingsHelper to its constructor in the given order.
 */
package ru.dratevik.app.home.dialog.notification;

import dagger.Lazy;
import dagger.internal.Provider;

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper;
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractor;

public abstract class EnableNotificationOfferDialogViewModel_Factory implements Provider<EnableNotificationOfferDialogViewModel> {
  /**
   * arg1 and arg2 share the raw Lazy type, so swapping them still compiles.
   */
  public static EnableNotificationOfferDialogViewModel newInstance(UserInfoInteractor arg0,
      Lazy arg1, Lazy arg2,
      IUserSettingsHelper arg3) {
    return new EnableNotificationOfferDialogViewModel(arg0, arg1, arg2, arg3);
  }
}
