/*
 * Binds item_layout_filter_pfarmacy_basket: a FrameLayout root holding a MaterialCardView, an
 * ImageView and a TextView. Unlike its siblings, it keeps the root in a public field named root
 * and has a public constructor, so callers can build an instance without bind. inflate and bind
 * follow the same lookup-then-construct path, and bind checks the three views in field order.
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
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemLayoutFilterPfarmacyBasketBinding implements ViewBinding {
    /**
     * Public and typed FrameLayout, so callers can use it directly. getRoot returns the same
     * object but declares View.
     */
    public final FrameLayout root;

    public final MaterialCardView cardView;

    public final ImageView image;

    public final TextView textView;

    public ItemLayoutFilterPfarmacyBasketBinding(
            FrameLayout rootView,
            MaterialCardView cardView,
            ImageView image,
            TextView textView
    ) {
        this.root = rootView;
        this.cardView = cardView;
        this.image = image;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ItemLayoutFilterPfarmacyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFilterPfarmacyBasketBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only supplies layout params. Attaching needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_filter_pfarmacy_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFilterPfarmacyBasketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardView, image, then textView, and the first that returns null decides the id
    // named in the exception.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLayoutFilterPfarmacyBasketBinding((FrameLayout) rootView, cardView, image, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
