/*
 * Binds the fragment_search_pharmacy layout to its LinearLayout root, a RecyclerView and a
 * LayoutSearchPharmacyBinding for an included search layout. bind first resolves the include and
 * builds its nested binding, then finds the RecyclerView, so a fault in the include is reported
 * before the list is checked.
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

public final class FragmentSearchPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchPharmacyBinding includeSearch;

  @NonNull
  public final RecyclerView recyclerViewPharmacySearch;

  private FragmentSearchPharmacyBinding(@NonNull LinearLayout rootView, @NonNull LayoutSearchPharmacyBinding includeSearch, @NonNull RecyclerView recyclerViewPharmacySearch) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.recyclerViewPharmacySearch = recyclerViewPharmacySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; parent is marked nullable, but
    // with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_search_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPharmacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeSearch;
      View includeSearch_ = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch_ == null) {
        break missingId;
      }
      // The nested binding is built before the RecyclerView lookup; any exception from
      // LayoutSearchPharmacyBinding.bind leaves this method at this point.
      LayoutSearchPharmacyBinding includeSearch = LayoutSearchPharmacyBinding.bind(includeSearch_);
      id = R.id.recyclerViewPharmacySearch;
      RecyclerView recyclerViewPharmacySearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPharmacySearch == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentSearchPharmacyBinding((LinearLayout) rootView, includeSearch, recyclerViewPharmacySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
