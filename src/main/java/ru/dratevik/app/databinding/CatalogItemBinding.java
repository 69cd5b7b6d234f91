/*
 * Binds the catalog list item layout to its icon and title views. Both inflate overloads route
 * through bind, which finds the icon first and the title second, then builds the binding or throws
 * naming the missing one.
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

public final class CatalogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catalogItemIcon;

  @NonNull
  public final TextView catalogItemTitle;

  private CatalogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView catalogItemIcon, @NonNull TextView catalogItemTitle) {
    this.rootView = rootView;
    this.catalogItemIcon = catalogItemIcon;
    this.catalogItemTitle = catalogItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the returned binding
    // wraps the item root, not the parent.
    View root = inflater.inflate(R.layout.catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catalog_item_icon;
      ImageView catalogItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found; id now switches so a later break reports the title
      // instead.
      id = R.id.catalog_item_title;
      TextView catalogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemTitle == null) {
        break missingId;
      }

      return new CatalogItemBinding((LinearLayout) rootView, catalogItemIcon, catalogItemTitle);
    }
    // Shared failure path for both lookups; the exception is a NullPointerException carrying the
    // resource name, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
