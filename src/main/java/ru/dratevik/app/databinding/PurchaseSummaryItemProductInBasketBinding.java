/*
 * Binds a layout that exposes a RecyclerView named products and a MaterialButton named
 * makeOrderButton under a LinearLayout root. Callers inflate it or pass an existing root to bind.
 * bind checks products first and then makeOrderButton. It fails with a NullPointerException naming
 * whichever id was not found first.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class PurchaseSummaryItemProductInBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; setting its adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final MaterialButton makeOrderButton;

  private PurchaseSummaryItemProductInBasketBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView products, @NonNull MaterialButton makeOrderButton) {
    this.rootView = rootView;
    this.products = products;
    this.makeOrderButton = makeOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemProductInBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added by addView, so parent must not be null
   * then. With false, parent only provides layout params for the root.
   */
  @NonNull
  public static PurchaseSummaryItemProductInBasketBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_summary_item_product_in_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryItemProductInBasketBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when makeOrderButton is absent after products was
    // found, the message names makeOrderButton.
    missingId: {
      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.makeOrderButton;
      MaterialButton makeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderButton == null) {
        break missingId;
      }

      // Reached only with both views found; the cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new PurchaseSummaryItemProductInBasketBinding((LinearLayout) rootView, products, makeOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
