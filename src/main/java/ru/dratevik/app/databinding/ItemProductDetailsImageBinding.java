/*
 * Wraps the item_product_details_image layout, a LinearLayout root holding a RecyclerView and a
 * CustomScrollingPagerIndicator. inflate creates the tree and bind resolves both views by id; the
 * private constructor is reached only when both exist, so each field is non-null once an instance
 * is returned.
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
import ru.dratevik.app.common.android.ui.view.customview.CustomScrollingPagerIndicator;

public final class ItemProductDetailsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomScrollingPagerIndicator pagerIndicator;

  private ItemProductDetailsImageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CustomScrollingPagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides layout params; attaching is left to the addView call, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsImageBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is checked first, so if both views are missing the exception names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // The lookup result is assigned as a CustomScrollingPagerIndicator, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      CustomScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new ItemProductDetailsImageBinding((LinearLayout) rootView, recyclerView, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
