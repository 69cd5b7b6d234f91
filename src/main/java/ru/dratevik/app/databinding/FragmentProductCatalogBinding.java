/*
 * Inflates the product catalog layout and binds its CoordinatorLayout root plus four required
 * parts: an empty-state RecyclerView, the main list RecyclerView, a scroll-up FloatingActionButton
 * and an included filters tab, which is wrapped in its own FiltersTabBinding. All lookups happen
 * inside the single inflate method. There is no separate bind, so the holder can only come from a
 * fresh inflation or from calling the constructor directly.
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

public final class FragmentProductCatalogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView emptyLayout;

  @NonNull
  public final FiltersTabBinding filtersTab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FloatingActionButton scrollUpButton;

  /**
   * Parameter order differs from field order: filtersTab comes last, after scrollUpButton, and the
   * call at the end of inflate follows this signature.
   */
  public FragmentProductCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView emptyLayout, @NonNull RecyclerView list,
      @NonNull FloatingActionButton scrollUpButton, @NonNull FiltersTabBinding filtersTab) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.filtersTab = filtersTab;
    this.list = list;
    this.scrollUpButton = scrollUpButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is updated before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed. For example, a layout without includeFiltersTab stops at that step, and
    // the message names that id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      RecyclerView emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.includeFiltersTab;
      View includeFiltersTab = ViewBindings.findChildViewById(root, id);
      if (includeFiltersTab == null) {
        break missingId;
      }
      // The included layout's root view is handed to FiltersTabBinding.bind, which binds the
      // nested views.
      FiltersTabBinding filtersTab = FiltersTabBinding.bind(includeFiltersTab);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll_up_btn;
      FloatingActionButton scrollUpButton = ViewBindings.findChildViewById(root, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      return new FragmentProductCatalogBinding((CoordinatorLayout) root, emptyLayout, list,
          scrollUpButton, filtersTab);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
