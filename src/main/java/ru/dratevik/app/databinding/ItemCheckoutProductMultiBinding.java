/*
 * Gives typed access to the item_checkout_product_multi layout: a LinearLayout root with a product
 * image and three TextViews for price, count and old price. inflate builds the tree and passes its
 * root to bind. bind resolves the four ids in order and throws NullPointerException naming the
 * first one absent. The constructor is public, so instances can also be assembled from views found
 * elsewhere.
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

public final class ItemCheckoutProductMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView priceOldProduct;

  /**
   * Public and without null checks despite the NonNull annotations, so an instance built directly
   * carries whatever views the caller passes, unlike one from bind.
   */
  public ItemCheckoutProductMultiBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView priceProduct, @NonNull TextView productCount, @NonNull TextView priceOldProduct) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.priceProduct = priceProduct;
    this.productCount = productCount;
    this.priceOldProduct = priceOldProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutProductMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutProductMultiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false, so bind receives the layout root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_product_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutProductMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is productImage, priceProduct, productCount, priceOldProduct; if priceProduct
      // and priceOldProduct are both missing, only priceProduct is named because the block exits
      // at the first gap.
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.priceProduct;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.priceOldProduct;
      TextView priceOldProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceOldProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCheckoutProductMultiBinding((LinearLayout) rootView, productImage, priceProduct, productCount, priceOldProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
