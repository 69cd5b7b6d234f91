/*
 * Binds a LinearLayout root to a title TextView and a products RecyclerView, so callers use either
 * view without looking it up. bind finds title before products and throws naming whichever is
 * first not found; both inflate overloads end in bind.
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

public final class DialogProductsInOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView products;

  /**
   * Public, so callers can pair views they found themselves; unlike bind, it does no lookup or
   * check.
   */
  public DialogProductsInOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView products) {
    this.rootView = rootView;
    this.title = title;
    this.products = products;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductsInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductsInOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_products_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductsInOrderBinding bind(@NonNull View rootView) {
    int id;
    // If products is absent while title is present, the break leaves id at R.id.products and the
    // message names products.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // Both children exist here; the root must still be a LinearLayout for this cast to succeed.
      return new DialogProductsInOrderBinding((LinearLayout) rootView, title, products);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
