/*
 * Wraps the item_product_pictures layout, a FrameLayout holding an inner frame and two image
 * views. The inflate overloads and a direct bind call all return a holder only after all three
 * children are found by ID. If any is missing, an exception names the first one absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemProductPicturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pictureFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView placeholder;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemProductPicturesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pictureFrame, @NonNull ImageView image, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.pictureFrame = pictureFrame;
    this.image = image;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPicturesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout is returned. A non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPicturesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: picture_frame, then image, then placeholder. A break leaves id
    // on the failing one.
    missingId: {
      id = R.id.picture_frame;
      FrameLayout pictureFrame = ViewBindings.findChildViewById(rootView, id);
      if (pictureFrame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new ItemProductPicturesBinding((FrameLayout) rootView, pictureFrame, image, placeholder);
    }
    // Example: if placeholder is absent, id holds R.id.placeholder and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
