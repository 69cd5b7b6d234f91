/*
 * Binds the checkout price block: title and value text pairs for goods, delivery, discount, points
 * discount and points, a total price text, and an included promocode section with its own binding.
 * Construction goes through bind, reached from either inflate overload, which resolves twelve
 * children in field order, binds the promocode include as soon as it is found, and throws naming
 * the first absent id. The constructor is public, so a caller can also assemble the binding from
 * views it already holds, skipping every lookup.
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

public final class CheckoutPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsValue;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryTextView;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView tvPointsDiscountTitle;

  @NonNull
  public final TextView tvPointsDiscountsValue;

  /**
   * Nested binding for the included promocode layout; bind creates it from the root of the
   * include.
   */
  @NonNull
  public final PayWithPromocodeBinding viewPayWithPromocode;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvPointsValue;

  /**
   * Takes the views as given with no lookup or check, so nothing here ties them to one inflated
   * layout.
   */
  public CheckoutPriceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsValue, @NonNull TextView deliveryTitle, @NonNull TextView deliveryTextView, @NonNull TextView discountTitle, @NonNull TextView discountTextView, @NonNull TextView tvPointsDiscountTitle, @NonNull TextView tvPointsDiscountsValue, @NonNull PayWithPromocodeBinding viewPayWithPromocode, @NonNull TextView totalPriceTextView, @NonNull TextView tvPointsTitle, @NonNull TextView tvPointsValue) {
    this.rootView = rootView;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsValue = tvGoodsValue;
    this.deliveryTitle = deliveryTitle;
    this.deliveryTextView = deliveryTextView;
    this.discountTitle = discountTitle;
    this.discountTextView = discountTextView;
    this.tvPointsDiscountTitle = tvPointsDiscountTitle;
    this.tvPointsDiscountsValue = tvPointsDiscountsValue;
    this.viewPayWithPromocode = viewPayWithPromocode;
    this.totalPriceTextView = totalPriceTextView;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsValue = tvPointsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only for layout params; attaching is deferred to addView so bind always
    // receives the price layout root.
    View root = inflater.inflate(R.layout.checkout_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id, looks the view up and breaks on null; with deliveryTitle and
      // tvPointsValue both missing, the search stops at deliveryTitle and that is the name
      // reported.
      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsValue;
      TextView tvGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsValue == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.deliveryTextView;
      TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.tvPointsDiscountTitle;
      TextView tvPointsDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsDiscountsValue;
      TextView tvPointsDiscountsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDiscountsValue == null) {
        break missingId;
      }

      id = R.id.viewPayWithPromocode;
      // Kept as a plain View first because it is the root of an include, which is then wrapped by
      // its own binding.
      View viewPayWithPromocodeView = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWithPromocodeView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the promocode include throws
      // from the nested bind even if totalPriceTextView is also missing.
      PayWithPromocodeBinding viewPayWithPromocode = PayWithPromocodeBinding.bind(viewPayWithPromocodeView);

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast expects the layout to start
      // with a LinearLayout.
      return new CheckoutPriceLayoutBinding((LinearLayout) rootView, tvGoodsTitle, tvGoodsValue, deliveryTitle, deliveryTextView, discountTitle, discountTextView, tvPointsDiscountTitle, tvPointsDiscountsValue, viewPayWithPromocode, totalPriceTextView, tvPointsTitle, tvPointsValue);
    }
    // Maps the last assigned id to its resource name; it is only reached through a break, so id is
    // always set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
