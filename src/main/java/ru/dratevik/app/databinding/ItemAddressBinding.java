/*
 * Gives typed access to the item_address layout: a MaterialCardView root with a ConstraintLayout,
 * a CheckBox, two TextViews and an edit ImageView. Unlike the other bindings, the root is kept in
 * a public field and the constructor is public, so callers may build instances directly or go
 * through inflate and bind. bind looks up the five children in order and throws
 * NullPointerException naming the first missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemAddressBinding implements ViewBinding {
    /**
     * Public and typed as MaterialCardView, while getRoot returns it as plain View; callers that
     * need card methods read this field instead.
     */
    public final MaterialCardView root;

    public final ConstraintLayout clAddress;

    public final CheckBox cbSelected;

    public final TextView deliveryAddress;

    public final TextView tvLastOrderAddress;

    public final ImageView ivEdit;

    /**
     * Public and without checks, so an instance built here skips bind's lookups and may hold null
     * or unrelated views.
     */
    public ItemAddressBinding(
            MaterialCardView rootView,
            ConstraintLayout clAddress,
            CheckBox cbSelected,
            TextView deliveryAddress,
            TextView tvLastOrderAddress,
            ImageView ivEdit
    ) {
        this.root = rootView;
        this.clAddress = clAddress;
        this.cbSelected = cbSelected;
        this.deliveryAddress = deliveryAddress;
        this.tvLastOrderAddress = tvLastOrderAddress;
        this.ivEdit = ivEdit;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent only for LayoutParams and attaches separately, so bind receives the
    // card itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go clAddress, cbSelected, deliveryAddress, tvLastOrderAddress, ivEdit, and the
      // first one that returns null is named in the error.
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvLastOrderAddress;
      TextView tvLastOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOrderAddress == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemAddressBinding((MaterialCardView) rootView, clAddress, cbSelected, deliveryAddress, tvLastOrderAddress, ivEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
