/*
 * Gives typed access to the item_checkout_products_list_multi layout: a LinearLayout root with two
 * TextViews and a RecyclerView for the products. inflate builds the tree and hands its root to
 * bind. bind checks the three ids in order and throws NullPointerException naming the first
 * missing one. The public constructor also lets callers assemble an instance directly.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemCheckoutProductsListMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderPosition;

  @NonNull
  public final TextView dateDelivery;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerProducts;

  /**
   * Public and unchecked, so direct construction bypasses the id lookups that bind performs.
   */
  public ItemCheckoutProductsListMultiBinding(@NonNull LinearLayout rootView, @NonNull TextView orderPosition, @NonNull TextView dateDelivery, @NonNull RecyclerView recyclerProducts) {
    this.rootView = rootView;
    this.orderPosition = orderPosition;
    this.dateDelivery = dateDelivery;
    this.recyclerProducts = recyclerProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutProductsListMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutProductsListMultiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the returned root can be cast in bind; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_checkout_products_list_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutProductsListMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderPosition;
      TextView orderPosition = ViewBindings.findChildViewById(rootView, id);
      if (orderPosition == null) {
        break missingId;
      }

      id = R.id.dateDelivery;
      TextView dateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dateDelivery == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // being reported as missing.
      id = R.id.recyclerProducts;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCheckoutProductsListMultiBinding((LinearLayout) rootView, orderPosition, dateDelivery, recyclerProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
