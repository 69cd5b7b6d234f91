/*
 * Exposes the item_product_details_price layout as four TextView fields, price, priceOld, discount
 * and points, under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * finds each view by id; the private constructor runs only when all four are present.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemProductDetailsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView points;

  private ItemProductDetailsPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView price, @NonNull TextView priceOld, @NonNull TextView discount, @NonNull TextView points) {
    this.rootView = rootView;
    this.price = price;
    this.priceOld = priceOld;
    this.discount = discount;
    this.points = points;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsPriceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to the following addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_details_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go price, price_old, discount, points; a null result breaks out with id at that
    // view. For example, if only points is missing, the first three succeed and the message names
    // points.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_old;
      TextView priceOld = ViewBindings.findChildViewById(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // ClassCastException results here if the layout root is not a LinearLayout.
      return new ItemProductDetailsPriceBinding((LinearLayout) rootView, price, priceOld, discount, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
