/*
 * Binds the basket item row: a ConstraintLayout root and twenty-one further view fields. These
 * cover the product image card, selection checkbox, name, current and old price, sale label,
 * quantity icons, delete and favorite icons, availability and expiry texts, a bundle RecyclerView
 * and two ShimmerFrameLayout views. Only bind is offered, so the caller supplies a tree that is
 * already inflated. bind checks the required ids one after another inside a labeled block and
 * builds the holder only if every one is found; the first missing id ends the chain and becomes
 * the exception message.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.dratevik.app.R;

public final class IncludeBasketItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Flow helper that arranges the views it references; it is a virtual helper,
   * not the parent of those views.
   */
  @NonNull
  public final Flow badgesProduct;

  @NonNull
  public final CardView productImageCard;

  @NonNull
  public final CheckBox selectItemCheckBox;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so changes through either
   * one affect the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateExpired;

  @NonNull
  public final TextView errorTypeAvailable;

  @NonNull
  public final ImageView favoriteProductPic;

  @NonNull
  public final ImageView decreaseProductIcon;

  @NonNull
  public final ImageView increaseProductIcon;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView deleteItemIcon;

  @NonNull
  public final TextView lackProductText;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView oldProductPrice;

  @NonNull
  public final TextView productSale;

  /**
   * Nested list inside the row; this binding only finds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bundleRecyclerView;

  @NonNull
  public final ShimmerFrameLayout itemPriceSkeleton;

  @NonNull
  public final ShimmerFrameLayout productPriceSkeleton;

  /**
   * Arguments must follow this order, because bind passes them positionally. Reordering the
   * parameters without updating that call would silently swap views of the same type, for example
   * among the several TextView or ImageView fields.
   */
  public IncludeBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow badgesProduct, @NonNull CardView productImageCard,
      @NonNull CheckBox selectItemCheckBox, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dateExpired, @NonNull TextView errorTypeAvailable,
      @NonNull ImageView favoriteProductPic, @NonNull ImageView decreaseProductIcon,
      @NonNull ImageView increaseProductIcon, @NonNull TextView itemPrice,
      @NonNull ImageView deleteItemIcon, @NonNull TextView lackProductText,
      @NonNull TextView productCountText, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView oldProductPrice, @NonNull TextView productSale,
      @NonNull RecyclerView bundleRecyclerView, @NonNull ShimmerFrameLayout itemPriceSkeleton,
      @NonNull ShimmerFrameLayout productPriceSkeleton) {
    this.rootView = rootView;
    this.badgesProduct = badgesProduct;
    this.productImageCard = productImageCard;
    this.selectItemCheckBox = selectItemCheckBox;
    this.contentLayout = contentLayout;
    this.dateExpired = dateExpired;
    this.errorTypeAvailable = errorTypeAvailable;
    this.favoriteProductPic = favoriteProductPic;
    this.decreaseProductIcon = decreaseProductIcon;
    this.increaseProductIcon = increaseProductIcon;
    this.itemPrice = itemPrice;
    this.deleteItemIcon = deleteItemIcon;
    this.lackProductText = lackProductText;
    this.productCountText = productCountText;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.oldProductPrice = oldProductPrice;
    this.productSale = productSale;
    this.bundleRecyclerView = bundleRecyclerView;
    this.itemPriceSkeleton = itemPriceSkeleton;
    this.productPriceSkeleton = productPriceSkeleton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that failed, and the lookups
    // run in a fixed order.
    missingId: {
      id = R.id.badgesProduct;
      Flow badgesProduct = ViewBindings.findChildViewById(rootView, id);
      if (badgesProduct == null) {
        break missingId;
      }

      // The two barriers and, later, the start guideline must be present for bind to succeed,
      // although the holder keeps no field for them.
      id = R.id.barrier_price;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.barrier_product_info;
      Barrier barrierProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierProductInfo == null) {
        break missingId;
      }

      id = R.id.card_product_image;
      CardView productImageCard = ViewBindings.findChildViewById(rootView, id);
      if (productImageCard == null) {
        break missingId;
      }

      id = R.id.cb_select_item;
      CheckBox selectItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectItemCheckBox == null) {
        break missingId;
      }

      // No lookup here: the content layout is the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it runs before the remaining id checks while
      // leaving id unchanged.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dateExpired;
      TextView dateExpired = ViewBindings.findChildViewById(rootView, id);
      if (dateExpired == null) {
        break missingId;
      }

      id = R.id.error_type_available;
      TextView errorTypeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (errorTypeAvailable == null) {
        break missingId;
      }

      id = R.id.favorite_product_pic;
      ImageView favoriteProductPic = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductPic == null) {
        break missingId;
      }

      id = R.id.icon_product_dec_product;
      ImageView decreaseProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (decreaseProductIcon == null) {
        break missingId;
      }

      id = R.id.icon_product_inc;
      ImageView increaseProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (increaseProductIcon == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView deleteItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemIcon == null) {
        break missingId;
      }

      id = R.id.lack_product_text_view;
      TextView lackProductText = ViewBindings.findChildViewById(rootView, id);
      if (lackProductText == null) {
        break missingId;
      }

      id = R.id.product_count_checkout_product;
      TextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.product_image;
      // findChildViewById returns whatever type the variable declares. A view with this id but of
      // another class therefore fails here with ClassCastException, not with the missing-id error.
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

      id = R.id.product_price_old;
      TextView oldProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldProductPrice == null) {
        break missingId;
      }

      id = R.id.product_sale;
      TextView productSale = ViewBindings.findChildViewById(rootView, id);
      if (productSale == null) {
        break missingId;
      }

      id = R.id.rv_bundle;
      RecyclerView bundleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bundleRecyclerView == null) {
        break missingId;
      }

      // Both skeletons are ShimmerFrameLayout containers from the Shimmer library; the binding
      // only locates them and does not start or stop any shimmer.
      id = R.id.skeleton_item_price;
      ShimmerFrameLayout itemPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_product_price;
      ShimmerFrameLayout productPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (productPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // All twenty-three lookups have succeeded at this point. rootView is cast again, to the same
      // ConstraintLayout already held in contentLayout.
      return new IncludeBasketItemBinding((ConstraintLayout) rootView, badgesProduct, productImageCard,
          selectItemCheckBox, contentLayout, dateExpired, errorTypeAvailable, favoriteProductPic,
          decreaseProductIcon, increaseProductIcon, itemPrice, deleteItemIcon, lackProductText,
          productCountText, productImage, productName, productPrice, oldProductPrice, productSale,
          bundleRecyclerView, itemPriceSkeleton, productPriceSkeleton);
    }
    // getResourceName returns the qualified form, for example "ru.dratevik.app:id/rv_bundle".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first id in lookup order that had no view; for example, card_product_image is
    // reported when both it and rv_bundle are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
