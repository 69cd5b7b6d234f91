/*
 * Gives typed access to the item_bundle_info_product layout: a LinearLayout root with a product
 * image and two TextViews. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in order and returns a binding only if all three are present. Otherwise it throws
 * NullPointerException naming the missing id.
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

public final class ItemBundleInfoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productDateExpired;

  /**
   * Private, so bind is the only source of instances and all three views are non-null.
   */
  private ItemBundleInfoProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productDateExpired) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productDateExpired = productDateExpired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleInfoProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so bind gets the layout root; the separate addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bundle_info_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleInfoProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake_case ids map to camelCase fields, as R.id.product_image to productImage. id
      // tracks each lookup so that a missing product_name, for example, is the name reported.
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_date_expired;
      TextView productDateExpired = ViewBindings.findChildViewById(rootView, id);
      if (productDateExpired == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBundleInfoProductBinding((LinearLayout) rootView, productImage, productName, productDateExpired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
