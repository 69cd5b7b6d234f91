/*
 * Binds a small layout with an image view and a count text view under a FrameLayout root. inflate
 * creates the view tree and hands it to bind, which finds both children by id. If either is
 * absent, bind throws a NullPointerException naming the first one not found.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class PurchaseSummaryItemProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView count;

  /**
   * Private, so instances only come from bind, with both views already found.
   */
  private PurchaseSummaryItemProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView count) {
    this.rootView = rootView;
    this.image = image;
    this.count = count;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryItemProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_summary_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryItemProductBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing, the break leaves id as R.id.image and count is never searched; count is
    // reported only when image was found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new PurchaseSummaryItemProductBinding((FrameLayout) rootView, image, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
