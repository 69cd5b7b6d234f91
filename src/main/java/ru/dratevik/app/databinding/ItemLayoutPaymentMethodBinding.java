/*
 * Wraps the item_layout_payment_method layout, whose root is a FrameLayout, and exposes two child
 * views. inflate creates the tree and passes it to bind, which requires both ids to be found
 * before it builds the binding.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemLayoutPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardPayment;

  @NonNull
  public final TextView namePayment;

  /**
   * This public constructor accepts any views without checking that they belong to one tree.
   */
  public ItemLayoutPaymentMethodBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardPayment, @NonNull TextView namePayment) {
    this.rootView = rootView;
    this.cardPayment = cardPayment;
    this.namePayment = namePayment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is attached to parent only when asked; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_layout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // cardPayment is looked up first. If it is missing, namePayment is not checked and the
    // exception names cardPayment.
    missingId: {
      id = R.id.cardPayment;
      MaterialCardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.namePayment;
      TextView namePayment = ViewBindings.findChildViewById(rootView, id);
      if (namePayment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemLayoutPaymentMethodBinding((FrameLayout) rootView, cardPayment, namePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
