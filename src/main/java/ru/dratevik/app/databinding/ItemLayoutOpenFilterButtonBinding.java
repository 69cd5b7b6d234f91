/*
 * Gives typed access to the item_layout_open_filter_button layout: a FrameLayout root and an
 * ImageButton named openFilterButton. Both inflate overloads end in bind, which finds the button
 * by id. bind throws rather than returning a binding whose button is null.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutOpenFilterButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton openFilterButton;

  public ItemLayoutOpenFilterButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton openFilterButton) {
    this.rootView = rootView;
    this.openFilterButton = openFilterButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOpenFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOpenFilterButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added manually afterwards, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_layout_open_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOpenFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.openFilterButton;
      ImageButton openFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (openFilterButton == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemLayoutOpenFilterButtonBinding((FrameLayout) rootView, openFilterButton);
    }
    // Here id is R.id.openFilterButton, the only lookup. Its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
