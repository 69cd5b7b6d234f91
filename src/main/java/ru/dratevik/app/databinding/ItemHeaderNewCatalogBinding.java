/*
 * Binds the item_header_new_catalog layout: a FrameLayout containing a title TextView and a
 * skeleton View. The constructor is private, so bind, reached directly or through inflate, is the
 * only way to get an instance. bind verifies that both children exist first.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ItemHeaderNewCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView catalogTitleNewItemTitle;

  /**
   * A plain View, so any view type under skeleton_header_items passes the lookup.
   */
  @NonNull
  public final View skeletonHeaderItems;

  private ItemHeaderNewCatalogBinding(@NonNull FrameLayout rootView, @NonNull TextView catalogTitleNewItemTitle, @NonNull View skeletonHeaderItems) {
    this.rootView = rootView;
    this.catalogTitleNewItemTitle = catalogTitleNewItemTitle;
    this.skeletonHeaderItems = skeletonHeaderItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNewCatalogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated FrameLayout, not parent, comes back for bind to
    // use.
    View root = inflater.inflate(R.layout.item_header_new_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catalog_title_new_item_title;
      TextView catalogTitleNewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitleNewItemTitle == null) {
        break missingId;
      }

      // Searched only after the title was found. If both are absent, the error names
      // catalog_title_new_item_title.
      id = R.id.skeleton_header_items;
      View skeletonHeaderItems = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderItems == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemHeaderNewCatalogBinding((FrameLayout) rootView, catalogTitleNewItemTitle, skeletonHeaderItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
