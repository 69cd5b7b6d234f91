/*
 * Pairs a linear layout root with its action button for the offline promo dialog; only the
 * constructor fills the fields, with no lookup or check, and getRoot returns the layout.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OfflinePromoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  public OfflinePromoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
