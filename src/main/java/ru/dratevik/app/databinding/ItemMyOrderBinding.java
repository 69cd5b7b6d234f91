/*
 * Binds item_my_order, a LinearLayout root holding thirteen required views: two icons, nine text
 * views, a status LinearLayout and two MaterialButtons. inflate creates the tree, optionally
 * attaches it to a parent that may be null, and passes the root to bind. bind looks up every id in
 * a fixed order and throws a NullPointerException naming the first one missing. When all are found
 * it returns a binding through the private constructor. The binding holds references only and sets
 * no content or listeners.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderNumberIcon;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView productCountOrder;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView orderStatusIcon;

  @NonNull
  public final TextView orderOpenMap;

  @NonNull
  public final TextView deliveryAddressOrder;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView totalPricePaid;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final MaterialButton buttonRepeatPay;

  @NonNull
  public final MaterialButton buttoncloseOrder;

  /**
   * Private, so every instance has passed all thirteen lookups in bind. Arguments are matched by
   * position, and many of them share the TextView type.
   */
  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView orderNumberIcon, @NonNull TextView orderNumber, @NonNull TextView productCountOrder, @NonNull LinearLayout llOrderStatus, @NonNull TextView orderStatus, @NonNull ImageView orderStatusIcon, @NonNull TextView orderOpenMap, @NonNull TextView deliveryAddressOrder, @NonNull TextView payMethod, @NonNull TextView totalPricePaid, @NonNull TextView totalPrice, @NonNull MaterialButton buttonRepeatPay, @NonNull MaterialButton buttoncloseOrder) {
    this.rootView = rootView;
    this.orderNumberIcon = orderNumberIcon;
    this.orderNumber = orderNumber;
    this.productCountOrder = productCountOrder;
    this.llOrderStatus = llOrderStatus;
    this.orderStatus = orderStatus;
    this.orderStatusIcon = orderStatusIcon;
    this.orderOpenMap = orderOpenMap;
    this.deliveryAddressOrder = deliveryAddressOrder;
    this.payMethod = payMethod;
    this.totalPricePaid = totalPricePaid;
    this.totalPrice = totalPrice;
    this.buttonRepeatPay = buttonRepeatPay;
    this.buttoncloseOrder = buttoncloseOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is built without a container's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is marked nullable, which is fine as long as attachToParent is false. If the flag is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failed id. For example, if
    // orderStatusIcon is missing, the five lookups before it succeed, the message names
    // orderStatusIcon, and the seven views after it are not checked.
    missingId: {
      id = R.id.orderNumberIcon;
      ImageView orderNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberIcon == null) {
        break missingId;
      }
      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }
      id = R.id.productCountOrder;
      TextView productCountOrder = ViewBindings.findChildViewById(rootView, id);
      if (productCountOrder == null) {
        break missingId;
      }
      id = R.id.llOrderStatus;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }
      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }
      id = R.id.orderStatusIcon;
      ImageView orderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }
      id = R.id.orderOpenMap;
      TextView orderOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (orderOpenMap == null) {
        break missingId;
      }
      id = R.id.deliveryAddressOrder;
      TextView deliveryAddressOrder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressOrder == null) {
        break missingId;
      }
      id = R.id.payMethod;
      TextView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }
      id = R.id.totalPricePaid;
      TextView totalPricePaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPricePaid == null) {
        break missingId;
      }
      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment. If
      // the view with this id is some other class, this line throws ClassCastException, not the
      // NullPointerException path.
      id = R.id.buttonRepeatPay;
      MaterialButton buttonRepeatPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatPay == null) {
        break missingId;
      }
      id = R.id.buttoncloseOrder;
      MaterialButton buttoncloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttoncloseOrder == null) {
        break missingId;
      }
      // This line is reached only when all thirteen lookups are non-null. The root must also be a
      // LinearLayout for the cast to succeed.
      return new ItemMyOrderBinding((LinearLayout) rootView, orderNumberIcon, orderNumber, productCountOrder, llOrderStatus, orderStatus, orderStatusIcon, orderOpenMap, deliveryAddressOrder, payMethod, totalPricePaid, totalPrice, buttonRepeatPay, buttoncloseOrder);
    }
    // getResourceName converts the failed int id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
