/*
 * Gives typed access to item_products_details_trade_forms, a FrameLayout root holding a
 * LinearLayout list of trade forms. inflate builds the layout and calls bind, which finds that
 * list and pairs it with the root, or throws naming the missing id.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemProductsDetailsTradeFormsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout tradeFormsList;

  public ItemProductsDetailsTradeFormsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tradeFormsList) {
    this.rootView = rootView;
    this.tradeFormsList = tradeFormsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsDetailsTradeFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsDetailsTradeFormsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; addView does the attaching, and it fails when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_products_details_trade_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsDetailsTradeFormsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the list must be a descendant, not the
      // root itself.
      id = R.id.tradeFormsList;
      LinearLayout tradeFormsList = ViewBindings.findChildViewById(rootView, id);
      if (tradeFormsList == null) {
        break missingId;
      }

      return new ItemProductsDetailsTradeFormsBinding((FrameLayout) rootView, tradeFormsList);
    }
    // For example, a layout lacking the list fails with ru.dratevik.app:id/tradeFormsList in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
