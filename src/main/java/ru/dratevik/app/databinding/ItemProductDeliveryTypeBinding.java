/*
 * Exposes the item_product_delivery_type layout through typed fields: three LinearLayout sections
 * and one TextView under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * must find all four children by id before the private constructor stores them, so a returned
 * object never holds a null field.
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

public final class ItemProductDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final TextView dataPickup;

  private ItemProductDeliveryTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDeliveryType, @NonNull LinearLayout llDelivery, @NonNull LinearLayout llPickup, @NonNull TextView dataPickup) {
    this.rootView = rootView;
    this.llDeliveryType = llDeliveryType;
    this.llDelivery = llDelivery;
    this.llPickup = llPickup;
    this.dataPickup = dataPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent is honored by the addView call
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDeliveryTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_delivery_type, ll_delivery, ll_pickup, data_pickup; the first absent one
    // breaks out with id set to it, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.ll_delivery_type;
      LinearLayout llDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryType == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_pickup;
      LinearLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.data_pickup;
      TextView dataPickup = ViewBindings.findChildViewById(rootView, id);
      if (dataPickup == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemProductDeliveryTypeBinding((LinearLayout) rootView, llDeliveryType, llDelivery, llPickup, dataPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
