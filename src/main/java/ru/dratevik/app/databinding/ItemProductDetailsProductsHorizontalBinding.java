/*
 * Binds the item_product_details_products_horizontal layout, a LinearLayout root containing a
 * RecyclerView and a nested layout wrapped by AllOpenBinding. bind finds the nested root by id,
 * binds it through AllOpenBinding.bind, then finds the RecyclerView, so the returned object
 * exposes both the nested binding and the list.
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
import ru.dratevik.app.R;

public final class ItemProductDetailsProductsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllOpenBinding allWatchedItem;

  @NonNull
  public final RecyclerView rvWatched;

  private ItemProductDetailsProductsHorizontalBinding(@NonNull LinearLayout rootView, @NonNull AllOpenBinding allWatchedItem, @NonNull RecyclerView rvWatched) {
    this.rootView = rootView;
    this.allWatchedItem = allWatchedItem;
    this.rvWatched = rvWatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsProductsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsProductsHorizontalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params; attachToParent true is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_details_products_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsProductsHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_watched_item;
      // Fetched as a plain View since only AllOpenBinding.bind uses it; a null result still
      // reports all_watched_item as missing.
      View allWatchedItemView = ViewBindings.findChildViewById(rootView, id);
      if (allWatchedItemView == null) {
        break missingId;
      }
      // Runs before the rv_watched lookup, so any exception AllOpenBinding.bind throws propagates
      // first and the RecyclerView is never looked up.
      AllOpenBinding allWatchedItem = AllOpenBinding.bind(allWatchedItemView);

      id = R.id.rv_watched;
      RecyclerView rvWatched = ViewBindings.findChildViewById(rootView, id);
      if (rvWatched == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new ItemProductDetailsProductsHorizontalBinding((LinearLayout) rootView, allWatchedItem, rvWatched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
