/*
 * Binds the fragment_search layout to a CoordinatorLayout root, two RecyclerViews, a
 * FloatingActionButton and a nested FiltersTabBinding built from an included layout. inflate
 * produces the view tree and delegates to bind, which resolves the children by id in a fixed order
 * and throws on the first missing one, so a binding exists only when all are present.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView emptyLayout;

  @NonNull
  public final FiltersTabBinding includeFiltersTab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FloatingActionButton scrollUpBtn;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView emptyLayout, @NonNull FiltersTabBinding includeFiltersTab, @NonNull RecyclerView list, @NonNull FloatingActionButton scrollUpBtn) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.includeFiltersTab = includeFiltersTab;
    this.list = list;
    this.scrollUpBtn = scrollUpBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the new root; when attachToParent is true the root
    // is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      RecyclerView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.includeFiltersTab;
      // The include is looked up as a plain View first; if it is absent, the error names
      // includeFiltersTab rather than anything inside it.
      View includeFiltersTabView = ViewBindings.findChildViewById(rootView, id);
      if (includeFiltersTabView == null) {
        break missingId;
      }
      // FiltersTabBinding.bind then maps the included layout's own children; failures there leave
      // this method through that call.
      FiltersTabBinding includeFiltersTab = FiltersTabBinding.bind(includeFiltersTabView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll_up_btn;
      FloatingActionButton scrollUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpBtn == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, emptyLayout, includeFiltersTab, list, scrollUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
