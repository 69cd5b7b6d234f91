/*
 * Binds item_layout_product_details_bundle_item, a FrameLayout root that holds a ConstraintLayout
 * with an image, three text views and a Flow helper. inflate creates the tree and passes the root
 * to bind. bind resolves all six ids in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only a complete set of views is ever passed to the private
 * constructor, so each field of a returned binding refers to a view from the same inflated tree.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutProductDetailsBundleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout productContentCl;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView bundleSize;

  @NonNull
  public final Flow badgesProduct;

  /**
   * Private, so instances come only from bind, which has already proven that each argument is
   * non-null.
   */
  private ItemLayoutProductDetailsBundleItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout productContentCl, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView bundleSize, @NonNull Flow badgesProduct) {
    this.rootView = rootView;
    this.productContentCl = productContentCl;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.bundleSize = bundleSize;
    this.badgesProduct = badgesProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutProductDetailsBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProductDetailsBundleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with parent for layout parameters but not attached; addView runs only
    // when attachToParent is true. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_layout_product_details_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProductDetailsBundleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go product_content_cl, product_image, product_name, product_price, bundle_size,
    // badges_product. If bundle_size is missing, four lookups succeed, id equals R.id.bundle_size
    // at the break, and badges_product is not checked.
    missingId: {
      id = R.id.product_content_cl;
      ConstraintLayout productContentCl = ViewBindings.findChildViewById(rootView, id);
      if (productContentCl == null) {
        break missingId;
      }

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

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.bundle_size;
      TextView bundleSize = ViewBindings.findChildViewById(rootView, id);
      if (bundleSize == null) {
        break missingId;
      }

      id = R.id.badges_product;
      // Flow is a ConstraintLayout helper and is itself a View, so it is found by id like any
      // other child. The binding only holds the reference and configures nothing on it.
      Flow badgesProduct = ViewBindings.findChildViewById(rootView, id);
      if (badgesProduct == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root element throws ClassCastException
      // even though every child lookup passed.
      return new ItemLayoutProductDetailsBundleItemBinding((FrameLayout) rootView, productContentCl, productImage, productName, productPrice, bundleSize, badgesProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
