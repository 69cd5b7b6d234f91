/*
 * Function0 that runs the view model's confirm-email callback, read afresh on each call, and
 * returns Unit.
 */
package ru.dratevik.app.other.notification.settings.newsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.HandlerDispatchFunction;

public final class ConfirmEmailAction implements Function0 {
  public final NewNotificationSettingsViewModel viewModel;

  public ConfirmEmailAction(NewNotificationSettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    this.viewModel.getConfirmEmail().invoke();
    return Unit.INSTANCE;
  }
}
