/*
 * Binds the ConstraintLayout root of item_choose_product_multi to its image and to three TextViews
 * for the current price, the old price and the count. Getting an instance through inflate or
 * through bind runs the same id checks. A successful bind yields four non-null child references
 * alongside the root.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemChooseProductMultiBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView productImage;

    public final TextView priceProduct;

    public final TextView priceOldProduct;

    public final TextView productCount;

    public ItemChooseProductMultiBinding(
            ConstraintLayout rootView,
            ImageView productImage,
            TextView priceProduct,
            TextView priceOldProduct,
            TextView productCount
    ) {
        this.root = rootView;
        this.productImage = productImage;
        this.priceProduct = priceProduct;
        this.priceOldProduct = priceOldProduct;
        this.productCount = productCount;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ItemChooseProductMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProductMultiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent's type while still returning the root itself.
    View root = inflater.inflate(R.layout.item_choose_product_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseProductMultiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id that failed. The
    // code after the block reads it to build the error message.
    missingId: {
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

      id = R.id.priceOldProduct;
      TextView priceOldProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceOldProduct == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // Needs all four lookups to have found their views. The root must be a ConstraintLayout or
      // the cast fails.
      return new ItemChooseProductMultiBinding((ConstraintLayout) rootView, productImage, priceProduct, priceOldProduct, productCount);
    }
    // getResourceName turns the numeric id into a readable name. For a missing priceOldProduct, id
    // equals R.id.priceOldProduct and the message ends with id/priceOldProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
