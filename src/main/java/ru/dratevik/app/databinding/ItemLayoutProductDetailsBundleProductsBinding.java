/*
 * Gives typed access to the item_layout_product_details_bundle_products layout, a LinearLayout
 * root around a RecyclerView. inflate builds the tree and calls bind, which finds the RecyclerView
 * among the root's descendants and pairs it with the root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutProductDetailsBundleProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView productsList;

  public ItemLayoutProductDetailsBundleProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutProductDetailsBundleProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutProductDetailsBundleProductsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // addView does the attaching, so attachToParent true with a null parent throws, while false
    // with a parent only borrows its layout params.
    View root = inflater.inflate(R.layout.item_layout_product_details_bundle_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutProductDetailsBundleProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productsList;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      return new ItemLayoutProductDetailsBundleProductsBinding((LinearLayout) rootView, productsList);
    }
    // Runs only when the RecyclerView lookup fails; id still names it, so the message reads, for
    // example, ru.dratevik.app:id/productsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
