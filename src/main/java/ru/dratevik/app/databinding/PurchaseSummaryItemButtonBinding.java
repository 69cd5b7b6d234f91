package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The root and firstButton are both typed MaterialButton. The constructor stores the two
 * references it is given without comparing them.
 */
public final class PurchaseSummaryItemButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton firstButton;

  public PurchaseSummaryItemButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
