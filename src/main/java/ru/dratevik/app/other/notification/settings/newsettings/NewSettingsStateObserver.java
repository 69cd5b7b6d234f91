/*
 * Applies view model state to the new notification settings screen in one of two modes, picked by
 * constructor parameter order: binding first gives mode 0, fragment first gives mode 1. Mode 0
 * takes a color resource id and recolors the status text. Mode 1 takes an EmailEndIcon and
 * reconfigures the end icon of the e-mail input layout.
 */
package ru.dratevik.app.other.notification.settings.newsettings;

import android.content.res.ColorStateList;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.click.ViewClickListener;
import ru.dratevik.app.databinding.FragmentNotificationSettingsNewBinding;
import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon;
import ru.dratevik.app.purchase.checkout.adapter.holder.PaymentMethodClickListener;

public final class NewSettingsStateObserver implements Function1 {
  // 0 updates the text color, otherwise the e-mail end icon is updated
  public final int mode;

  public final FragmentNotificationSettingsNewBinding binding;

  public final NewNotificationSettingsFragment fragment;

  public NewSettingsStateObserver(FragmentNotificationSettingsNewBinding binding, NewNotificationSettingsFragment fragment) {
    this.mode = 0;
    this.binding = binding;
    this.fragment = fragment;
  }

  public NewSettingsStateObserver(NewNotificationSettingsFragment fragment, FragmentNotificationSettingsNewBinding binding) {
    this.mode = 1;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object o) {
    switch (mode) {
      case 0: {
        int color = (Integer) o;
        // The value is a resource id, not a color, so it is resolved through the fragment's
        // context; a value that is not an Integer throws ClassCastException.
        binding.statusText.setTextColor(fragment.getContext().getColor(color));
        return Unit.INSTANCE;
      }
      default: {
        EmailEndIcon state = (EmailEndIcon) o;
        TextInputLayout editTextView = binding.emailInputLayout;
        // A null state removes both the icon and its tint.
        if (state == null) {
          editTextView.setEndIconTintList(null);
          editTextView.setEndIconDrawable(null);
          editTextView.setEndIconOnClickListener(new PaymentMethodClickListener(1));
        } else {
          if (state == EmailEndIcon.CLEAR) {
            // In TextInputLayout, mode 2 is the clear-text icon and -1 the custom icon; the
            // listener, drawable and tint are set after the mode because setting a mode installs
            // its own defaults.
            editTextView.setEndIconMode(2);
            editTextView.setEndIconOnClickListener(new SettingsClickListener(1, editTextView));
          } else {
            editTextView.setEndIconMode(-1);
            editTextView.setEndIconOnClickListener(new ViewClickListener(17, fragment, state));
          }
          editTextView.setEndIconDrawable(state.iconRes);
          editTextView.setEndIconTintList(ColorStateList.valueOf(editTextView.getContext().getColor(state.colorRes)));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
