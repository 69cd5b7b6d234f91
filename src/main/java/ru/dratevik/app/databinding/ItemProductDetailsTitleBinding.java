/*
 * Wraps the item_product_details_title layout and gives typed access to its root LinearLayout and
 * seven child views. Both inflate overloads end in bind, and callers can also call bind on a view
 * they inflated themselves. bind looks up each required child by ID in a fixed order, then either
 * builds the holder or throws with the name of the first child it could not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemProductDetailsTitleBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot hands it out, and bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout badgesProduct;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RatingBar ratingBarProduct;

  @NonNull
  public final TextView reviewsCountProduct;

  @NonNull
  public final TextView maxQuantity;

  @NonNull
  public final TextView productDetailsDateExpired;

  private ItemProductDetailsTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout badgesProduct, @NonNull TextView productName, @NonNull LinearLayout ratingLayout, @NonNull RatingBar ratingBarProduct, @NonNull TextView reviewsCountProduct, @NonNull TextView maxQuantity, @NonNull TextView productDetailsDateExpired) {
    this.rootView = rootView;
    this.badgesProduct = badgesProduct;
    this.productName = productName;
    this.ratingLayout = ratingLayout;
    this.ratingBarProduct = ratingBarProduct;
    this.reviewsCountProduct = reviewsCountProduct;
    this.maxQuantity = maxQuantity;
    this.productDetailsDateExpired = productDetailsDateExpired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than the parent,
    // and that root is what bind needs. When parent is given, it still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_product_details_title, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // absent, so the code after the block knows which one to report.
    missingId: {
      id = R.id.badges_product;
      LinearLayout badgesProduct = ViewBindings.findChildViewById(rootView, id);
      if (badgesProduct == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_product;
      RatingBar ratingBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProduct == null) {
        break missingId;
      }

      id = R.id.reviews_count_product;
      TextView reviewsCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountProduct == null) {
        break missingId;
      }

      id = R.id.max_quantity;
      TextView maxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (maxQuantity == null) {
        break missingId;
      }

      id = R.id.product_details_date_expired;
      TextView productDetailsDateExpired = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDateExpired == null) {
        break missingId;
      }

      return new ItemProductDetailsTitleBinding((LinearLayout) rootView, badgesProduct, productName, ratingLayout, ratingBarProduct, reviewsCountProduct, maxQuantity, productDetailsDateExpired);
    }
    // Example: if rating_bar_product is absent, the first three lookups succeed and id holds
    // R.id.rating_bar_product. The message then ends with that ID's full resource name, in the
    // form package:id/rating_bar_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
