/*
 * Binds a row of five image views, rate1 to rate5, under a LinearLayout root. inflate inflates the
 * layout and passes it to bind. bind finds the five images in ascending order and builds the
 * object only when all are present; otherwise a NullPointerException names the first missing id.
 * The fields only hold the views, and any change to their images or state is left to callers.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class RatingSmilesLineWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five views are separate fields rather than an array. Code that handles them by a rating
   * number from 1 to 5 must map that number to the matching field itself.
   */
  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  private RatingSmilesLineWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView rate1, @NonNull ImageView rate2, @NonNull ImageView rate3, @NonNull ImageView rate4, @NonNull ImageView rate5) {
    this.rootView = rootView;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSmilesLineWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingSmilesLineWhiteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_smiles_line_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSmilesLineWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start at rate1. If rate3 is absent, rate1 and rate2 were found, id holds R.id.rate3
    // at the break, and rate4 and rate5 are never searched.
    missingId: {
      id = R.id.rate1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new RatingSmilesLineWhiteBinding((LinearLayout) rootView, rate1, rate2, rate3, rate4, rate5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
