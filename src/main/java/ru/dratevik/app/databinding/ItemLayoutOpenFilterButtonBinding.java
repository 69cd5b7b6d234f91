package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one layout: getRoot returns the FrameLayout root given here, and both references are
 * stored without null checks.
 */
public final class ItemLayoutOpenFilterButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton openFilterButton;

  public ItemLayoutOpenFilterButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton openFilterButton) {
    this.rootView = rootView;
    this.openFilterButton = openFilterButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
