package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout that exposes only its CardView root and no child views.
 */
public final class LayoutReviewRecipeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutReviewRecipeBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
