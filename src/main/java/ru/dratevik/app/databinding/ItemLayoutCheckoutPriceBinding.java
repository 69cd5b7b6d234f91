/*
 * Holds the views of a price-details layout: a ConstraintLayout root, seven TextViews, two
 * ConstraintLayout Groups and the divider view vTotalDivider. The class has no inflate or bind
 * method, so the only way to create an instance is the public constructor, and the caller must
 * find every view first.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_layout_checkout_price (the basket's price details row). CheckoutPriceBinder looks
 * the views up and passes them to the constructor in this order.
 */
public final class ItemLayoutCheckoutPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountTextView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout.
   * Toggling groupDiscounts or groupPoints therefore shows or hides those views together.
   */
  @NonNull
  public final Group groupDiscounts;

  @NonNull
  public final Group groupPoints;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryPriceTitle;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvPriceProduct;

  @NonNull
  public final TextView tvPriceProductTitle;

  @NonNull
  public final View vTotalDivider;

  /**
   * Stores each argument in the field of the same name. Seven parameters are TextView, so a caller
   * that passes them out of order still compiles but fills the wrong fields. Keep the call site in
   * this exact order.
   */
  public ItemLayoutCheckoutPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountTextView, @NonNull Group groupDiscounts, @NonNull Group groupPoints,
      @NonNull TextView totalPriceTextView, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDeliveryPriceTitle, @NonNull TextView tvPointsValue,
      @NonNull TextView tvPriceProduct, @NonNull TextView tvPriceProductTitle,
      @NonNull View vTotalDivider) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.groupDiscounts = groupDiscounts;
    this.groupPoints = groupPoints;
    this.totalPriceTextView = totalPriceTextView;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceTitle = tvDeliveryPriceTitle;
    this.tvPointsValue = tvPointsValue;
    this.tvPriceProduct = tvPriceProduct;
    this.tvPriceProductTitle = tvPriceProductTitle;
    this.vTotalDivider = vTotalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, not a copy.
    return rootView;
  }
}
