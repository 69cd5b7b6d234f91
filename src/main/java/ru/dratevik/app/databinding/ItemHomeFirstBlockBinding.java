/*
 * Wraps the inflated item_home_first_block layout in one object holding its LinearLayout root, the
 * RecyclerView rvCatalog and the CustomScrollingPagerIndicator indicator. Both inflate methods end
 * in bind, which finds the two child views by id and builds the instance. getRoot then returns
 * that same root for the caller to attach or reuse.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.CustomScrollingPagerIndicator;

public final class ItemHomeFirstBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCatalog;

  @NonNull
  public final CustomScrollingPagerIndicator indicator;

  private ItemHomeFirstBlockBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCatalog, @NonNull CustomScrollingPagerIndicator indicator) {
    this.rootView = rootView;
    this.rvCatalog = rvCatalog;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFirstBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFirstBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView below means a given parent only supplies layout params
    // until attachment is asked for. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_first_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFirstBlockBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first view that is missing. If
    // rvCatalog is found but indicator is not, the message names indicator.
    missingId: {
      id = R.id.rvCatalog;
      RecyclerView rvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalog == null) {
        break missingId;
      }
      id = R.id.indicator;
      CustomScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeFirstBlockBinding((LinearLayout) rootView, rvCatalog, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
