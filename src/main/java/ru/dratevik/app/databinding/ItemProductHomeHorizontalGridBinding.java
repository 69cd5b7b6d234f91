/*
 * Binds a FrameLayout root whose product cards child is wrapped in a nested
 * LayoutProductCardsBinding. bind is the only way in here; it finds the child, binds it and stores
 * the result.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ItemProductHomeHorizontalGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutProductCardsBinding productCards;

  public ItemProductHomeHorizontalGridBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProductCardsBinding productCards) {
    this.rootView = rootView;
    this.productCards = productCards;
  }

  @NonNull
  public static ItemProductHomeHorizontalGridBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The nested cards are found under product_content_cl, not product_cards, so the layout must
      // use this id.
      id = R.id.product_content_cl;
      View productCards = ViewBindings.findChildViewById(rootView, id);
      if (productCards == null) {
        break missingId;
      }
      // Any checks in LayoutProductCardsBinding.bind apply to the child here, so a failure inside
      // the nested layout also fails this bind.
      LayoutProductCardsBinding binding__productCards = LayoutProductCardsBinding.bind(productCards);

      return new ItemProductHomeHorizontalGridBinding((FrameLayout) rootView, binding__productCards);
    }
    // Reached only when product_content_cl is absent, giving a message like
    // ru.dratevik.app:id/product_content_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
