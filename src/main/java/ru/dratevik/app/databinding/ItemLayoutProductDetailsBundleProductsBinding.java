package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the bundle products RecyclerView under its root. Nothing in this binding sets an adapter
 * or layout manager on it.
 */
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
}
