/*
 * Gives typed access to item_layout_single_product, a FrameLayout root whose product_cards child
 * is itself bound as a LayoutProductCardsBinding. inflate creates the tree and calls bind, which
 * finds that child and nests its binding inside this one, giving callers access to the card views.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutSingleProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutProductCardsBinding productCards;

  public ItemLayoutSingleProductBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutProductCardsBinding productCards) {
    this.rootView = rootView;
    this.productCards = productCards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSingleProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attaching is left to addView, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_layout_single_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSingleProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_cards;
      // The child is fetched as a plain View because it is bound by a separate binding class
      // rather than used directly.
      View productCardsView = ViewBindings.findChildViewById(rootView, id);
      if (productCardsView == null) {
        break missingId;
      }
      // Any checks inside LayoutProductCardsBinding.bind apply here too, so a problem in the
      // nested layout fails this bind as well.
      LayoutProductCardsBinding productCards = LayoutProductCardsBinding.bind(productCardsView);

      return new ItemLayoutSingleProductBinding((FrameLayout) rootView, productCards);
    }
    // Reached only when product_cards was not found, giving a message like
    // ru.dratevik.app:id/product_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
