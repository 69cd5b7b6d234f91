/*
 * Inflates or binds item_product_details_count_review, a FrameLayout root that must contain a
 * TextView. bind finds the TextView and passes it on with the root, but the resulting binding
 * exposes only the root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemProductDetailsCountReviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // Only the root view is kept; the text view is accepted but not stored.
  public ItemProductDetailsCountReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countReviewText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsCountReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsCountReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent gives layout params without attaching; addView attaches, so attachToParent
    // true with no parent throws.
    View root = inflater.inflate(R.layout.item_product_details_count_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsCountReviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.countReviewText;
      TextView countReviewText = ViewBindings.findChildViewById(rootView, id);
      if (countReviewText == null) {
        break missingId;
      }

      return new ItemProductDetailsCountReviewBinding((FrameLayout) rootView, countReviewText);
    }
    // For example, a layout without countReviewText fails here with
    // ru.dratevik.app:id/countReviewText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
