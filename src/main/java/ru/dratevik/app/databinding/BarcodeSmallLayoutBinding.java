/*
 * Wraps the barcode_small_layout tree, whose root is a FrameLayout, together with its single
 * ImageView imgCardBarcode. inflate builds the tree, and bind checks that the image view exists
 * below the root before handing both back. If the image view is not there, bind throws a
 * NullPointerException naming imgCardBarcode.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class BarcodeSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCardBarcode;

  private BarcodeSmallLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCardBarcode) {
    this.rootView = rootView;
    this.imgCardBarcode = imgCardBarcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens next, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.barcode_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only way out through the break is a missing
    // imgCardBarcode.
    missingId: {
      id = R.id.imgCardBarcode;
      ImageView imgCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBarcode == null) {
        break missingId;
      }
      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new BarcodeSmallLayoutBinding((FrameLayout) rootView, imgCardBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
