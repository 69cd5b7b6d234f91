/*
 * Binds the discounts screen, whose root is a CoordinatorLayout: an included filters tab, the
 * discounts list, an empty-state list, and a scroll-up button. bind resolves the included tab
 * first and wraps it in FiltersTabBinding, then finds the remaining three views. It builds the
 * instance only when all of them are present. The inflate overloads create the tree and delegate
 * to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.dratevik.app.R;

public final class FragmentDiscountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FiltersTabBinding includeFiltersTab;

  @NonNull
  public final RecyclerView discountsRecyclerView;

  /**
   * Although the field is named as a layout, it is bound as a RecyclerView, so the view with this
   * id must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView emptyLayout;

  @NonNull
  public final FloatingActionButton scrollUpBtn;

  private FragmentDiscountsBinding(@NonNull CoordinatorLayout rootView, @NonNull FiltersTabBinding includeFiltersTab, @NonNull RecyclerView discountsRecyclerView, @NonNull RecyclerView emptyLayout, @NonNull FloatingActionButton scrollUpBtn) {
    this.rootView = rootView;
    this.includeFiltersTab = includeFiltersTab;
    this.discountsRecyclerView = discountsRecyclerView;
    this.emptyLayout = emptyLayout;
    this.scrollUpBtn = scrollUpBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind receives the new root. The parent is not marked nullable, but it
    // must be non-null when attachToParent is true, because addView dereferences it.
    View root = inflater.inflate(R.layout.fragment_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use underscores, for example include_filters_tab, while the fields are in
      // camel case. Renaming an id in the layout requires changing the id here too.
      id = R.id.include_filters_tab;
      View includeFiltersTabView = ViewBindings.findChildViewById(rootView, id);
      if (includeFiltersTabView == null) {
        break missingId;
      }
      // The tab binding is built immediately, before the remaining lookups, and only after its
      // root view was found.
      FiltersTabBinding includeFiltersTab = FiltersTabBinding.bind(includeFiltersTabView);

      id = R.id.discounts_recycler_view;
      RecyclerView discountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RecyclerView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.scroll_up_btn;
      FloatingActionButton scrollUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpBtn == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDiscountsBinding((CoordinatorLayout) rootView, includeFiltersTab, discountsRecyclerView, emptyLayout, scrollUpBtn);
    }
    // The message names the first id that was not found, in the order tab, list, empty list,
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
