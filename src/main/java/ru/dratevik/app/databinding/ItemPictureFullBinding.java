/*
 * Gives typed access to the item_picture_full layout, whose root is a FrameLayout holding three
 * required views: an inner FrameLayout, a CardView and an ImageView. inflate creates the tree and
 * delegates to bind, which resolves each view by id before the private constructor stores them.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemPictureFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  private ItemPictureFullBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayoutImage, @NonNull CardView cardView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.frameLayoutImage = frameLayoutImage;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureFullBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order frame_layout_image, card_view, image_view, and the first one
    // returning null ends the block with id left at that view's identifier.
    missingId: {
      id = R.id.frame_layout_image;
      FrameLayout frameLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemPictureFullBinding((FrameLayout) rootView, frameLayoutImage, cardView, imageView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
