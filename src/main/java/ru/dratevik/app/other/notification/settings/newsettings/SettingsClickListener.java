/*
 * Click listener whose target type depends on mode. With mode 0 the target is a
 * NewNotificationSettingsFragment and a click calls apply on its view model. Otherwise the target
 * is a TextInputLayout whose text is emptied.
 */
package ru.dratevik.app.other.notification.settings.newsettings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.HandlerDispatchFunction;

public final class SettingsClickListener implements View.OnClickListener {
  // 0 applies the settings, otherwise the target input layout is cleared
  public final int mode;

  public final Object target;

  public SettingsClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        // A target of the wrong type for its mode fails with ClassCastException only when clicked,
        // not when constructed.
        NewNotificationSettingsFragment fragment = (NewNotificationSettingsFragment) target;
        NewNotificationSettingsViewModel viewModel = fragment.getViewModel();
        viewModel.apply();
        break;
      }
      default: {
        TextInputLayout editTextView = (TextInputLayout) target;
        TextView editText = editTextView.getEditText();
        // getEditText returns null when the layout holds no EditText, and the clear is then
        // skipped.
        if (editText != null) {
          editText.setText("");
        }
        break;
      }
    }
  }
}
