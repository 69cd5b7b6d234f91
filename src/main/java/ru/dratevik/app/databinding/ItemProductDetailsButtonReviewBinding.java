package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the root layout. Callers that need the buttons, the review text or the nested
 * review layout must look them up under getRoot().
 */
public final class ItemProductDetailsButtonReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Only the root view is kept; the other views are accepted but not stored.
  public ItemProductDetailsButtonReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReviewRecipeBinding buttonReview, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
