/*
 * Binds the fragment_separate_search layout to its LinearLayout root and two RecyclerViews.
 * inflate builds the tree and calls bind, which finds the views by id and returns a binding only
 * when both exist.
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

public final class FragmentSeparateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchChipsRv;

  @NonNull
  public final RecyclerView searchHistoryRv;

  private FragmentSeparateSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView searchChipsRv, @NonNull RecyclerView searchHistoryRv) {
    this.rootView = rootView;
    this.searchChipsRv = searchChipsRv;
    this.searchHistoryRv = searchHistoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeparateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeparateSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; the parent, if given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_separate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeparateSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the success path; a failed lookup breaks out with id still set to
    // that lookup's id, e.g. R.id.search_history_rv when only that view is absent.
    missingId: {
      id = R.id.search_chips_rv;
      RecyclerView searchChipsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchChipsRv == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentSeparateSearchBinding((LinearLayout) rootView, searchChipsRv, searchHistoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
