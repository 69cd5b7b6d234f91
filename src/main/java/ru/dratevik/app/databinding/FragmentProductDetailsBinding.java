/*
 * Binds the fragment_product_details layout, whose root is a CoordinatorLayout, to eight typed
 * child views: a RecyclerView, two LinearLayout rows, two MaterialButtons, two ImageViews and an
 * EditText. inflate creates the tree and passes its root to bind. bind looks the views up by id in
 * a fixed order and stops at the first absent one. Callers therefore receive either a binding with
 * all eight fields set or a NullPointerException.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView productDetailsRecyclerView;

  @NonNull
  public final LinearLayout llAddBasket;

  @NonNull
  public final MaterialButton putToAddBasketProduct;

  @NonNull
  public final LinearLayout countLinearLayoutProduct;

  @NonNull
  public final ImageView iconProductDecProduct;

  @NonNull
  public final EditText productCountCheckoutProduct;

  @NonNull
  public final ImageView iconProductIncProduct;

  @NonNull
  public final MaterialButton goBasketProduct;

  /**
   * Private, so bind is the only way to build one, and each field has passed its null check.
   */
  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView productDetailsRecyclerView, @NonNull LinearLayout llAddBasket, @NonNull MaterialButton putToAddBasketProduct, @NonNull LinearLayout countLinearLayoutProduct, @NonNull ImageView iconProductDecProduct, @NonNull EditText productCountCheckoutProduct, @NonNull ImageView iconProductIncProduct, @NonNull MaterialButton goBasketProduct) {
    this.rootView = rootView;
    this.productDetailsRecyclerView = productDetailsRecyclerView;
    this.llAddBasket = llAddBasket;
    this.putToAddBasketProduct = putToAddBasketProduct;
    this.countLinearLayoutProduct = countLinearLayoutProduct;
    this.iconProductDecProduct = iconProductDecProduct;
    this.productCountCheckoutProduct = productCountCheckoutProduct;
    this.iconProductIncProduct = iconProductIncProduct;
    this.goBasketProduct = goBasketProduct;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, not the parent; the root is
    // added by hand when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id holds the id
    // of the lookup that just ran.
    missingId: {
      id = R.id.product_details_recycler_view;
      RecyclerView productDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_add_basket;
      LinearLayout llAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (llAddBasket == null) {
        break missingId;
      }

      id = R.id.put_to_add_basket_product;
      MaterialButton putToAddBasketProduct = ViewBindings.findChildViewById(rootView, id);
      if (putToAddBasketProduct == null) {
        break missingId;
      }

      id = R.id.count_linear_layout_product;
      LinearLayout countLinearLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (countLinearLayoutProduct == null) {
        break missingId;
      }

      id = R.id.icon_product_dec_product;
      ImageView iconProductDecProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconProductDecProduct == null) {
        break missingId;
      }

      // Worked case: if the EditText is absent, id still holds R.id.product_count_checkout_product
      // when the break fires, so the exception message names that resource.
      id = R.id.product_count_checkout_product;
      EditText productCountCheckoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (productCountCheckoutProduct == null) {
        break missingId;
      }

      id = R.id.icon_product_inc_product;
      ImageView iconProductIncProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconProductIncProduct == null) {
        break missingId;
      }

      id = R.id.go_basket_product;
      MaterialButton goBasketProduct = ViewBindings.findChildViewById(rootView, id);
      if (goBasketProduct == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root view to be a
      // CoordinatorLayout, else ClassCastException.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, productDetailsRecyclerView, llAddBasket, putToAddBasketProduct, countLinearLayoutProduct, iconProductDecProduct, productCountCheckoutProduct, iconProductIncProduct, goBasketProduct);
    }
    // getResourceName turns the int left in id into its full package:type/entry name, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
