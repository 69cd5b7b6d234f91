/*
 * Binds the search_history_category_item layout: the two inflate overloads create the view tree,
 * with the single-argument one using no parent and no attaching, and both end in bind, which
 * fetches the title text, the parent-category text and the search icon by id before wrapping them
 * with the LinearLayout root.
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

public final class SearchHistoryCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView parentCategoryTv;

  @NonNull
  public final ImageView searchIcon;

  private SearchHistoryCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle, @NonNull TextView parentCategoryTv, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.parentCategoryTv = parentCategoryTv;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryCategoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params here; the root joins
    // the parent solely through the addView call that follows.
    View root = inflater.inflate(R.layout.search_history_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, parent category, icon and stop at the first absent view, so
    // only that one id is reported even if later ones are missing too.
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.parent_category_tv;
      TextView parentCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryTv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type fails with
      // ClassCastException, not the missing-id message.
      return new SearchHistoryCategoryItemBinding((LinearLayout) rootView, itemTitle, parentCategoryTv, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
