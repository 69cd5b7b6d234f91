/*
 * Binds the search_history_recent_item layout: inflate creates the view tree and bind collects the
 * divider, the history button image and the history title by id, returning them with the
 * LinearLayout root or throwing a NullPointerException that names the first id not found.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class SearchHistoryRecentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView searchHistoryBtn;

  @NonNull
  public final TextView searchHistoryTitle;

  private SearchHistoryRecentItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView searchHistoryBtn, @NonNull TextView searchHistoryTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchHistoryBtn = searchHistoryBtn;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryRecentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the inflated root;
    // inflating unattached and attaching through addView keeps root pointing at the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.search_history_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryRecentItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, a row holding divider and search_history_btn but no search_history_title passes
    // two checks and breaks on the third, leaving id at R.id.search_history_title.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_history_btn;
      ImageView searchHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryBtn == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when the layout's root is one; the three children have
      // all been checked non-null by this point.
      return new SearchHistoryRecentItemBinding((LinearLayout) rootView, divider, searchHistoryBtn, searchHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
