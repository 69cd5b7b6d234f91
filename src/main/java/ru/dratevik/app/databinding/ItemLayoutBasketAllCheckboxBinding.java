package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the select-all checkbox and its frame root. Both are stored as passed, and nothing is
 * checked.
 */
public final class ItemLayoutBasketAllCheckboxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox allCheckbox;

  public ItemLayoutBasketAllCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox allCheckbox) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
