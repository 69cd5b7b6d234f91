/*
 * Binds the item_layout_order_time layout. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up six required child views by id, casts the root to LinearLayout and
 * returns a binding that holds them. A missing id aborts with a NullPointerException naming that
 * id, so a layout edit that drops or renames one of these views fails as soon as the item is
 * bound, not at the first use of the field.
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
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemLayoutOrderTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout llTimeDelivery;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView fastTime;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  /**
   * This public constructor does no checks, so a caller using it directly skips the id lookups
   * that bind performs.
   */
  public ItemLayoutOrderTimeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView, @NonNull LinearLayout llTimeDelivery, @NonNull TextView tvTime, @NonNull TextView fastTime, @NonNull TextView tvFree, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llTimeDelivery = llTimeDelivery;
    this.tvTime = tvTime;
    this.fastTime = fastTime;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached below and only when
    // attachToParent is true. If that flag is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_layout_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, llTimeDelivery, tvTime, fastTime, tvFree, tvPrice, and id
    // is updated before each one. If tvFree and tvPrice are both missing, the first four succeed,
    // the break happens at tvFree, and only tvFree is named in the exception.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llTimeDelivery;
      LinearLayout llTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.fastTime;
      TextView fastTime = ViewBindings.findChildViewById(rootView, id);
      if (fastTime == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a LinearLayout. Any other root type
      // throws ClassCastException here, after all six lookups have passed.
      return new ItemLayoutOrderTimeBinding((LinearLayout) rootView, cardView, llTimeDelivery, tvTime, fastTime, tvFree, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
