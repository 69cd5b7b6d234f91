/*
 * Inflates or binds a layout whose root is itself a MaterialButton, so one button serves as both
 * rootView and firstButton. Both inflate overloads end in bind, which does no id lookup; it only
 * checks rootView for null and casts it.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PurchaseSummaryItemButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton firstButton;

  public PurchaseSummaryItemButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryItemButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_summary_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryItemButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null root throw
    // with the parameter name instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    MaterialButton firstButton = (MaterialButton) rootView;
    // Both fields get the same object, so anything done through firstButton acts on the root.
    return new PurchaseSummaryItemButtonBinding(firstButton, firstButton);
  }
}
