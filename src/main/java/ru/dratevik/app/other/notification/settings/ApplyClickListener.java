/*
 * Click listener that starts the settings view model's apply work through launch, passing a
 * SettingsViewModelCallback built with mode 0 and the onApplyClicked block.
 */
package ru.dratevik.app.other.notification.settings;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
  public final NotificationSettingsFragment fragment;

  public ApplyClickListener(NotificationSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // The view model is read from the fragment on every click, not cached.
    NotificationSettingsViewModel viewModel = fragment.getViewModel();
    viewModel.launch(
      new SettingsViewModelCallback(viewModel, 0),
      new NotificationSettingsViewModel$onApplyClicked$2(viewModel, null)
    );
  }
}
