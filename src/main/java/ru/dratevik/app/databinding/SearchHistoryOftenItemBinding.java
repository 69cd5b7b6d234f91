/*
 * Binds the search_history_often_item layout, handing bind's result back from both inflate
 * overloads; bind finds the divider and the title text by id and returns them with the
 * LinearLayout root, throwing with the resource name of the first one absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class SearchHistoryOftenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTitle;

  private SearchHistoryOftenItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryOftenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryOftenItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent may be null here only when attachToParent is false, since true leads to
    // parent.addView.
    View root = inflater.inflate(R.layout.search_history_often_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryOftenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is typed as plain View, so any view class carrying this id satisfies the lookup;
      // only its absence fails.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new SearchHistoryOftenItemBinding((LinearLayout) rootView, divider, itemTitle);
    }
    // Reached only through a break, so id names the missing view; getResourceName turns that
    // integer into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
