/*
 * Binds the tab_layout_my_pharmacies layout: inflate creates the tree under a ConstraintLayout
 * root and bind fetches its favorites and map MaterialButtons by id, throwing a
 * NullPointerException with the first missing id's resource name.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class TabLayoutMyPharmaciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton favoritesButton;

  @NonNull
  public final MaterialButton mapButton;

  private TabLayoutMyPharmaciesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton favoritesButton, @NonNull MaterialButton mapButton) {
    this.rootView = rootView;
    this.favoritesButton = favoritesButton;
    this.mapButton = mapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutMyPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true calls addView on it.
   */
  @NonNull
  public static TabLayoutMyPharmaciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_my_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutMyPharmaciesBinding bind(@NonNull View rootView) {
    int id;
    // Checks favoritesButton before mapButton; if both are absent the message names
    // favoritesButton, since the block is left at the first failure.
    missingId: {
      id = R.id.favoritesButton;
      MaterialButton favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }
      id = R.id.mapButton;
      MaterialButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; getRoot returns that same typed reference.
      return new TabLayoutMyPharmaciesBinding((ConstraintLayout) rootView, favoritesButton, mapButton);
    }
    // getResourceName converts the integer id left by the break into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
