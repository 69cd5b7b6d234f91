/*
 * Binds the fragment_promos_list layout to its CoordinatorLayout root and two RecyclerViews. bind
 * looks up the promos list first and the one with id empty_layout second, so when both are absent
 * the error names the promos list.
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
import ru.dratevik.app.R;

public final class FragmentPromosListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fragmentPromosListPromosRecyclerView;

  @NonNull
  public final RecyclerView emptyLayout;

  private FragmentPromosListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView fragmentPromosListPromosRecyclerView, @NonNull RecyclerView emptyLayout) {
    this.rootView = rootView;
    this.fragmentPromosListPromosRecyclerView = fragmentPromosListPromosRecyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching; a break leaves id on the failed lookup,
    // and the code after the block turns it into the resource name in the message.
    missingId: {
      id = R.id.fragment_promos_list_promos_recycler_view;
      RecyclerView fragmentPromosListPromosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromosListPromosRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RecyclerView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Both fields are non-null here; the cast fails with ClassCastException if the layout's top
      // view is not a CoordinatorLayout.
      return new FragmentPromosListBinding((CoordinatorLayout) rootView, fragmentPromosListPromosRecyclerView, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
