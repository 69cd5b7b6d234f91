/*
 * Binds the totals block of a purchase summary: a LinearLayout root with product count and price,
 * then delivery price, discount and outgoing bonus, each paired with a label. It also holds the
 * total and a labelled incoming bonus. Both inflate overloads inflate the layout resource and call
 * bind. bind finds the eleven children in field order and throws naming the first absent ID. A
 * fully built binding exposes each view through a final public field.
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

public final class PurchaseSummaryItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productPrice;

  /**
   * Delivery price, discount and both bonus values each have a separate label view, so the caller
   * can show or hide the label with its value.
   */
  @NonNull
  public final TextView deliveryPriceLabel;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView bonusOutLabel;

  @NonNull
  public final TextView bonusOut;

  /**
   * Total view, the only value in this block without a paired label field.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final TextView bonusInLabel;

  @NonNull
  public final TextView bonusIn;

  private PurchaseSummaryItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView productCount, @NonNull TextView productPrice, @NonNull TextView deliveryPriceLabel, @NonNull TextView deliveryPrice, @NonNull TextView discountLabel, @NonNull TextView discount, @NonNull TextView bonusOutLabel, @NonNull TextView bonusOut, @NonNull TextView total, @NonNull TextView bonusInLabel, @NonNull TextView bonusIn) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.productPrice = productPrice;
    this.deliveryPriceLabel = deliveryPriceLabel;
    this.deliveryPrice = deliveryPrice;
    this.discountLabel = discountLabel;
    this.discount = discount;
    this.bonusOutLabel = bonusOutLabel;
    this.bonusOut = bonusOut;
    this.total = total;
    this.bonusInLabel = bonusInLabel;
    this.bonusIn = bonusIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_summary_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every missing view to one error path, with id naming the first
    // lookup that returned null.
    missingId: {
      // Searched first; if productCount and total are both missing, the error names productCount.
      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.deliveryPriceLabel;
      TextView deliveryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.bonusOutLabel;
      TextView bonusOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusOutLabel == null) {
        break missingId;
      }

      id = R.id.bonusOut;
      TextView bonusOut = ViewBindings.findChildViewById(rootView, id);
      if (bonusOut == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.bonusInLabel;
      TextView bonusInLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusInLabel == null) {
        break missingId;
      }

      id = R.id.bonusIn;
      TextView bonusIn = ViewBindings.findChildViewById(rootView, id);
      if (bonusIn == null) {
        break missingId;
      }

      // All eleven children were found; the cast requires the root to be a LinearLayout.
      return new PurchaseSummaryItemDetailsBinding((LinearLayout) rootView, productCount, productPrice, deliveryPriceLabel, deliveryPrice, discountLabel, discount, bonusOutLabel, bonusOut, total, bonusInLabel, bonusIn);
    }
    // Reached only through break; resolves id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
