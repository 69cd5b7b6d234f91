/*
 * Binds item_layout_categori, a LinearLayout root with the ImageView logoCategory and the TextView
 * titleCategory. Callers get an instance from inflate, which delegates to bind, or from bind
 * directly on an existing view. bind throws NullPointerException if either view is missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutCategoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoCategory;

  @NonNull
  public final TextView titleCategory;

  private ItemLayoutCategoriBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoCategory, @NonNull TextView titleCategory) {
    this.rootView = rootView;
    this.logoCategory = logoCategory;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCategoriBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the returned root is detached and the caller must add it, as the
    // no-parent overload relies on.
    View root = inflater.inflate(R.layout.item_layout_categori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCategoriBinding bind(@NonNull View rootView) {
    int id;
    // The resource ids are snake_case, logo_category and title_category, while the fields are
    // camelCase. Renaming an id in the layout means changing it here too.
    missingId: {
      id = R.id.logo_category;
      ImageView logoCategory = ViewBindings.findChildViewById(rootView, id);
      if (logoCategory == null) {
        break missingId;
      }

      id = R.id.title_category;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLayoutCategoriBinding((LinearLayout) rootView, logoCategory, titleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
