/*
 * Binds the horizontal categories strip: a FrameLayout root holding one RecyclerView with id
 * categories_recycler_view. The inflate overloads create the tree, attach it when asked and call
 * bind. bind finds the list and returns the holder, or throws a NullPointerException naming the
 * missing id.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutCatigoriesHorizontalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  public ItemLayoutCatigoriesHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCatigoriesHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCatigoriesHorizontalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the value inflate returns; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_layout_catigories_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCatigoriesHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the list was found, so a missing list is
      // reported before a wrong root type.
      return new ItemLayoutCatigoriesHorizontalBinding((FrameLayout) rootView, categoriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
