/*
 * Binds a layout whose root is a CardView with no child lookups, and can inflate that layout
 * itself before wrapping it.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static LayoutReviewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewRecipeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding afterward keeps the inflated view as the returned root; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_review_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewRecipeBinding bind(@NonNull View rootView) {
    // This gives a clear NullPointerException naming rootView; a root that is not a CardView fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutReviewRecipeBinding((CardView) rootView);
  }
}
