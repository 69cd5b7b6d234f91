/*
 * Binds the layout_order_map_delivery_info layout, a LinearLayout root with a single TextView,
 * addressDelivery. Callers reach bind either through inflate or directly with a root they already
 * have.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class LayoutOrderMapDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDelivery;

  /**
   * Private, so instances come only from bind, which passes both references non-null.
   */
  private LayoutOrderMapDeliveryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDelivery) {
    this.rootView = rootView;
    this.addressDelivery = addressDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMapDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMapDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding to parent afterwards keeps the returned view the layout
    // root, which bind expects; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_order_map_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMapDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // If addressDelivery is missing, the break goes straight to the exception with its id.
    missingId: {
      id = R.id.addressDelivery;
      TextView addressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (addressDelivery == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOrderMapDeliveryInfoBinding((LinearLayout) rootView, addressDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
