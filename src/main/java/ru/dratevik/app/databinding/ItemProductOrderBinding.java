/*
 * Wraps the item_product_order layout, a LinearLayout row with an image and six text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by ID
 * in declaration order and returns a holder only when all seven are present; otherwise it throws
 * with the resource name of the first one missing.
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

public final class ItemProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderProductImage;

  @NonNull
  public final TextView tvOrderProductName;

  @NonNull
  public final TextView tvOrderProductReceipt;

  @NonNull
  public final TextView tvOrderProductCount;

  @NonNull
  public final TextView tvOrderProductPrice;

  @NonNull
  public final TextView tvOrderProductPriceOld;

  @NonNull
  public final TextView productSale;

  /**
   * This constructor is public, so a caller can assemble the holder from views it already holds.
   * It only stores its arguments and does none of the lookups or checks that bind performs.
   */
  public ItemProductOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderProductImage, @NonNull TextView tvOrderProductName, @NonNull TextView tvOrderProductReceipt, @NonNull TextView tvOrderProductCount, @NonNull TextView tvOrderProductPrice, @NonNull TextView tvOrderProductPriceOld, @NonNull TextView productSale) {
    this.rootView = rootView;
    this.ivOrderProductImage = ivOrderProductImage;
    this.tvOrderProductName = tvOrderProductName;
    this.tvOrderProductReceipt = tvOrderProductReceipt;
    this.tvOrderProductCount = tvOrderProductCount;
    this.tvOrderProductPrice = tvOrderProductPrice;
    this.tvOrderProductPriceOld = tvOrderProductPriceOld;
    this.productSale = productSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this item's root instead of the parent.
    // parent, if non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_product_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null leaves the block at once, with id naming that view. Later
    // lookups are skipped, so only the first absent child is ever reported.
    missingId: {
      id = R.id.ivOrderProductImage;
      ImageView ivOrderProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderProductImage == null) {
        break missingId;
      }

      id = R.id.tvOrderProductName;
      TextView tvOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductName == null) {
        break missingId;
      }

      id = R.id.tvOrderProductReceipt;
      TextView tvOrderProductReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductReceipt == null) {
        break missingId;
      }

      id = R.id.tvOrderProductCount;
      TextView tvOrderProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductCount == null) {
        break missingId;
      }

      id = R.id.tvOrderProductPrice;
      TextView tvOrderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderProductPriceOld;
      TextView tvOrderProductPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductPriceOld == null) {
        break missingId;
      }

      id = R.id.productSale;
      TextView productSale = ViewBindings.findChildViewById(rootView, id);
      if (productSale == null) {
        break missingId;
      }

      return new ItemProductOrderBinding((LinearLayout) rootView, ivOrderProductImage, tvOrderProductName, tvOrderProductReceipt, tvOrderProductCount, tvOrderProductPrice, tvOrderProductPriceOld, productSale);
    }
    // Example: with tvOrderProductCount removed from the layout, the first three lookups pass and
    // id stops at R.id.tvOrderProductCount. The thrown message then names that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
