/*
 * Binds the advertisement images item: a FrameLayout root hosting a Jetpack Compose ComposeView
 * under id compose_view. Both inflate overloads end in bind, which finds the ComposeView and
 * returns the holder, or throws a NullPointerException naming the id. No Compose content is set by
 * this class.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutAdvertisementImagesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ItemLayoutAdvertisementImagesBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAdvertisementImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the FrameLayout comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAdvertisementImagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false returns the FrameLayout itself; it joins parent only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_layout_advertisement_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAdvertisementImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemLayoutAdvertisementImagesBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
