/*
 * Binds the item_product_details_isg_analog layout: twelve required child views under a
 * LinearLayout root, made up of ImageViews, TextViews, a MaterialButton and a LinearLayout.
 * inflate builds the tree and delegates to bind, which resolves each child by id in field order
 * and constructs the binding only when all of them exist. Callers then read the public fields
 * directly; no further lookup happens after construction.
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
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class ItemProductDetailsIsgAnalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isgAnalogHeaderExpirationTv;

  @NonNull
  public final ImageView isgAnalogPicture;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final TextView isgPrice;

  @NonNull
  public final TextView isgOldPrice;

  @NonNull
  public final TextView isgSale;

  @NonNull
  public final MaterialButton btnAddBasket;

  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final ImageView iconProductDec;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView iconProductInc;

  /**
   * Called only from bind, once every one of the twelve views has been found, so no field is null.
   */
  private ItemProductDetailsIsgAnalogBinding(@NonNull LinearLayout rootView, @NonNull TextView isgAnalogHeaderExpirationTv, @NonNull ImageView isgAnalogPicture, @NonNull TextView nameTv, @NonNull TextView expirationDateTv, @NonNull TextView isgPrice, @NonNull TextView isgOldPrice, @NonNull TextView isgSale, @NonNull MaterialButton btnAddBasket, @NonNull LinearLayout countLl, @NonNull ImageView iconProductDec, @NonNull TextView productCount, @NonNull ImageView iconProductInc) {
    this.rootView = rootView;
    this.isgAnalogHeaderExpirationTv = isgAnalogHeaderExpirationTv;
    this.isgAnalogPicture = isgAnalogPicture;
    this.nameTv = nameTv;
    this.expirationDateTv = expirationDateTv;
    this.isgPrice = isgPrice;
    this.isgOldPrice = isgOldPrice;
    this.isgSale = isgSale;
    this.btnAddBasket = btnAddBasket;
    this.countLl = countLl;
    this.iconProductDec = iconProductDec;
    this.productCount = productCount;
    this.iconProductInc = iconProductInc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsIsgAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsIsgAnalogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false; any attachment is done by the addView call below, and
    // the parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_product_details_isg_analog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsIsgAnalogBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: lookups follow the field order, and the first null breaks
    // out with id set to it. If both btn_add_basket and product_count are absent, the message
    // names btn_add_basket because it is checked earlier.
    missingId: {
      id = R.id.isg_analog_header_expiration_tv;
      TextView isgAnalogHeaderExpirationTv = ViewBindings.findChildViewById(rootView, id);
      if (isgAnalogHeaderExpirationTv == null) {
        break missingId;
      }

      id = R.id.isg_analog_picture;
      ImageView isgAnalogPicture = ViewBindings.findChildViewById(rootView, id);
      if (isgAnalogPicture == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.expiration_date_tv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.isg_price;
      TextView isgPrice = ViewBindings.findChildViewById(rootView, id);
      if (isgPrice == null) {
        break missingId;
      }

      id = R.id.isg_old_price;
      TextView isgOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (isgOldPrice == null) {
        break missingId;
      }

      id = R.id.isg_sale;
      TextView isgSale = ViewBindings.findChildViewById(rootView, id);
      if (isgSale == null) {
        break missingId;
      }

      id = R.id.btn_add_basket;
      // The view found under btn_add_basket is assigned as a MaterialButton, so a view of another
      // class under that id throws ClassCastException instead of the missing-view error.
      MaterialButton btnAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }

      id = R.id.count_ll;
      LinearLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.icon_product_dec;
      ImageView iconProductDec = ViewBindings.findChildViewById(rootView, id);
      if (iconProductDec == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.icon_product_inc;
      ImageView iconProductInc = ViewBindings.findChildViewById(rootView, id);
      if (iconProductInc == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ItemProductDetailsIsgAnalogBinding((LinearLayout) rootView, isgAnalogHeaderExpirationTv, isgAnalogPicture, nameTv, expirationDateTv, isgPrice, isgOldPrice, isgSale, btnAddBasket, countLl, iconProductDec, productCount, iconProductInc);
    }
    // getResourceName gives the id's name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
